/*
 * Declares the binding type for a layout with five positioned buttons, each itself an
 * ItemHeaderBinding. Two static inflate methods build the layout and return it as this type. The
 * constructor only passes the root and the observed-field count to the base class and stores the
 * five child bindings for callers.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ButtonGroupBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final ItemHeaderBinding bottomButton;
    @NonNull
    public final ItemHeaderBinding centerButton;
    @NonNull
    public final ItemHeaderBinding leftButton;
    @NonNull
    public final ItemHeaderBinding rightButton;
    @NonNull
    public final ItemHeaderBinding topButton;

    protected ButtonGroupBinding(Object _bindingComponent, View _root,
                                 int _localFieldCount
            , ItemHeaderBinding bottomButton
            , ItemHeaderBinding centerButton
            , ItemHeaderBinding leftButton
            , ItemHeaderBinding rightButton
            , ItemHeaderBinding topButton
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.bottomButton = bottomButton;
        this.centerButton = centerButton;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.topButton = topButton;
    }

    @NonNull
    public static ButtonGroupBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    public static ButtonGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and the
        // caller must add it to a hierarchy. The cast assumes the layout's binding is a
        // ButtonGroupBinding.
        return (ButtonGroupBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.draledor.acuvue.consumer.R.layout.faq_expandable_section, null, false, component);
    }
}
