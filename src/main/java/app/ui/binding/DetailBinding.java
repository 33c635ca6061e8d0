/*
 * Keeps typed references to the views of the fragment_dialog_no_true_eye_oasys layout: a top image
 * and an action button, then six ConstraintLayout sections, each paired with a divider View and,
 * in four of them, their own text or icon views. It is an abstract data binding base, and a
 * concrete subclass receives a HelpContactSheet through setDialog and a boolean through
 * setEnabled. Instances come from the inflate overloads, which defer to
 * ViewDataBinding.inflateInternal for the layout. getDialog reads back the stored dialog.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.ui.dialogs.HelpContactSheet;

public abstract class DetailBinding extends ViewDataBinding {

    public final AppCompatImageView imageTop;

    public final AppCompatButton actionButton;

    /**
     * contentLayout and divider head the group of seven AppCompatTextView fields that follows,
     * titleText through footnoteText.
     */
    public final ConstraintLayout contentLayout;

    public final View divider;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView bodyText;

    public final AppCompatTextView captionText;

    public final AppCompatTextView noteText;

    public final AppCompatTextView hintText;

    public final AppCompatTextView footnoteText;

    /**
     * secondaryLayout and secondaryDivider are followed by eight AppCompatImageView fields,
     * firstIcon through eighthIcon.
     */
    public final ConstraintLayout secondaryLayout;

    public final View secondaryDivider;

    public final AppCompatImageView firstIcon;

    public final AppCompatImageView secondIcon;

    public final AppCompatImageView thirdIcon;

    public final AppCompatImageView fourthIcon;

    public final AppCompatImageView fifthIcon;

    public final AppCompatImageView sixthIcon;

    public final AppCompatImageView seventhIcon;

    public final AppCompatImageView eighthIcon;

    /**
     * thirdLayout and thirdDivider go with three text views: thirdTitle, thirdSubtitle and
     * thirdBody.
     */
    public final ConstraintLayout thirdLayout;

    public final View thirdDivider;

    public final AppCompatTextView thirdTitle;

    public final AppCompatTextView thirdSubtitle;

    public final AppCompatTextView thirdBody;

    /**
     * fourthLayout and fourthDivider go with thirteen numbered text views, detailText1 to
     * detailText13.
     */
    public final ConstraintLayout fourthLayout;

    public final View fourthDivider;

    public final AppCompatTextView detailText1;

    public final AppCompatTextView detailText2;

    public final AppCompatTextView detailText3;

    public final AppCompatTextView detailText4;

    public final AppCompatTextView detailText5;

    public final AppCompatTextView detailText6;

    public final AppCompatTextView detailText7;

    public final AppCompatTextView detailText8;

    public final AppCompatTextView detailText9;

    public final AppCompatTextView detailText10;

    public final AppCompatTextView detailText11;

    public final AppCompatTextView detailText12;

    public final AppCompatTextView detailText13;

    /**
     * The fifth and sixth sections expose only their layout and divider, and this class holds no
     * text or icon views for them.
     */
    public final ConstraintLayout fifthLayout;

    public final View fifthDivider;

    public final ConstraintLayout sixthLayout;

    public final View sixthDivider;

    /**
     * Not assigned in this class, so getDialog returns null until a subclass stores a dialog.
     */
    protected HelpContactSheet mDialog;

    /**
     * Protected boolean for subclasses, which this class neither writes nor exposes through a
     * getter.
     */
    protected boolean mFlag;

    /**
     * Forty-five views arrive by position and are copied into the fields of the same name in the
     * same order. Many parameters share a type: 23 AppCompatTextViews, 9 AppCompatImageViews, 6
     * ConstraintLayouts and 6 plain Views. A subclass that shifts one argument therefore still
     * compiles but binds the wrong view.
     */
    protected DetailBinding(Object component, View root, int fieldCount,
                            AppCompatImageView imageTop,
                            AppCompatButton actionButton,
                            ConstraintLayout contentLayout,
                            View divider,
                            AppCompatTextView titleText,
                            AppCompatTextView subtitleText,
                            AppCompatTextView bodyText,
                            AppCompatTextView captionText,
                            AppCompatTextView noteText,
                            AppCompatTextView hintText,
                            AppCompatTextView footnoteText,
                            ConstraintLayout secondaryLayout,
                            View secondaryDivider,
                            AppCompatImageView firstIcon,
                            AppCompatImageView secondIcon,
                            AppCompatImageView thirdIcon,
                            AppCompatImageView fourthIcon,
                            AppCompatImageView fifthIcon,
                            AppCompatImageView sixthIcon,
                            AppCompatImageView seventhIcon,
                            AppCompatImageView eighthIcon,
                            ConstraintLayout thirdLayout,
                            View thirdDivider,
                            AppCompatTextView thirdTitle,
                            AppCompatTextView thirdSubtitle,
                            AppCompatTextView thirdBody,
                            ConstraintLayout fourthLayout,
                            View fourthDivider,
                            AppCompatTextView detailText1,
                            AppCompatTextView detailText2,
                            AppCompatTextView detailText3,
                            AppCompatTextView detailText4,
                            AppCompatTextView detailText5,
                            AppCompatTextView detailText6,
                            AppCompatTextView detailText7,
                            AppCompatTextView detailText8,
                            AppCompatTextView detailText9,
                            AppCompatTextView detailText10,
                            AppCompatTextView detailText11,
                            AppCompatTextView detailText12,
                            AppCompatTextView detailText13,
                            ConstraintLayout fifthLayout,
                            View fifthDivider,
                            ConstraintLayout sixthLayout,
                            View sixthDivider) {
        super(component, root, fieldCount);
        this.imageTop = imageTop;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.captionText = captionText;
        this.noteText = noteText;
        this.hintText = hintText;
        this.footnoteText = footnoteText;
        this.secondaryLayout = secondaryLayout;
        this.secondaryDivider = secondaryDivider;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.fifthIcon = fifthIcon;
        this.sixthIcon = sixthIcon;
        this.seventhIcon = seventhIcon;
        this.eighthIcon = eighthIcon;
        this.thirdLayout = thirdLayout;
        this.thirdDivider = thirdDivider;
        this.thirdTitle = thirdTitle;
        this.thirdSubtitle = thirdSubtitle;
        this.thirdBody = thirdBody;
        this.fourthLayout = fourthLayout;
        this.fourthDivider = fourthDivider;
        this.detailText1 = detailText1;
        this.detailText2 = detailText2;
        this.detailText3 = detailText3;
        this.detailText4 = detailText4;
        this.detailText5 = detailText5;
        this.detailText6 = detailText6;
        this.detailText7 = detailText7;
        this.detailText8 = detailText8;
        this.detailText9 = detailText9;
        this.detailText10 = detailText10;
        this.detailText11 = detailText11;
        this.detailText12 = detailText12;
        this.detailText13 = detailText13;
        this.fifthLayout = fifthLayout;
        this.fifthDivider = fifthDivider;
        this.sixthLayout = sixthLayout;
        this.sixthDivider = sixthDivider;
    }

    /**
     * Only declared here; the concrete binding decides how the dialog reaches the views.
     */
    public abstract void setDialog(HelpContactSheet dialog);

    public abstract void setEnabled(boolean enabled);

    /**
     * Passes DataBindingUtil's default component, which is null unless one was installed.
     */
    public static DetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates the layout and returns the binding created for it, typed as this
     * class. attachToRoot follows LayoutInflater: true adds the new view to root, and false only
     * uses root for layout parameters.
     */
    public static DetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                        Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_no_true_eye_oasys, root, attachToRoot, component);
    }


    /**
     * Returns mDialog as stored, which is null before a subclass has set one.
     */
    public HelpContactSheet getDialog() {
        return mDialog;
    }
}
