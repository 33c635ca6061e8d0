/*
 * Abstract binding holding thirteen view fields and a CanNotEnterFragment view model for a fixed
 * layout, with inflate helpers. A subclass passes views it has already located to the constructor,
 * which stores them under fields whose names often differ from the parameters. setViewModel is
 * left to subclasses; getViewModel reads mViewModel, so it returns only what a subclass stored
 * there.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.cannotenter.CanNotEnterFragment;
import com.draledor.acuvue.consumer.R;

public abstract class ToolbarBinding3 extends ViewDataBinding {

    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final ImageButton deleteButton;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final TextView labelA;
    @NonNull
    public final TextView labelB;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueA;
    @NonNull
    public final TextView valueB;
    @NonNull
    public final TextView valueC;
    /**
     * Null until a subclass implementation of setViewModel assigns it.
     */
    protected CanNotEnterFragment mViewModel;

    /**
     * Renames to watch: the parameter cancelButton fills backButton, while uploadReceiptButton
     * fills the cancelButton field. Also collection becomes saveButton, matrix deleteButton, step1
     * titleText, step2 subtitleText, voucherCodeActionRow divider1, voucherCodeTextField divider2,
     * voucherCodeIcon labelA and voucherCodeText labelB, and voucherGreeting, voucherTitle and
     * voucherTitleText become valueA, valueB and valueC.
     */
    protected ToolbarBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                              @NonNull ImageButton cancelButton, @NonNull Button collection, @NonNull ImageButton matrix,
                              @NonNull TextView step1, @NonNull TextView step2, @NonNull Button uploadReceiptButton,
                              @NonNull View voucherCodeActionRow, @NonNull TextView voucherCodeIcon,
                              @NonNull TextView voucherCodeText, @NonNull View voucherCodeTextField,
                              @NonNull TextView voucherGreeting, @NonNull TextView voucherTitle, @NonNull TextView voucherTitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = cancelButton;
        this.saveButton = collection;
        this.deleteButton = matrix;
        this.titleText = step1;
        this.subtitleText = step2;
        this.cancelButton = uploadReceiptButton;
        this.divider1 = voucherCodeActionRow;
        this.labelA = voucherCodeIcon;
        this.labelB = voucherCodeText;
        this.divider2 = voucherCodeTextField;
        this.valueA = voucherGreeting;
        this.valueB = voucherTitle;
        this.valueC = voucherTitleText;
    }


    /**
     * A subclass implementation should write mViewModel, since getViewModel reads only that field.
     */
    public abstract void setViewModel(
            @Nullable CanNotEnterFragment ViewModel);

    @NonNull
    public static ToolbarBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot) {
        // The default component is discarded; the overload receives null.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ToolbarBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot, @Nullable Object component) {
        // Throws ClassCastException if the layout's binding is not a ToolbarBinding3.
        return (ToolbarBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_forgot_password_helper, root, attachToRoot, component);
    }


    /**
     * Returns null until a view model has been stored.
     */
    public CanNotEnterFragment getViewModel() {
        return mViewModel;
    }
}
