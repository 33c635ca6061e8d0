/*
 * Abstract binding, without variables, for a card with a linear container, a title, a button and
 * an icon. It only exposes these four views once a subclass has passed them to the constructor,
 * and the inflate overloads create it from one fixed layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.draledor.acuvue.consumer.R;

public abstract class LinearCardBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Button button;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;

    /**
     * The arguments arrive in the order container, title, button, icon, which differs from the
     * order of the field declarations. Each one is stored unchanged.
     */
    protected LinearCardBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout container
        , TextView titleView
        , Button button
        , ImageView iconView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.titleView = titleView;
        this.button = button;
        this.iconView = iconView;
    }
    /**
     * Delegates to the four-argument overload with a null binding component.
     */
    @NonNull
    public static LinearCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * The cast assumes the fixed layout is bound by a LinearCardBinding subclass; otherwise it
     * throws ClassCastException.
     */
    @NonNull
    public static LinearCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LinearCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tour_3d_reminder_set_later, root, attachToRoot, bindingComponent);
    }
}
