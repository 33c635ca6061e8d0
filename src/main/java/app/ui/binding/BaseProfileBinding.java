/*
 * Declares the twelve views of the vending purchases bottom sheet and its profile and handler
 * variables. The views are a close button, seven texts, three dividers and a scroll view. Only the
 * profile has a field at this level, mProfile, which getProfile reads back; whatever subclass
 * implements setHandler also keeps the handler. The constructor just stores the views. inflate
 * creates a view tree from the layout, and bind wraps a view already inflated from it.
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
 * Views and variables of layout/vending_purchases_bottom_sheet; ProfileBinding fills them in.
 */
public abstract class BaseProfileBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageButton closeButton;
    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final android.widget.TextView secondText;
    @NonNull
    public final android.widget.TextView thirdText;
    @NonNull
    public final android.widget.TextView fourthText;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.view.View firstDivider;
    @NonNull
    public final android.view.View secondDivider;
    @NonNull
    public final android.view.View thirdDivider;
    @NonNull
    public final android.widget.TextView fifthText;
    @NonNull
    public final android.widget.TextView sixthText;
    @NonNull
    public final android.widget.TextView seventhText;

    /**
     * Null until a subclass stores a profile through setProfile; getProfile returns it as is.
     */
    @Nullable
    protected app.account.dialogs.LensDetails mProfile;

    /**
     * The parameter order fixes which mapped view becomes which field, so a subclass must pass the
     * views in exactly this order.
     */
    protected BaseProfileBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.ImageButton closeButton
            , android.widget.TextView firstText
            , android.widget.TextView secondText
            , android.widget.TextView thirdText
            , android.widget.TextView fourthText
            , android.widget.ScrollView scrollView
            , android.view.View firstDivider
            , android.view.View secondDivider
            , android.view.View thirdDivider
            , android.widget.TextView fifthText
            , android.widget.TextView sixthText
            , android.widget.TextView seventhText
            ) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.scrollView = scrollView;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
    }

    /**
     * Both setters are abstract, so the subclass marks its own dirty bits and requests the rebind.
     */
    public abstract void setProfile(@Nullable app.account.dialogs.LensDetails Profile);

    /**
     * No handler field or getter exists at this level; the implementing subclass keeps the handler
     * itself.
     */
    public abstract void setHandler(@Nullable app.account.dialogs.PointsDetailDialog Handler);

    @NonNull
    public static BaseProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout params; attachToRoot true also adds the sheet to root.
        return ViewDataBinding.<BaseProfileBinding>inflateInternal(inflater, R.layout.vending_purchases_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static BaseProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflation without a parent: the caller adds the returned root view itself.
        return ViewDataBinding.<BaseProfileBinding>inflateInternal(inflater, R.layout.vending_purchases_bottom_sheet, null, false, component);
    }

    public static BaseProfileBinding bind(@NonNull View view) {
        // Delegates to the overload below with DataBindingUtil.getDefaultComponent() as the
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BaseProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id chooses the binding built for the view, so the view must come from
        // vending_purchases_bottom_sheet for the cast to hold.
        return (BaseProfileBinding) bind(component, view, R.layout.vending_purchases_bottom_sheet);
    }

    public app.account.dialogs.LensDetails getProfile() {
        return mProfile;
    }
}
