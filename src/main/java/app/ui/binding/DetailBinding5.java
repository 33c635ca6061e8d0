/*
 * Exposes the views of a two-sided item layout split by a Guideline, with an icon and a label on
 * each side plus a value label and a trailing icon and label. Data variables (several texts plus
 * highlighted and enabled flags) live in protected fields that concrete getters return unchanged.
 * The matching setters are abstract, so the subclass decides how values reach the views. Instances
 * come only from the static inflate pair, whose three-argument form passes a null component.
 */
package app.ui.binding;

import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.draledor.acuvue.consumer.R;

public abstract class DetailBinding5 extends ViewDataBinding {
    public final ConstraintLayout root;

    public final ImageView leftIcon;

    public final TextView leftLabel;

    public final Guideline split;

    public final ImageView rightIcon;

    public final TextView rightLabel;

    public final TextView valueLabel;

    public final ImageView trailingIcon;

    public final TextView trailingLabel;

    protected String mTitleText;

    protected String mSubtitleText;

    /**
     * Boolean variables default to false, so getHighlighted and getEnabled report false before any
     * assignment.
     */
    protected boolean mIsHighlighted;

    protected String mFootnoteText;

    protected boolean mIsEnabled;

    protected String mPriceText;

    protected String mDateText;

    /**
     * The view arguments are stored one-to-one in parameter order. Four are ImageViews and four
     * are TextViews, so swapping two of the same type still compiles but wires the wrong view.
     */
    protected DetailBinding5(Object _bindingComponent, View _root, int _localFieldCount,
                             ConstraintLayout root, ImageView leftIcon, TextView leftLabel,
                             Guideline split, ImageView rightIcon, TextView rightLabel,
                             TextView valueLabel, ImageView trailingIcon, TextView trailingLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.leftIcon = leftIcon;
        this.leftLabel = leftLabel;
        this.split = split;
        this.rightIcon = rightIcon;
        this.rightLabel = rightLabel;
        this.valueLabel = valueLabel;
        this.trailingIcon = trailingIcon;
        this.trailingLabel = trailingLabel;
    }

    public abstract void setTitleText(String titleText);

    @Nullable
    public String getTitleText() {
        return mTitleText;
    }

    public abstract void setSubtitleText(String subtitleText);

    @Nullable
    public String getSubtitleText() {
        return mSubtitleText;
    }

    public abstract void setHighlighted(boolean isHighlighted);

    public boolean getHighlighted() {
        return mIsHighlighted;
    }

    public abstract void setEnabled(boolean isEnabled);

    public boolean getEnabled() {
        return mIsEnabled;
    }

    public abstract void setDateText(String dateText);

    @Nullable
    public String getDateText() {
        return mDateText;
    }

    public abstract void setPriceText(String priceText);

    @Nullable
    public String getPriceText() {
        return mPriceText;
    }

    public static DetailBinding5 inflate(LayoutInflater inflater, ViewGroup root,
                                         boolean attachToRoot) {
        // The fetched default component is discarded and null is what reaches the four-argument
        // overload.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static DetailBinding5 inflate(LayoutInflater inflater, ViewGroup root,
                                         boolean attachToRoot, Object component) {
        // The item_add_more_lenses layout must be bound by a subclass of this type, or the cast
        // throws ClassCastException.
        return (DetailBinding5) ViewDataBinding.inflateInternal(inflater, R.layout.item_add_more_lenses, root, attachToRoot, component);
    }
}
