/*
 * Gives typed access to the views of the order product item layout and declares six binding
 * variables: a PackViewHolder value and five strings. Values come in through abstract setters that
 * concrete subclasses implement. The getters read back protected fields that this class never
 * assigns, so each returns null until a subclass stores a value. The static inflate methods load
 * the item layout and return it as this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.orders.ui.RenneNixAdapter;
import com.draledor.acuvue.consumer.R;

public abstract class ProfileBinding2 extends ViewDataBinding {

    /**
     * Backing fields for the getters below; each one has an abstract setter named after it.
     */
    protected RenneNixAdapter.PackViewHolder mode;
    protected String emailText;
    protected String phoneText;
    protected String addressText;
    protected String nameText;
    protected String dateText;

    public final TextView titleText;
    public final ImageView profileImage;
    public final ImageView notifyIcon;
    public final TextView userNameText;
    public final ImageView brandsImage;
    public final TextView brandName;
    public final Guideline guideline;
    public final ImageView statusIcon;
    public final TextView messageText;
    public final TextView badgeText;

    /**
     * Stores the ten views in the order given; several parameters share a type, so swapping two at
     * a call site still compiles but binds the wrong view.
     */
    protected ProfileBinding2(Object component, View root, int localFieldCount,
                             TextView titleText,
                             ImageView profileImage,
                             ImageView notifyIcon,
                             TextView userNameText,
                             ImageView brandsImage,
                             TextView brandName,
                             Guideline guideline,
                             ImageView statusIcon,
                             TextView messageText,
                             TextView badgeText) {
        super(component, root, localFieldCount);
        this.titleText = titleText;
        this.profileImage = profileImage;
        this.notifyIcon = notifyIcon;
        this.userNameText = userNameText;
        this.brandsImage = brandsImage;
        this.brandName = brandName;
        this.guideline = guideline;
        this.statusIcon = statusIcon;
        this.messageText = messageText;
        this.badgeText = badgeText;
    }

    /**
     * Passes null as the component to the four-argument inflate, which loads the layout.
     */
    public static ProfileBinding2 inflate(LayoutInflater inflater,
                                       ViewGroup container,
                                       boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, container, attachToParent, null);
    }

    public static ProfileBinding2 inflate(LayoutInflater inflater,
                                       ViewGroup container,
                                       boolean attachToParent,
                                       Object component) {
        // attachToParent follows LayoutInflater: when true, the new root is added to container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_order_product, container, attachToParent, component);
    }


    /**
     * Subclasses implement these setters, so this class does not decide how a value reaches the
     * views or whether it lands in the field its getter reads.
     */
    public abstract void setEmailText(String emailText);

    public abstract void setPhoneText(String phoneText);

    public abstract void setAddressText(String addressText);

    public abstract void setNameText(String nameText);

    public abstract void setMode(RenneNixAdapter.PackViewHolder mode);

    public abstract void setDateText(String dateText);


    public RenneNixAdapter.PackViewHolder getMode() {
        return mode;
    }
    public String getEmailText() {
        return emailText;
    }
    public String getPhoneText() {
        return phoneText;
    }
    public String getAddressText() {
        return addressText;
    }
    public String getNameText() {
        return nameText;
    }
    public String getDateText() {
        return dateText;
    }
}
