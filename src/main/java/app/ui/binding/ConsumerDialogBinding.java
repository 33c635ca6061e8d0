/*
 * Abstract binding for the fragment_dialog_control_visit layout. It exposes that layout's icons,
 * buttons, text views, containers, dividers and scroll view as final fields, and declares three
 * variables: a ContactOptionsDialogFragment, a nullable Boolean flag and an int count. A concrete
 * subclass passes the views in through the constructor and implements the three setters by storing
 * into the protected fields the getters read. The static inflate methods create the binding
 * through inflateInternal and cast it to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.ui.dialogs.ContactOptionsDialogFragment;

/**
 * Every view field is final and annotated non-null, so a subclass must supply each one when it is
 * constructed.
 */
public abstract class ConsumerDialogBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Declared as a plain ImageView while the other icons use AppCompatImageView, so its
     * constructor argument needs only to be an ImageView.
     */
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final AppCompatImageView firstIcon;
    @NonNull
    public final AppCompatImageView secondIcon;
    @NonNull
    public final AppCompatImageView thirdIcon;
    @NonNull
    public final FrameLayout containerFrame;
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final View dividerView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView bodyText;
    @NonNull
    public final AppCompatTextView footerText;
    @NonNull
    public final AppCompatTextView captionText;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final View separatorView;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final AppCompatImageView badgeIcon;
    /**
     * The six star icons are separate fields with no collection over them, so code that updates
     * them all must name each one.
     */
    @NonNull
    public final AppCompatImageView starIcon1;
    @NonNull
    public final AppCompatImageView starIcon2;
    @NonNull
    public final AppCompatImageView starIcon3;
    @NonNull
    public final AppCompatImageView starIcon4;
    @NonNull
    public final AppCompatImageView starIcon5;
    @NonNull
    public final AppCompatImageView starIcon6;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final View footerDivider;
    @NonNull
    public final AppCompatTextView optionOneText;
    @NonNull
    public final AppCompatTextView optionTwoText;
    @NonNull
    public final AppCompatTextView optionThreeText;
    @NonNull
    public final AppCompatTextView optionFourText;
    @NonNull
    public final AppCompatTextView optionFiveText;
    /**
     * The only scrolling container exposed; it holds whichever of these views the layout nests
     * inside it.
     */
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final AppCompatTextView detailOneText;
    @NonNull
    public final AppCompatTextView detailTwoText;
    @NonNull
    public final AppCompatTextView detailThreeText;
    @NonNull
    public final AppCompatTextView detailFourText;
    @NonNull
    public final AppCompatTextView detailFiveText;
    @NonNull
    public final AppCompatTextView detailSixText;
    @NonNull
    public final AppCompatTextView detailSevenText;
    @NonNull
    public final AppCompatTextView detailEightText;
    /**
     * Backing field for the dialog variable; null until setDialog stores a value.
     */
    protected ContactOptionsDialogFragment mDialog;
    /**
     * A boxed Boolean, so it has three states: null before any setFlag call or after
     * setFlag(null), and then true or false. Unboxing getFlag() without a null check throws
     * NullPointerException.
     */
    protected Boolean mFlag;
    /**
     * Primitive, so getCount reads 0 until setCount runs.
     */
    protected int mCount;

    /**
     * Subclasses pass views in exactly this order. Long runs share a type, such as the many
     * AppCompatTextViews and AppCompatImageViews, so an argument out of place still compiles but
     * fills the wrong field.
     */
    protected ConsumerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , AppCompatImageView firstIcon
        , AppCompatImageView secondIcon
        , AppCompatImageView thirdIcon
        , FrameLayout containerFrame
        , AppCompatButton actionButton
        , ConstraintLayout contentLayout
        , View dividerView
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
        , AppCompatTextView bodyText
        , AppCompatTextView footerText
        , AppCompatTextView captionText
        , ConstraintLayout headerLayout
        , View separatorView
        , AppCompatTextView labelText
        , AppCompatImageView badgeIcon
        , AppCompatImageView starIcon1
        , AppCompatImageView starIcon2
        , AppCompatImageView starIcon3
        , AppCompatImageView starIcon4
        , AppCompatImageView starIcon5
        , AppCompatImageView starIcon6
        , ConstraintLayout footerLayout
        , View footerDivider
        , AppCompatTextView optionOneText
        , AppCompatTextView optionTwoText
        , AppCompatTextView optionThreeText
        , AppCompatTextView optionFourText
        , AppCompatTextView optionFiveText
        , NestedScrollView scrollView
        , AppCompatTextView detailOneText
        , AppCompatTextView detailTwoText
        , AppCompatTextView detailThreeText
        , AppCompatTextView detailFourText
        , AppCompatTextView detailFiveText
        , AppCompatTextView detailSixText
        , AppCompatTextView detailSevenText
        , AppCompatTextView detailEightText
    ) {
        // _localFieldCount is forwarded unchanged to the ViewDataBinding base, which uses it for
        // observable-field tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.containerFrame = containerFrame;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.dividerView = dividerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.footerText = footerText;
        this.captionText = captionText;
        this.headerLayout = headerLayout;
        this.separatorView = separatorView;
        this.labelText = labelText;
        this.badgeIcon = badgeIcon;
        this.starIcon1 = starIcon1;
        this.starIcon2 = starIcon2;
        this.starIcon3 = starIcon3;
        this.starIcon4 = starIcon4;
        this.starIcon5 = starIcon5;
        this.starIcon6 = starIcon6;
        this.footerLayout = footerLayout;
        this.footerDivider = footerDivider;
        this.optionOneText = optionOneText;
        this.optionTwoText = optionTwoText;
        this.optionThreeText = optionThreeText;
        this.optionFourText = optionFourText;
        this.optionFiveText = optionFiveText;
        this.scrollView = scrollView;
        this.detailOneText = detailOneText;
        this.detailTwoText = detailTwoText;
        this.detailThreeText = detailThreeText;
        this.detailFourText = detailFourText;
        this.detailFiveText = detailFiveText;
        this.detailSixText = detailSixText;
        this.detailSevenText = detailSevenText;
        this.detailEightText = detailEightText;
    }
    /**
     * Implemented by the subclass; the annotation allows null, which clears the dialog reference.
     */
    public abstract void setDialog(@Nullable ContactOptionsDialogFragment Dialog);

    @Nullable
    public ContactOptionsDialogFragment getDialog() {
        return mDialog;
    }
    /**
     * Accepts null as well as true and false, and a subclass should preserve that distinction when
     * storing into mFlag.
     */
    public abstract void setFlag(@Nullable Boolean Flag);

    @Nullable
    public Boolean getFlag() {
        return mFlag;
    }
    /**
     * Takes a primitive int, so no null case exists for the count.
     */
    public abstract void setCount(int Count);

    public int getCount() {
        // Returns the stored count, 0 before the first setCount.
        return mCount;
    }
    @NonNull
    public static ConsumerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewgroup, boolean attachToViewguide) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument overload, always with a null binding component.
        return inflate(inflater, viewgroup, attachToViewguide, null);
    }
    @NonNull
    public static ConsumerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewgroup, boolean attachToViewguide, @Nullable Object bindingComponent) {
        // inflateInternal inflates fragment_dialog_control_visit into viewgroup, attaching it when
        // attachToViewguide is true. The cast throws ClassCastException if the binding for that
        // layout is not a ConsumerDialogBinding.
        return (ConsumerDialogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_control_visit, viewgroup, attachToViewguide, bindingComponent);
    }
}
