/*
 * Abstract data-binding base for the about section of a voucher. It holds a clickable area, a
 * title text, seven numbered text lines and a RecyclerView as final fields. It also has two
 * variables, a nullable VoucherDetailFragment in viewModel and a loading flag, which subclasses
 * apply through the abstract setters. The inflate overloads create layout container_voucher_about
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a root that has already
 * been inflated. Overloads without a component use DataBindingUtil.getDefaultComponent(), and the
 * two getters return whatever a subclass last stored.
 */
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
 * Views and variables of layout/container_voucher_about; ListBinding fills them in.
 */
public abstract class ContainerVoucherAboutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView clickArea;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final android.widget.TextView secondText;
    @NonNull
    public final android.widget.TextView thirdText;
    @NonNull
    public final android.widget.TextView fourthText;
    @NonNull
    public final android.widget.TextView fifthText;
    @NonNull
    public final android.widget.TextView sixthText;
    @NonNull
    public final android.widget.TextView seventhText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The layout's viewModel variable, typed as the voucher detail fragment. It stays null until
     * setViewModel stores one.
     */
    @Nullable
    protected app.rewards.VoucherDetailFragment viewModel;
    /**
     * This is a primitive, so it reads false before any setLoading call and can never be null.
     */
    protected boolean loading;

    /**
     * A subclass must pass the ten views in exactly this order. Nine of them share the TextView
     * type, so swapping two would still compile but bind the wrong lines.
     */
    protected ContainerVoucherAboutBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.TextView clickArea
            , android.widget.TextView titleText
            , android.widget.TextView firstText
            , android.widget.TextView secondText
            , android.widget.TextView thirdText
            , android.widget.TextView fourthText
            , android.widget.TextView fifthText
            , android.widget.TextView sixthText
            , android.widget.TextView seventhText
            , androidx.recyclerview.widget.RecyclerView recyclerView
            ) {
        super(bindingComponent, root, localFieldCount);
        this.clickArea = clickArea;
        this.titleText = titleText;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable app.rewards.VoucherDetailFragment ViewModel);

    public abstract void setLoading(boolean Loading);

    @NonNull
    public static ContainerVoucherAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContainerVoucherAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the section is added to root immediately.
        return ViewDataBinding.<ContainerVoucherAboutBinding>inflateInternal(inflater, R.layout.container_voucher_about, root, attachToRoot, component);
    }

    @NonNull
    public static ContainerVoucherAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContainerVoucherAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller adds the returned root to a container later.
        return ViewDataBinding.<ContainerVoucherAboutBinding>inflateInternal(inflater, R.layout.container_voucher_about, null, false, component);
    }

    public static ContainerVoucherAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ContainerVoucherAboutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of container_voucher_about, as the cast assumes.
        return (ContainerVoucherAboutBinding) bind(component, view, R.layout.container_voucher_about);
    }

    public app.rewards.VoucherDetailFragment getViewModel() {
        return viewModel;
    }
    public boolean getLoading() {
        return loading;
    }
}
