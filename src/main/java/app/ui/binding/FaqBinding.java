/*
 * Holds typed references to the views of a help entry layout: a header, an answer area, tag
 * scrolling, an expandable section and several rows of buttons. It also holds three variables: a
 * HelpFragment item and two flags, expanded and selected. The static inflate methods inflate that
 * layout through ViewDataBinding.inflateInternal and cast the result to this type. The abstract
 * setters leave storing each variable and triggering a rebind to the subclass, while the getters
 * only read the protected fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.faq.HelpFragment;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.ui.views.FaqExpandableSectionView;

/**
 * Binding class for a layout file.
 */
public abstract class FaqBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView chevronIcon;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final AppCompatButton yesButton;
    @NonNull
    public final AppCompatButton noButton;
    @NonNull
    public final AppCompatButton shareButton;
    @NonNull
    public final AppCompatButton saveButton;
    @NonNull
    public final AppCompatTextView questionText;
    @NonNull
    public final TextView answerText;
    @NonNull
    public final AppCompatImageView arrowIcon;
    @NonNull
    public final ConstraintLayout answerLayout;
    @NonNull
    public final HorizontalScrollView tagScroll;
    @NonNull
    public final LinearLayout tagContainer;
    @NonNull
    public final LinearLayoutCompat actionRow;
    @NonNull
    public final TextView helpfulText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final AppCompatImageView thumbIcon;
    @NonNull
    public final ConstraintLayout feedbackLayout;
    @NonNull
    public final AppCompatTextView tagText;
    @NonNull
    public final FaqExpandableSectionView expandableSection;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatButton likeButton;
    @NonNull
    public final AppCompatButton dislikeButton;
    @NonNull
    public final AppCompatButton reportButton;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final AppCompatButton copyButton;
    @NonNull
    public final AppCompatButton printButton;
    @NonNull
    public final AppCompatButton emailButton;
    // variables
    protected HelpFragment faqItem;
    /**
     * Without a setter call this is false, as is selected, because Java initialises boolean fields
     * to false.
     */
    protected boolean expanded;
    protected boolean selected;

    /**
     * Stores every view reference in its final field after the base class has taken the root view
     * and the local field count. The argument order must match the field order used by the
     * subclass that calls this constructor.
     */
    protected FaqBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView chevronIcon, ConstraintLayout headerLayout, AppCompatButton yesButton, AppCompatButton noButton, AppCompatButton shareButton, AppCompatButton saveButton, AppCompatTextView questionText, TextView answerText, AppCompatImageView arrowIcon, ConstraintLayout answerLayout, HorizontalScrollView tagScroll, LinearLayout tagContainer, LinearLayoutCompat actionRow, TextView helpfulText, TextView footerText, AppCompatImageView thumbIcon, ConstraintLayout feedbackLayout, AppCompatTextView tagText, FaqExpandableSectionView expandableSection, View divider, AppCompatButton likeButton, AppCompatButton dislikeButton, AppCompatButton reportButton, ConstraintLayout bottomLayout, AppCompatButton copyButton, AppCompatButton printButton, AppCompatButton emailButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chevronIcon = chevronIcon;
        this.headerLayout = headerLayout;
        this.yesButton = yesButton;
        this.noButton = noButton;
        this.shareButton = shareButton;
        this.saveButton = saveButton;
        this.questionText = questionText;
        this.answerText = answerText;
        this.arrowIcon = arrowIcon;
        this.answerLayout = answerLayout;
        this.tagScroll = tagScroll;
        this.tagContainer = tagContainer;
        this.actionRow = actionRow;
        this.helpfulText = helpfulText;
        this.footerText = footerText;
        this.thumbIcon = thumbIcon;
        this.feedbackLayout = feedbackLayout;
        this.tagText = tagText;
        this.expandableSection = expandableSection;
        this.divider = divider;
        this.likeButton = likeButton;
        this.dislikeButton = dislikeButton;
        this.reportButton = reportButton;
        this.bottomLayout = bottomLayout;
        this.copyButton = copyButton;
        this.printButton = printButton;
        this.emailButton = emailButton;
    }
    /**
     * Implemented by the subclass. Each of the three setters is expected to store its value in the
     * matching protected field so the getters below return it.
     */
    public abstract void setExpanded(boolean expanded);
    /**
     * Unlike the other variables, faqItem carries no nullability annotation on its field, but this
     * setter accepts null.
     */
    public abstract void setFaqItem(@Nullable HelpFragment faqItem);
    public abstract void setSelected(boolean selected);

    @NonNull
    public static FaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload inflates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FaqBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_help, root, attachToRoot, component);
    }

    /**
     * Returns the stored help item, null until setFaqItem stores one.
     */
    public HelpFragment getFaqItem() {
        return faqItem;
    }
    /**
     * Returns the stored flag; the boolean getter is named with get rather than is, matching the
     * other getters here.
     */
    public boolean getExpanded() {
        return expanded;
    }
    public boolean getSelected() {
        return selected;
    }
}
