/*
 * Declares the views and variables of a catalogue card: five nullable strings, three boolean flags
 * and a fixed content item. Each variable has an abstract setter for the concrete subclass and a
 * concrete getter that returns the protected field. Views and the content item are passed once
 * through the protected constructor; the strings and flags can change later through the setters.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.draledor.acuvue.consumer.R;

public abstract class CardBinding extends ViewDataBinding {
    @Nullable
    protected String mTitle;
    @NonNull
    public final TextView mTitleText;
    /**
     * The three flags default to false and the five strings to null until a setter stores a value.
     */
    protected boolean mFlagOne;
    @NonNull
    public final ImageView mIconView;
    @Nullable
    protected String mSubtitle;
    @NonNull
    public final TextView mSubtitleText;
    @Nullable
    protected String mDescription;
    @NonNull
    public final TextView mDescriptionText;
    protected boolean mFlagTwo;
    @NonNull
    public final CardView mCardView;
    @Nullable
    protected String mFooter;
    @NonNull
    public final TextView mLabelText;
    protected boolean mFlagThree;
    @NonNull
    public final ImageView mFooterIcon;
    @Nullable
    protected String mLabel;
    /**
     * Passed in with the views and fixed at construction, unlike the strings and flags that change
     * through setters.
     */
    @NonNull
    public final CardItemModel mContentItem;
    @NonNull
    public final Guideline mGuideline;

    /**
     * Views are assigned by position, and the four TextViews and two ImageViews share types, so a
     * swapped argument compiles but binds the wrong widget.
     */
    protected CardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, ImageView iconView, TextView subtitleText, TextView descriptionText
        , CardView cardView, TextView labelText, ImageView footerIcon, CardItemModel contentItem
        , Guideline guideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mTitleText = titleText;
        this.mIconView = iconView;
        this.mSubtitleText = subtitleText;
        this.mDescriptionText = descriptionText;
        this.mCardView = cardView;
        this.mLabelText = labelText;
        this.mFooterIcon = footerIcon;
        this.mContentItem = contentItem;
        this.mGuideline = guideline;
    }
    /**
     * Each setter is left to the subclass; the matching getter returns whatever the subclass last
     * stored in the field.
     */
    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setFlagOne(boolean FlagOne);

    public boolean getFlagOne() {
        return mFlagOne;
    }
    public abstract void setSubtitle(@Nullable String Subtitle);

    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }
    public abstract void setDescription(@Nullable String Description);

    @Nullable
    public String getDescription() {
        return mDescription;
    }
    public abstract void setFlagTwo(boolean FlagTwo);

    public boolean getFlagTwo() {
        return mFlagTwo;
    }
    public abstract void setFooter(@Nullable String Footer);

    @Nullable
    public String getFooter() {
        return mFooter;
    }
    public abstract void setFlagThree(boolean FlagThree);

    public boolean getFlagThree() {
        return mFlagThree;
    }
    public abstract void setLabel(@Nullable String Label);

    @Nullable
    public String getLabel() {
        return mLabel;
    }

    @NonNull
    public static CardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast succeeds only while this layout produces a CardBinding or a subclass; any other
        // binding type throws ClassCastException.
        return (CardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lenses_catalogue_item, root, attachToRoot, bindingComponent);
    }
}
