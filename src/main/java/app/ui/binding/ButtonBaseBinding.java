/*
 * Abstract data-binding base for the annual eye check bottom sheet. It exposes six views and three
 * variables: a handler dialog, a label and a count. Subclasses implement the setters and write the
 * protected fields that the plain getters read back. Static inflate and bind overloads create or
 * wrap the view, and they use DataBindingUtil's default component when none is given.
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
 * Views and variables of layout/annual_eye_check_bottom_sheet; ShareButtonBinding fills them in.
 */
public abstract class ButtonBaseBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageButton closeButton;
    @NonNull
    public final android.widget.TextView closeText;
    @NonNull
    public final android.widget.Button saveButton;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.Button deleteButton;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * Protected so the implementing subclass can store the value in its setter; null until
     * setHandler runs.
     */
    @Nullable
    protected app.home.AecPointsDialog mHandler;
    @Nullable
    protected String mLabel;
    /**
     * Holds 0 until setCount is called, since an int field starts at zero.
     */
    protected int mCount;

    /**
     * Subclasses pass the six views in this parameter order, and each is kept in a final field.
     */
    protected ButtonBaseBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.ImageButton closeButton
            , android.widget.TextView closeText
            , android.widget.Button saveButton
            , android.widget.ImageView iconView
            , android.widget.Button deleteButton
            , android.widget.TextView titleText
            ) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.closeText = closeText;
        this.saveButton = saveButton;
        this.iconView = iconView;
        this.deleteButton = deleteButton;
        this.titleText = titleText;
    }

    /**
     * Implemented by the subclass; getHandler only returns what that implementation stored in
     * mHandler.
     */
    public abstract void setHandler(@Nullable app.home.AecPointsDialog Handler);

    public abstract void setLabel(@Nullable String Label);

    public abstract void setCount(int Count);

    @NonNull
    public static ButtonBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ButtonBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates with the given component; the root is added to the parent only when
        // attachToRoot is true.
        return ViewDataBinding.<ButtonBaseBinding>inflateInternal(inflater, R.layout.annual_eye_check_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static ButtonBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ButtonBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the sheet's root is returned detached.
        return ViewDataBinding.<ButtonBaseBinding>inflateInternal(inflater, R.layout.annual_eye_check_bottom_sheet, null, false, component);
    }

    public static ButtonBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ButtonBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's binding for the view; a view from another layout would fail the
        // cast.
        return (ButtonBaseBinding) bind(component, view, R.layout.annual_eye_check_bottom_sheet);
    }

    public app.home.AecPointsDialog getHandler() {
        return mHandler;
    }
    public String getLabel() {
        return mLabel;
    }
    public int getCount() {
        return mCount;
    }
}
