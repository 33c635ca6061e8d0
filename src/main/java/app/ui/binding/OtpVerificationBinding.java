/*
 * Holds the seventeen views of a code-entry screen, among them a PinView, an OtpTimerButton and a
 * ComposeView, and three variables for a subclass to bind: a preferences object, a pin length and
 * a dialog fragment. Views are fixed once in the constructor. Variables change only through the
 * abstract setters and are read back through plain getters. Instances come from the static inflate
 * pair.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.ui.views.OtpTimerButton;

public abstract class OtpVerificationBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final Space spacer;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatImageView infoImage;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final OtpTimerButton timerButton;
    @NonNull
    public final PinView pinView;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final ComposeView composeView;
    // variables
    @Nullable
    protected app.brand.AppPreferences otpState;
    /**
     * A primitive int, so it can never be null and reads 0 until assigned.
     */
    protected int pinLength;
    @Nullable
    protected barcode.BarcodeDialogFragment viewModel;

    /**
     * Seventeen positional arguments, several of the same type, including four plain TextViews and
     * two Views. A subclass must pass them in the declared order, because a swap still compiles
     * but wires the wrong widget.
     */
    protected OtpVerificationBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleText
        , ImageView logoImage
        , ConstraintLayout container
        , ImageView closeImage
        , Space spacer
        , CardView cardView
        , AppCompatImageView infoImage
        , TextView firstText
        , TextView secondText
        , TextView thirdText
        , TextView fourthText
        , OtpTimerButton timerButton
        , PinView pinView
        , View topDivider
        , View bottomDivider
        , TextView errorText
        , ComposeView composeView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.logoImage = logoImage;
        this.container = container;
        this.closeImage = closeImage;
        this.spacer = spacer;
        this.cardView = cardView;
        this.infoImage = infoImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.timerButton = timerButton;
        this.pinView = pinView;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.errorText = errorText;
        this.composeView = composeView;
    }
    /**
     * Each setter is abstract; the subclass owns how otpState, pinLength and viewModel are stored
     * and pushed into the views.
     */
    public abstract void setOtpState(@Nullable app.brand.AppPreferences otpState);
    public abstract void setPinLength(int pinLength);
    public abstract void setViewModel(@Nullable barcode.BarcodeDialogFragment viewModel);
    /**
     * Passes null as the binding component rather than a component of its own.
     */
    @NonNull
    public static OtpVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * The cast to OtpVerificationBinding throws ClassCastException if inflateInternal returns a
     * binding of another type for this layout.
     */
    @NonNull
    public static OtpVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot,  @Nullable Object bindingComponent) {
        return (OtpVerificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_barcode_in_app_otp, root, attachToRoot, bindingComponent);
    }

    /**
     * The three getters only return their fields: null for the two references and 0 for pinLength
     * until each is assigned.
     */
    public app.brand.AppPreferences getOtpState() {
        return otpState;
    }
    public int getPinLength() {
        return pinLength;
    }
    public barcode.BarcodeDialogFragment getViewModel() {
        return viewModel;
    }
}
