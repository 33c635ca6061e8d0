package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;

/**
 * Views and variables of layout/fragment_enable_biometrics as BiometryEnrollFragment uses them.
 */
public abstract class BiometryEnrollBinding extends androidx.databinding.r_2 {

    @NonNull
    public final android.widget.TextView label;

    @Nullable
    protected Object mViewModel;

    protected BiometryEnrollBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.TextView label
            ) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
    }

    public abstract void setViewModel(@Nullable Object viewModel);

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static BiometryEnrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BiometryEnrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BiometryEnrollBinding>inflateInternal(inflater, R.layout.fragment_enable_biometrics, root, attachToRoot, component);
    }

    @NonNull
    public static BiometryEnrollBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<BiometryEnrollBinding>inflateInternal(inflater, R.layout.fragment_enable_biometrics, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static BiometryEnrollBinding bind(@NonNull View view) {
        return (BiometryEnrollBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_enable_biometrics);
    }
}
