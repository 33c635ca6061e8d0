/*
 * Holds the views of a voucher layout: a container, an image, a title, a value label, a guideline
 * and two LinearLayoutCompat groups. It also has a Voucher variable in a protected field. It
 * declares no accessor and no inflate method, so both the value and the construction come from a
 * concrete subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.data.models.Voucher;

public abstract class VoucherBinding extends ViewDataBinding {
    /**
     * This field is a view passed as a constructor argument, separate from the binding root that
     * getRoot returns. Nothing here ties the two to the same view.
     */
    public final View root;

    public final ConstraintLayout voucherContainer;

    public final ImageView voucherImage;

    public final TextView voucherTitle;

    public final LinearLayoutCompat detailsLayout;

    public final TextView voucherValue;

    public final Guideline voucherGuideline;

    public final LinearLayoutCompat actionsLayout;

    /**
     * Null until a subclass assigns it; with no getter declared, only subclasses can read it.
     */
    protected Voucher mVoucher;

    protected VoucherBinding(Object _bindingComponent, View _root, int _localFieldCount, View root,
                             ConstraintLayout voucherContainer, ImageView voucherImage,
                             TextView voucherTitle, LinearLayoutCompat detailsLayout,
                             TextView voucherValue, Guideline voucherGuideline,
                             LinearLayoutCompat actionsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.voucherContainer = voucherContainer;
        this.voucherImage = voucherImage;
        this.voucherTitle = voucherTitle;
        this.detailsLayout = detailsLayout;
        this.voucherValue = voucherValue;
        this.voucherGuideline = voucherGuideline;
        this.actionsLayout = actionsLayout;
    }

}
