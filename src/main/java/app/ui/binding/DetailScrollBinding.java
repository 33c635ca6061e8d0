/*
 * Abstract base for the redemption bottom sheet layout. It exposes eighteen views as final fields
 * and declares two bound variables: item state (ProductInfoViewModel) and item actions
 * (RedemptionDetailFragment). The setters for these variables are left to a concrete subclass, and
 * the getters return whatever those setters last stored in the protected fields. The inflate
 * methods build the binding from the layout through ViewDataBinding.inflateInternal.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;

import app.account.dialogs.ProductInfoViewModel;
import app.account.dialogs.RedemptionDetailFragment;

public abstract class DetailScrollBinding extends ViewDataBinding {

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView originalPriceText;

    @NonNull
    public final TextView discountText;

    @NonNull
    public final TextView expiryText;

    @NonNull
    public final TextView codeText;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    @NonNull
    public final View divider4;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView actionText;

    /**
     * Written only by a subclass's setItemState. It stays null until that setter runs.
     */
    protected ProductInfoViewModel itemState;

    /**
     * Written only by a subclass's setItemActions. It stays null until that setter runs.
     */
    protected RedemptionDetailFragment itemActions;

    /**
     * Each view is stored in argument order. localFieldCount is passed unchanged to
     * ViewDataBinding.
     */
    protected DetailScrollBinding(Object bindingComponent, View root, int localFieldCount, TextView title, ImageButton closeButton, TextView priceText, TextView originalPriceText, TextView discountText, TextView expiryText, TextView codeText, TextView noteText, ScrollView scrollView, View divider1, View divider2, View divider3, View divider4, TextView labelText, TextView valueText, TextView footerText, TextView statusText, TextView actionText) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.closeButton = closeButton;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.discountText = discountText;
        this.expiryText = expiryText;
        this.codeText = codeText;
        this.noteText = noteText;
        this.scrollView = scrollView;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.labelText = labelText;
        this.valueText = valueText;
        this.footerText = footerText;
        this.statusText = statusText;
        this.actionText = actionText;
    }

    /**
     * Delegates to the four-argument form with a null binding component.
     */
    public static DetailScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates redemption_bottom_sheet and casts the result. The cast fails if the layout yields a
     * different binding type.
     */
    public static DetailScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (DetailScrollBinding) ViewDataBinding.inflateInternal(inflater, R.layout.redemption_bottom_sheet, root, attachToRoot, bindingComponent);
    }

    /**
     * Abstract so that each concrete binding decides how a new state is stored and applied to the
     * views.
     */
    public abstract void setItemState(@Nullable ProductInfoViewModel ItemState);

    public abstract void setItemActions(@Nullable RedemptionDetailFragment ItemActions);

    /**
     * Returns the last value stored by the subclass setter, or null if none has been set.
     */
    public ProductInfoViewModel getItemState() {
        return itemState;
    }
    public RedemptionDetailFragment getItemActions() {
        return itemActions;
    }
}
