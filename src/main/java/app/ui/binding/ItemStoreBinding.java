/*
 * Exposes the views of a scrollable screen built from several CardViews that contain images,
 * labels and icons. It also carries three data variables: an item object, an int index and a
 * title. Each variable pairs an abstract setter, left to the concrete binding, with a getter that
 * returns the protected field as it stands. Instances come only from the static inflate pair,
 * which inflates one fixed layout through ViewDataBinding.inflateInternal and casts it; the
 * three-argument form passes a null component.
 */
package app.ui.binding;

import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.account.dialogs.FriendsReferralFragment;
import com.draledor.acuvue.consumer.R;

/**
 * Every view reference is final and assigned once in the constructor, so it cannot be swapped
 * after inflation. Code that needs a different view must inflate a new binding.
 */
public abstract class ItemStoreBinding extends ViewDataBinding {
    public final ImageView icon;

    public final ImageView badge;

    public final ImageView thumbnail;

    public final ConstraintLayout container;

    public final ScrollView scrollView;

    public final ImageView logo;

    public final TextView nameLabel;

    public final ImageView favoriteIcon;

    public final ImageView arrowIcon;

    public final TextView priceLabel;

    public final TextView distanceLabel;

    public final TextView hoursLabel;

    public final TextView addressLabel;

    public final CardView mainCard;

    public final CardView topCard;

    public final AppCompatImageView checkIcon;

    public final CardView infoCard;

    public final CardView actionCard;

    public final TextView statusLabel;

    public final TextView detailLabel;

    public final CardView footerCard;

    /**
     * Holds a FriendsReferralFragment instance, not a plain data object. getItem returns it
     * unchanged, and it is null until assigned.
     */
    protected FriendsReferralFragment mItem;

    /**
     * Defaults to 0 before any assignment, so getIndex cannot tell an unset index from an explicit
     * 0.
     */
    protected int mIndex;

    protected String mTitle;

    /**
     * The twenty-one view arguments are stored one-to-one in parameter order. Five of them are
     * CardViews and several are ImageViews or TextViews, so swapping two of the same type compiles
     * but silently wires the wrong view.
     */
    protected ItemStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView icon, ImageView badge, ImageView thumbnail,
                               ConstraintLayout container, ScrollView scrollView, ImageView logo,
                               TextView nameLabel, ImageView favoriteIcon, ImageView arrowIcon,
                               TextView priceLabel, TextView distanceLabel, TextView hoursLabel,
                               TextView addressLabel, CardView mainCard, CardView topCard,
                               AppCompatImageView checkIcon, CardView infoCard, CardView actionCard,
                               TextView statusLabel, TextView detailLabel, CardView footerCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.badge = badge;
        this.thumbnail = thumbnail;
        this.container = container;
        this.scrollView = scrollView;
        this.logo = logo;
        this.nameLabel = nameLabel;
        this.favoriteIcon = favoriteIcon;
        this.arrowIcon = arrowIcon;
        this.priceLabel = priceLabel;
        this.distanceLabel = distanceLabel;
        this.hoursLabel = hoursLabel;
        this.addressLabel = addressLabel;
        this.mainCard = mainCard;
        this.topCard = topCard;
        this.checkIcon = checkIcon;
        this.infoCard = infoCard;
        this.actionCard = actionCard;
        this.statusLabel = statusLabel;
        this.detailLabel = detailLabel;
        this.footerCard = footerCard;
    }

    public abstract void setItem(FriendsReferralFragment item);

    @Nullable
    public FriendsReferralFragment getItem() {
        return mItem;
    }

    public abstract void setIndex(int index);

    public int getIndex() {
        return mIndex;
    }

    public abstract void setTitle(String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public static ItemStoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component fetched here is not passed on; the overload below receives null.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ItemStoreBinding inflate(LayoutInflater inflater, ViewGroup root,
                                           boolean attachToRoot, Object component) {
        // inflateInternal inflates fragment_invite_friends under root. The cast requires that
        // layout's binding to extend this class, or ClassCastException is thrown.
        return (ItemStoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_invite_friends, root, attachToRoot, component);
    }
}
