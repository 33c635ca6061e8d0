/*
 * Declares an icon, an action button and one bound dialog model for a small layout. A concrete
 * subclass supplies the views and implements setDialog. getDialog returns the protected field,
 * which stays null until the subclass stores a model there.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.ui.dialogs.DialogModel;

public abstract class DialogBinding3 extends ViewDataBinding {
    @Nullable
    protected DialogModel mDialog;
    @NonNull
    public final AppCompatImageView mIcon;
    @NonNull
    public final AppCompatButton mActionButton;

    /**
     * The icon and the button differ in type, so swapping these two arguments does not compile.
     */
    protected DialogBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView icon, AppCompatButton actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mIcon = icon;
        this.mActionButton = actionButton;
    }
    public abstract void setDialog(@Nullable DialogModel Dialog);

    @NonNull
    public static DialogBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Both inflate overloads reach this cast, which holds only while the named layout's
        // binding is this class or a subclass.
        return (DialogBinding3)ViewDataBinding.inflateInternal(inflater, R.layout.layout_dialog_binding3, root, attachToRoot, bindingComponent);
    }

    /**
     * Returns null before any model has been stored.
     */
    public DialogModel getDialog() {
        return mDialog;
    }
}
