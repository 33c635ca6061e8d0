/*
 * Declares the binding type for a checkable map item. It holds the check box and the checked and
 * title values, leaves the setters to a subclass, and offers static entry points that inflate or
 * bind the layout through the data-binding library. The getters return whatever the subclass
 * setters store in the protected fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;

/**
 * Views and variables of layout/map_checkable_item as MapCheckableItem uses them.
 */
public abstract class ItemCheckableBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.CheckBox checkBox;

    /**
     * Written by the subclass setters and read back by getChecked and getTitle; they are false and
     * null until a setter runs.
     */
    protected boolean mChecked;
    @Nullable
    protected String mTitle;

    protected ItemCheckableBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.CheckBox checkBox
            ) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
    }

    /**
     * Subclasses are expected to store the value in mChecked, because getChecked reads only that
     * field.
     */
    public abstract void setChecked(boolean checked);

    public boolean getChecked() {
        return mChecked;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static ItemCheckableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCheckableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCheckableBinding>inflateInternal(inflater, R.layout.map_checkable_item, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCheckableBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ItemCheckableBinding>inflateInternal(inflater, R.layout.map_checkable_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCheckableBinding bind(@NonNull View view) {
        // Binds an existing view as map_checkable_item with the default component and casts the
        // result to this type.
        return (ItemCheckableBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.map_checkable_item);
    }
}
