/*
 * Defines the abstract binding for a product card. The concrete subclass implements the nine
 * setters, and the getters read the protected fields back. Callers push values through the setters
 * and the subclass applies them to the nineteen public views. The inflate methods create the
 * binding for one fixed layout id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.order.pellano.RenneNixAdapter;

/**
 * Base for a product card with nineteen views. It binds two booleans, six strings and a
 * RenneNixAdapter.ViewHolder item.
 */
public abstract class ProductDetailsBinding extends ViewDataBinding {

    public final TextView titleText;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final TextView priceText;
    public final ImageView thirdImage;
    public final ImageView fourthImage;
    public final ImageView fifthImage;
    public final CardView card;
    public final TextView subtitleText;
    public final ConstraintLayout firstLayout;
    public final TextView descriptionText;
    public final ConstraintLayout secondLayout;
    public final TextView labelText;
    public final ConstraintLayout thirdLayout;
    public final ImageView sixthImage;
    public final TextView badgeText;
    public final ImageView seventhImage;
    public final ImageView eighthImage;
    public final TextView footerText;
    /**
     * A protected field for each variable, which the subclass's setters assign. The strings start
     * as null and the booleans as false until a setter runs.
     */
    protected boolean mIsEnabled;
    /**
     * This is the adapter's view holder itself rather than a plain data model, so its lifetime
     * follows the adapter's recycling.
     */
    protected RenneNixAdapter.ViewHolder mItem;
    protected boolean mIsSelected;
    protected String mTitle;
    protected String mBadge;
    protected String mSubtitle;
    protected String mDescription;
    protected String mPrice;
    protected String mLabel;

    /**
     * The views arrive in the order the subclass resolves them, and each is stored in the field of
     * the same name.
     */
    protected ProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, ImageView firstImage, ImageView secondImage, TextView priceText, ImageView thirdImage, ImageView fourthImage, ImageView fifthImage, CardView card, TextView subtitleText, ConstraintLayout firstLayout, TextView descriptionText, ConstraintLayout secondLayout, TextView labelText, ConstraintLayout thirdLayout, ImageView sixthImage, TextView badgeText, ImageView seventhImage, ImageView eighthImage, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.priceText = priceText;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.fifthImage = fifthImage;
        this.card = card;
        this.subtitleText = subtitleText;
        this.firstLayout = firstLayout;
        this.descriptionText = descriptionText;
        this.secondLayout = secondLayout;
        this.labelText = labelText;
        this.thirdLayout = thirdLayout;
        this.sixthImage = sixthImage;
        this.badgeText = badgeText;
        this.seventhImage = seventhImage;
        this.eighthImage = eighthImage;
        this.footerText = footerText;
    }

    /**
     * Each abstract setter is expected to store its value and request a rebind, so the views pick
     * up the change on the next bind.
     */
    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

    public abstract void setIsEnabled(boolean isEnabled);

    public abstract void setIsSelected(boolean isSelected);

    public abstract void setPrice(String price);

    public abstract void setDescription(String description);

    public abstract void setLabel(String label);

    public abstract void setItem(RenneNixAdapter.ViewHolder item);

    public abstract void setBadge(String badge);

    public static ProductDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ProductDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The layout is named by a raw resource id rather than an R.layout constant, so a
        // renumbered resource table would need this value changed to match.
        return ViewDataBinding.inflateInternal(inflater, 2131558693, root, attachToRoot, bindingComponent);
    }

    /**
     * The getters only return the stored fields and do no computation. Before any setter runs they
     * return false or null.
     */
    public boolean getIsEnabled() {
        return mIsEnabled;
    }
    public RenneNixAdapter.ViewHolder getItem() {
        return mItem;
    }
    public boolean getIsSelected() {
        return mIsSelected;
    }
    public String getTitle() {
        return mTitle;
    }
    public String getBadge() {
        return mBadge;
    }
    public String getSubtitle() {
        return mSubtitle;
    }
    public String getDescription() {
        return mDescription;
    }
    public String getPrice() {
        return mPrice;
    }
    public String getLabel() {
        return mLabel;
    }
}
