/*
 * Declares the views and variables of the annual eye check dialog layout as an abstract binding,
 * together with static factories that inflate or bind that layout. Each view comes in through the
 * protected constructor at a fixed position and is stored in a final field, so a subclass must
 * pass them in exactly that order. The three setters are abstract, so storing values and
 * requesting rebinds happen in a subclass. landscape and count are protected fields that stay
 * false and 0 until something writes them, and they are read back through getLandscape and
 * getCount. The overloads without a component use the default component, and every inflate path
 * ends in inflateInternal with this layout id.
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
 * Views and variables of layout/fragment_dialog_annual_eye_check; SettingsBindingImpl fills them
 * in.
 */
public abstract class FragmentDialogAnnualEyeCheckBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView headerImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView image26;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView image31;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView actionImage;
    @NonNull
    public final android.widget.FrameLayout layout36;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton actionButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout firstOptionLayout;
    @NonNull
    public final android.view.View divider28;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView text10;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView text20;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView captionText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView messageText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView text19;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout secondOptionLayout;
    @NonNull
    public final android.view.View divider33;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView text16;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView text18;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView image27;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView image32;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView image22;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView image17;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView image15;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView image1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout thirdOptionLayout;
    @NonNull
    public final android.view.View divider23;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView text11;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView text12;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView text13;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView text14;
    @NonNull
    public final androidx.core.widget.NestedScrollView scroll9;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView text29;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView text30;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView text34;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView text35;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView text25;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView text24;

    /**
     * Starts false by Java default; this class only reads it, in getLandscape.
     */
    protected boolean landscape;
    /**
     * Starts at 0 by Java default; getCount returns it unchanged.
     */
    protected int count;

    /**
     * Every view arrives by position, and many share one type. Swapping two same-typed arguments
     * still compiles but stores the wrong view, so a subclass's argument order must follow this
     * list exactly.
     */
    protected FragmentDialogAnnualEyeCheckBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.ImageView headerImage
            , androidx.appcompat.widget.AppCompatImageView image26
            , androidx.appcompat.widget.AppCompatImageView image31
            , androidx.appcompat.widget.AppCompatImageView actionImage
            , android.widget.FrameLayout layout36
            , androidx.appcompat.widget.AppCompatButton actionButton
            , androidx.constraintlayout.widget.ConstraintLayout firstOptionLayout
            , android.view.View divider28
            , androidx.appcompat.widget.AppCompatTextView text10
            , androidx.appcompat.widget.AppCompatTextView text20
            , androidx.appcompat.widget.AppCompatTextView captionText
            , androidx.appcompat.widget.AppCompatTextView messageText
            , androidx.appcompat.widget.AppCompatTextView text19
            , androidx.constraintlayout.widget.ConstraintLayout secondOptionLayout
            , android.view.View divider33
            , androidx.appcompat.widget.AppCompatTextView text16
            , androidx.appcompat.widget.AppCompatTextView text18
            , androidx.appcompat.widget.AppCompatImageView image27
            , androidx.appcompat.widget.AppCompatImageView image32
            , androidx.appcompat.widget.AppCompatImageView image22
            , androidx.appcompat.widget.AppCompatImageView image17
            , androidx.appcompat.widget.AppCompatImageView image15
            , androidx.appcompat.widget.AppCompatImageView image1
            , androidx.constraintlayout.widget.ConstraintLayout thirdOptionLayout
            , android.view.View divider23
            , androidx.appcompat.widget.AppCompatTextView text11
            , androidx.appcompat.widget.AppCompatTextView text12
            , androidx.appcompat.widget.AppCompatTextView text13
            , androidx.appcompat.widget.AppCompatTextView text14
            , androidx.core.widget.NestedScrollView scroll9
            , androidx.appcompat.widget.AppCompatTextView text29
            , androidx.appcompat.widget.AppCompatTextView text30
            , androidx.appcompat.widget.AppCompatTextView text34
            , androidx.appcompat.widget.AppCompatTextView text35
            , androidx.appcompat.widget.AppCompatTextView text25
            , androidx.appcompat.widget.AppCompatTextView text24
            ) {
        // The base class receives the component, the root and the number of observed fields before
        // any view field is stored.
        super(bindingComponent, root, localFieldCount);
        this.headerImage = headerImage;
        this.image26 = image26;
        this.image31 = image31;
        this.actionImage = actionImage;
        this.layout36 = layout36;
        this.actionButton = actionButton;
        this.firstOptionLayout = firstOptionLayout;
        this.divider28 = divider28;
        this.text10 = text10;
        this.text20 = text20;
        this.captionText = captionText;
        this.messageText = messageText;
        this.text19 = text19;
        this.secondOptionLayout = secondOptionLayout;
        this.divider33 = divider33;
        this.text16 = text16;
        this.text18 = text18;
        this.image27 = image27;
        this.image32 = image32;
        this.image22 = image22;
        this.image17 = image17;
        this.image15 = image15;
        this.image1 = image1;
        this.thirdOptionLayout = thirdOptionLayout;
        this.divider23 = divider23;
        this.text11 = text11;
        this.text12 = text12;
        this.text13 = text13;
        this.text14 = text14;
        this.scroll9 = scroll9;
        this.text29 = text29;
        this.text30 = text30;
        this.text34 = text34;
        this.text35 = text35;
        this.text25 = text25;
        this.text24 = text24;
    }

    /**
     * Abstract: storing the dialog, marking it dirty and requesting a rebind are left to the
     * subclass.
     */
    public abstract void setDialogModel(@Nullable com.draledor.acuvue.consumer.ui.dialogs.AnEyeCheckFragment dialogModel);

    /**
     * Abstract as well; this class itself never writes the landscape field.
     */
    public abstract void setLandscape(boolean landscape);

    /**
     * Abstract; the count field keeps 0 until an implementation writes it.
     */
    public abstract void setCount(int count);

    /**
     * Passes the parent and the attach choice through unchanged, filling in only the default
     * component.
     */
    @NonNull
    public static FragmentDialogAnnualEyeCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDialogAnnualEyeCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout id and returns its binding typed as this
        // class; the component is accepted as a plain Object here.
        return ViewDataBinding.<FragmentDialogAnnualEyeCheckBinding>inflateInternal(inflater, R.layout.fragment_dialog_annual_eye_check, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDialogAnnualEyeCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDialogAnnualEyeCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the returned root view is not attached
        // to any parent.
        return ViewDataBinding.<FragmentDialogAnnualEyeCheckBinding>inflateInternal(inflater, R.layout.fragment_dialog_annual_eye_check, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static FragmentDialogAnnualEyeCheckBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDialogAnnualEyeCheckBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the cast throws ClassCastException if the call
        // returns a binding of another type.
        return (FragmentDialogAnnualEyeCheckBinding) bind(component, view, R.layout.fragment_dialog_annual_eye_check);
    }

    /**
     * Returns the stored flag; nothing in this class changes it.
     */
    public boolean getLandscape() {
        return landscape;
    }
    /**
     * Returns the stored count, 0 unless it has been written.
     */
    public int getCount() {
        return count;
    }
}
