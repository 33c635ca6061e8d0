/*
 * Declares typed view references for the fragment_voucher_about layout, along with two variables:
 * a VoucherDetailFragment state and an active flag. A concrete subclass supplies setState and
 * setActive, and the getters read back the protected fields. The static inflate overloads build
 * instances through ViewDataBinding.inflateInternal.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.rewards.VoucherDetailFragment;
import com.draledor.acuvue.consumer.R;

public abstract class ActionDialogBinding extends ViewDataBinding {

    // views
    public final TextView titleText;
    public final ImageView iconImage;
    public final ImageButton closeButton;
    /**
     * This is the binding of an included layout, not a plain view, so the included views are
     * reached through this object.
     */
    public final ContainerVoucherAboutBinding toggle;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final ImageView badgeIcon;
    public final TextView captionText;
    // variables
    protected VoucherDetailFragment mState;
    /**
     * Holds the Java default false until a subclass assigns it.
     */
    protected boolean mActive;

    protected ActionDialogBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleText, ImageView iconImage, ImageButton closeButton
        , ContainerVoucherAboutBinding toggle, Button primaryButton, Button secondaryButton
        , ImageView badgeIcon, TextView captionText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.closeButton = closeButton;
        this.toggle = toggle;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.badgeIcon = badgeIcon;
        this.captionText = captionText;
    }
    public abstract void setState(VoucherDetailFragment State);

    public abstract void setActive(boolean Active);

    /**
     * Passes null as the binding component to the four-argument overload.
     */
    public static ActionDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    public static ActionDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The returned object is necessarily a concrete subclass, since this class is abstract.
        // attachToRoot decides whether the inflated view is added to root.
        return ViewDataBinding.<ActionDialogBinding>inflateInternal(inflater, R.layout.fragment_voucher_about, root, attachToRoot, bindingComponent);
    }

    /**
     * Returns the stored field directly, which is null until the state is first assigned.
     */
    public VoucherDetailFragment getState() {
        return mState;
    }
    public boolean getActive() {
        return mActive;
    }
}
