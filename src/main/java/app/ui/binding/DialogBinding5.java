/*
 * Couples a C2cBonusDialog to a confirm button and a close icon. The three-argument inflate passes
 * the default binding component to the four-argument overload. That overload inflates
 * R.layout.bonus_may_expire_bottom_sheet through inflateInternal and returns the resulting
 * binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.ui.dialogs.C2cBonusDialog;

public abstract class DialogBinding5 extends ViewDataBinding {

    /**
     * Returned by getDialog; nothing here writes it, so it is null until assigned.
     */
    protected C2cBonusDialog mDialog;

    public final androidx.appcompat.widget.AppCompatButton confirmButton;
    public final androidx.appcompat.widget.AppCompatImageView closeIcon;

    protected DialogBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton confirmButton, AppCompatImageView closeIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.closeIcon = closeIcon;
    }
    /**
     * Abstract, so the concrete class decides how the dialog is wired to the two views.
     */
    public abstract void setDialog(C2cBonusDialog dialog);
    public static DialogBinding5 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The returned default component is passed on.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogBinding5 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.bonus_may_expire_bottom_sheet, root, attachToRoot, bindingComponent);
    }

    public C2cBonusDialog getDialog() {
        return mDialog;
    }
}
