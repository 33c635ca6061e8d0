/*
 * Exposes six views of the fragment_invited_friend_welcome layout: a close button, title, icon,
 * action button and two text views. It also holds two bound values, a FriendReferralDialog item
 * and a subtitle string. A concrete subclass implements setItem and setSubtitle, while the getters
 * here return the protected fields, which stay null until assigned.
 */
package app.ui.binding;

import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.account.dialogs.FriendReferralDialog;
import com.draledor.acuvue.consumer.R;

public abstract class FormItemBinding extends ViewDataBinding {

    // views
    public final ImageButton closeButton;
    public final TextView titleText;
    public final ImageView iconImage;
    public final Button actionButton;
    public final TextView primaryText;
    public final TextView secondaryText;
    // variables
    protected FriendReferralDialog mItem;
    /**
     * Null until a subclass assigns it, which is why the getter is marked Nullable.
     */
    protected String mSubtitle;

    protected FormItemBinding(Object bindingComponent, View root, int localFieldCount
        , ImageButton closeButton, TextView titleText, ImageView iconImage, Button actionButton
        , TextView primaryText, TextView secondaryText) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.actionButton = actionButton;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
    /**
     * This setter is abstract, so each concrete binding for this layout defines how the item
     * reaches the views.
     */
    public abstract void setItem(FriendReferralDialog Item);

    @Nullable
    public FriendReferralDialog getItem() {
        return mItem;
    }

    public abstract void setSubtitle(String Subtitle);

    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }

    /**
     * Passes null as the binding component to the four-argument overload.
     */
    public static FormItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Returns the concrete subclass for this layout; attachToRoot decides whether the inflated
     * tree is added to root.
     */
    public static FormItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<FormItemBinding>inflateInternal(inflater, R.layout.fragment_invited_friend_welcome, root, attachToRoot, bindingComponent);
    }
}
