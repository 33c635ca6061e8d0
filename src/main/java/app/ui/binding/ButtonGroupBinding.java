package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Base for a layout of five ActionButtons. The subclass constructor supplies each button.
 */
public abstract class ButtonGroupBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final ActionButton bottomButton;
    @NonNull
    public final ActionButton centerButton;
    @NonNull
    public final ActionButton leftButton;
    @NonNull
    public final ActionButton rightButton;
    @NonNull
    public final ActionButton topButton;

    protected ButtonGroupBinding(Object _bindingComponent, View _root,
                                 int _localFieldCount
            , ActionButton bottomButton
            , ActionButton centerButton
            , ActionButton leftButton
            , ActionButton rightButton
            , ActionButton topButton
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.bottomButton = bottomButton;
        this.centerButton = centerButton;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.topButton = topButton;
    }

    /**
     * Inflates with no parent and without attaching, passing a null component.
     */
    @NonNull
    public static ButtonGroupBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    public static ButtonGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates a fixed layout resource with no parent. The cast throws if that layout maps to
        // another binding class.
        return (ButtonGroupBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558501, null, false, component);
    }
}
