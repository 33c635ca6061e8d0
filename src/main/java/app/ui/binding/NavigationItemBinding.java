/*
 * Declares the views and data that a filter-option row exposes, and leaves storing and scheduling
 * each value to a subclass. Callers get an instance through inflate and set label, checked and
 * enabled through the abstract setters. They read the values back through the is and get
 * accessors, which return the stored fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;

/**
 * Views and variables of layout/ecp_filter_checkbox, one filter option: its check box, an info
 * button and the row that toggles it. The filter panel includes it four times and sets label,
 * checked and enabled.
 */
public abstract class NavigationItemBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ImageButton infoButton;
    @NonNull
    public final View toggle;

    /**
     * These are the values the getters below return; nothing in this class writes them, so they
     * hold whatever a subclass stores.
     */
    @Nullable
    protected String mLabel;
    protected boolean mChecked;
    protected boolean mEnabled;

    protected NavigationItemBinding(Object bindingComponent, View root, int localFieldCount, CheckBox checkBox, ImageButton infoButton, View toggle) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.infoButton = infoButton;
        this.toggle = toggle;
    }

    public abstract void setLabel(@Nullable String label);

    public abstract void setChecked(boolean checked);

    /**
     * Returns the stored field, not the check box's own state; getChecked returns the same value.
     */
    public boolean isChecked() {
        return mChecked;
    }

    public abstract void setEnabled(boolean enabled);

    public boolean isEnabled() {
        return mEnabled;
    }

    @NonNull
    public static NavigationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, so any binding adapter that needs one gets whatever
        // DataBindingUtil has set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NavigationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns the binding the library creates for it; attachToRoot
        // decides whether the row is added to root.
        return ViewDataBinding.<NavigationItemBinding>inflateInternal(inflater, R.layout.ecp_filter_checkbox, root, attachToRoot, component);
    }

    public String getLabel() {
        return mLabel;
    }
    public boolean getChecked() {
        return mChecked;
    }
    public boolean getEnabled() {
        return mEnabled;
    }
}
