/*
 * Declares the views of the fragment_vision_profile layout, among them a nested ListScreenBinding
 * and four ProfileItemBinding children for included layouts. It also holds four binding variables:
 * subtitle, checked, title and item. The static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal. Setters for the variables are abstract, and the getters read
 * the protected fields, which default to null or false until a concrete setter stores a value.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;
import com.google.android.flexbox.FlexboxLayout;

import app.valdaria.ListState;

@SuppressWarnings("unused")
public abstract class ProductDetailBinding2 extends ViewDataBinding {


    /**
     * Binding of an included list-screen layout, so its own views and variables are reached
     * through this field rather than directly.
     */
    @NonNull
    public final ListScreenBinding listScreen;
    /**
     * Filled from the constructor parameter named container.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.Button actionButton;
    @NonNull
    public final android.widget.TextView detailText;
    /**
     * A FlexboxLayout from the flexbox library, which wraps its children onto further lines when a
     * row is full.
     */
    @NonNull
    public final FlexboxLayout flexLayout;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView optionsList;
    @NonNull
    public final android.widget.TextView priceLabel;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final android.widget.TextView badgeText;
    @NonNull
    public final android.widget.ImageView badgeIcon;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView thumbnailList;
    /**
     * profileOne to profileFour are child bindings of separate included layouts; each keeps its
     * own variables and views.
     */
    @NonNull
    public final app.ui.binding.ProfileItemBinding profileOne;
    @NonNull
    public final app.ui.binding.ProfileItemBinding profileTwo;
    @NonNull
    public final app.ui.binding.ProfileItemBinding profileThree;
    @NonNull
    public final app.ui.binding.ProfileItemBinding profileFour;
    @NonNull
    public final android.widget.Button shareButton;
    @NonNull
    public final android.widget.TextView stockText;
    /**
     * cardOne to cardThree sit together in the constructor's argument list, while cardFour comes
     * later, so a caller must not assume the four are passed side by side.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cardOne;
    @NonNull
    public final androidx.cardview.widget.CardView cardTwo;
    @NonNull
    public final androidx.cardview.widget.CardView cardThree;
    @NonNull
    public final HorizontalScrollView chipScroll;
    @NonNull
    public final Button reserveButton;
    @NonNull
    public final android.widget.TextView storeText;
    @NonNull
    public final androidx.cardview.widget.CardView cardFour;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeIcon;
    /**
     * Backing fields for the four binding variables; checked is a primitive and so reads false,
     * not null, before its setter runs.
     */
    @Nullable
    protected String subtitle;
    protected boolean checked;
    @Nullable
    protected String title;
    @Nullable
    protected ListState item;

    /**
     * Takes the views in one long positional list and assigns each to the field in the same
     * position, with container going to contentLayout; swapping two arguments of the same type
     * compiles and swaps the fields.
     */
    protected ProductDetailBinding2(Object bindingComponent, View root, int localFieldCount,
                                    @NonNull ListScreenBinding listScreen, @NonNull ConstraintLayout container, @NonNull TextView priceText, @NonNull androidx.core.widget.NestedScrollView scrollView, android.widget.ImageView iconView,
                                    android.widget.Button actionButton, android.widget.TextView detailText, @NonNull FlexboxLayout flexLayout, @NonNull TextView infoText, @NonNull androidx.recyclerview.widget.RecyclerView optionsList, android.widget.TextView priceLabel, @NonNull TextView discountText, @NonNull ConstraintLayout bottomLayout, android.widget.TextView badgeText, android.widget.ImageView badgeIcon, @NonNull androidx.recyclerview.widget.RecyclerView thumbnailList, @NonNull app.ui.binding.ProfileItemBinding profileOne, @NonNull app.ui.binding.ProfileItemBinding profileTwo, @NonNull app.ui.binding.ProfileItemBinding profileThree, @NonNull app.ui.binding.ProfileItemBinding profileFour, @NonNull android.widget.Button shareButton, @NonNull android.widget.TextView stockText, @NonNull androidx.cardview.widget.CardView cardOne, @NonNull androidx.cardview.widget.CardView cardTwo, @NonNull androidx.cardview.widget.CardView cardThree, @NonNull HorizontalScrollView chipScroll, @NonNull Button reserveButton, @NonNull android.widget.TextView storeText, @NonNull androidx.cardview.widget.CardView cardFour, @NonNull androidx.appcompat.widget.AppCompatImageView closeIcon) {
        super(bindingComponent, root, localFieldCount);
        this.listScreen = listScreen;
        this.contentLayout = container;
        this.priceText = priceText;
        this.scrollView = scrollView;
        this.iconView = iconView;
        this.actionButton = actionButton;
        this.detailText = detailText;
        this.flexLayout = flexLayout;
        this.infoText = infoText;
        this.optionsList = optionsList;
        this.priceLabel = priceLabel;
        this.discountText = discountText;
        this.bottomLayout = bottomLayout;
        this.badgeText = badgeText;
        this.badgeIcon = badgeIcon;
        this.thumbnailList = thumbnailList;
        this.profileOne = profileOne;
        this.profileTwo = profileTwo;
        this.profileThree = profileThree;
        this.profileFour = profileFour;
        this.shareButton = shareButton;
        this.stockText = stockText;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.chipScroll = chipScroll;
        this.reserveButton = reserveButton;
        this.storeText = storeText;
        this.cardFour = cardFour;
        this.closeIcon = closeIcon;
    }

    public abstract void setSubtitle(@Nullable String Subtitle);

    /**
     * item is typed ListState, the same type that drives the action panel binding's buttons.
     */
    public abstract void setItem(@Nullable ListState Item);

    public abstract void setChecked(boolean Checked);

    public abstract void setTitle(@Nullable String Title);


    public static ProductDetailBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fetches the default component and discards it, then inflates with a null component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ProductDetailBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Throws ClassCastException if fragment_vision_profile binds to a class other than this
        // one; the view is attached to root only when attachToRoot is true.
        return (ProductDetailBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vision_profile, root, attachToRoot, bindingComponent);
    }


    public String getSubtitle() {
        return subtitle;
    }
    public boolean getChecked() {
        return checked;
    }
    public String getTitle() {
        return title;
    }
    /**
     * Returns the stored ListState, null until a value is stored.
     */
    public ListState getItem() {
        return item;
    }
}
