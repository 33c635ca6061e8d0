/*
 * Abstract binding for a call-back form: nine view fields, a CallBackBottomSheet listener slot and
 * inflate helpers for a fixed layout. A subclass passes views it has already located to the
 * constructor, which stores them under fields whose names often differ from the parameter names.
 * setListener is left to subclasses, and getListener returns mListener, so it returns only what a
 * subclass setter has stored there.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;
import com.google.android.material.textfield.TextInputEditText;
import com.draledor.acuvue.consumer.ui.views.PhoneMaskedEditText;

import com.draledor.acuvue.consumer.ui.dialogs.CallBackBottomSheet;

public abstract class DialogFormBinding extends ViewDataBinding {

    @NonNull
    public final Button confirmButton;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout formLayout;
    @NonNull
    public final PhoneMaskedEditText phoneInput;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextInputEditText emailInput;
    /**
     * Stays null until a subclass implementation of setListener assigns it.
     */
    protected CallBackBottomSheet mListener;

    /**
     * Parameter-to-field renames: contactButton becomes confirmButton, contactClose becomes
     * closeButton, contactForm becomes formLayout, emailField becomes emailInput, phoneField
     * becomes phoneInput, phoneError becomes errorText, termsCheckbox becomes checkBox,
     * contactLayout becomes rootLayout, and titleTextView becomes titleText.
     */
    protected DialogFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                @NonNull Button contactButton, @NonNull ImageButton contactClose,
                                @NonNull LinearLayout contactForm, @NonNull TextInputEditText emailField,
                                @NonNull PhoneMaskedEditText phoneField, @NonNull TextView phoneError,
                                @NonNull androidx.appcompat.widget.AppCompatCheckBox termsCheckbox,
                                @NonNull androidx.constraintlayout.widget.ConstraintLayout contactLayout,
                                @NonNull TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = contactButton;
        this.closeButton = contactClose;
        this.formLayout = contactForm;
        this.emailInput = emailField;
        this.phoneInput = phoneField;
        this.errorText = phoneError;
        this.checkBox = termsCheckbox;
        this.rootLayout = contactLayout;
        this.titleText = titleTextView;
    }


    /**
     * A subclass implementation is expected to keep mListener in step, since getListener reads
     * that field.
     */
    public abstract void setListener(
            @Nullable CallBackBottomSheet Listener);

    @NonNull
    public static DialogFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot) {
        // The default component fetched here is discarded; the overload below receives null.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static DialogFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot, @Nullable Object component) {
        // Throws ClassCastException if the layout's binding is not a DialogFormBinding.
        return (DialogFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_call_back, root, attachToRoot, component);
    }


    /**
     * Returns null until a listener has been stored.
     */
    public CallBackBottomSheet getListener() {
        return mListener;
    }
}
