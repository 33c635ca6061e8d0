/*
 * Holds the biometrics enrolment screen's label and its not-now and turn-on buttons, plus a
 * BiometryEnrollFragment view model, and inflates layout/fragment_enable_biometrics. viewModel is
 * protected so a subclass's setViewModel can store into it, and getViewModel reads it back.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;

import app.biometry.BiometryEnrollFragment;

/** Base for layout/fragment_enable_biometrics: the label and the not-now and turn-on buttons. */
public abstract class BiometryEnrollBinding extends ViewDataBinding {

    @NonNull public final TextView label;
    @NonNull public final Button notNow;
    @NonNull public final Button turnOn;

    /**
     * Null until a subclass stores a view model; getViewModel returns it as is.
     */
    @Nullable protected BiometryEnrollFragment viewModel;

    protected BiometryEnrollBinding(Object bindingComponent, View root, int localFieldCount,
            TextView label, Button notNow, Button turnOn) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
        this.notNow = notNow;
        this.turnOn = turnOn;
    }

    public abstract void setViewModel(@Nullable BiometryEnrollFragment viewModel);

    @Nullable
    public BiometryEnrollFragment getViewModel() {
        return viewModel;
    }

    @NonNull
    public static BiometryEnrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // inflateInternal builds the binding class registered for fragment_enable_biometrics and
        // types it as this base class. A non-null root supplies layout params, attachToRoot
        // decides whether the view is added to root, and the component passed is null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_enable_biometrics, root,
                attachToRoot, null);
    }
}
