/*
 * Abstract base for the store info bottom sheet layout, which has an action ImageButton and two
 * text views. Its single variable, a StoreInfoDialogFragment, is supplied through the abstract
 * setHandler. setClickListener forwards to setHandler, so both variable names end in the same
 * setter.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;

import app.store.StoreInfoDialogFragment;

/**
 * Кнопка с иконкой и текстовыми строками.
 */
public abstract class ImageActionBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageButton actionButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Written only by a subclass's setHandler.
     */
    protected StoreInfoDialogFragment viewModel;

    /**
     * Stores the three views in argument order. localFieldCount is passed unchanged to
     * ViewDataBinding.
     */
    protected ImageActionBinding2(Object bindingComponent, View root, int localFieldCount, ImageButton actionButton, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static ImageActionBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates map_presbyopis_info_bottom_sheet_dialog and casts the result to this type.
     */
    public static ImageActionBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ImageActionBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.map_presbyopis_info_bottom_sheet_dialog, root, attachToRoot, bindingComponent);
    }

    /**
     * Abstract so that each concrete binding stores the fragment and schedules its own rebind.
     */
    public abstract void setHandler(@Nullable StoreInfoDialogFragment Handler);

    /**
     * The layout's click listener is the same screen as its handler, which already receives the
     * action button's taps.
     */
    public void setClickListener(@Nullable StoreInfoDialogFragment clickListener) {
        setHandler(clickListener);
    }
}
