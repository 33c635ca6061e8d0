/*
 * Gives typed access to the views of the home_all_about_lenses layout: an action button, a root
 * ConstraintLayout, six text views, five images, five cards, five row layouts, a divider and a
 * horizontal scroll view. It declares no binding variables, so the caller sets all content on
 * these views, and the static inflate overloads are the way to build it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.draledor.acuvue.consumer.R;

@SuppressWarnings("unused")
public abstract class ProductSummaryBinding extends ViewDataBinding {


    /**
     * actionButton is the only Button among the fields; the rest are texts, images, containers and
     * the divider.
     */
    @NonNull
    public final android.widget.Button actionButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView oldPriceText;
    @NonNull
    public final android.widget.TextView discountText;
    @NonNull
    public final android.widget.TextView detailText;
    @NonNull
    public final TextView stockText;
    /**
     * imageOne to imageFive, cardOne to cardFive and rowOne to rowFive form three parallel sets of
     * five, matched only by the number in their names.
     */
    @NonNull
    public final android.widget.ImageView imageOne;
    @NonNull
    public final android.widget.ImageView imageTwo;
    @NonNull
    public final android.widget.ImageView imageThree;
    @NonNull
    public final android.widget.ImageView imageFour;
    @NonNull
    public final android.widget.ImageView imageFive;
    @NonNull
    public final androidx.cardview.widget.CardView cardOne;
    @NonNull
    public final androidx.cardview.widget.CardView cardTwo;
    @NonNull
    public final androidx.cardview.widget.CardView cardThree;
    @NonNull
    public final androidx.cardview.widget.CardView cardFour;
    @NonNull
    public final androidx.cardview.widget.CardView cardFive;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rowOne;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rowTwo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rowThree;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rowFour;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rowFive;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View divider;
    /**
     * A HorizontalScrollView, so its content scrolls sideways within its own width.
     */
    @NonNull
    public final android.widget.HorizontalScrollView scrollView;


    /**
     * Assigns twenty-five views in positional order; because many share a type, passing two of the
     * same type in swapped positions compiles and silently swaps the fields.
     */
    protected ProductSummaryBinding(Object bindingComponent, View root, int localFieldCount,
                                    android.widget.Button actionButton, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.TextView nameText, android.widget.TextView priceText, android.widget.TextView oldPriceText,
                                    android.widget.TextView discountText, android.widget.TextView detailText, @NonNull TextView stockText, android.widget.ImageView imageOne, android.widget.ImageView imageTwo, android.widget.ImageView imageThree, android.widget.ImageView imageFour,
                                    android.widget.ImageView imageFive, androidx.cardview.widget.CardView cardOne, androidx.cardview.widget.CardView cardTwo, androidx.cardview.widget.CardView cardThree,
                                    androidx.cardview.widget.CardView cardFour, androidx.cardview.widget.CardView cardFive, androidx.constraintlayout.widget.ConstraintLayout rowOne, androidx.constraintlayout.widget.ConstraintLayout rowTwo,
                                    androidx.constraintlayout.widget.ConstraintLayout rowThree, androidx.constraintlayout.widget.ConstraintLayout rowFour, androidx.constraintlayout.widget.ConstraintLayout rowFive, View divider, android.widget.HorizontalScrollView scrollView) {
        // localFieldCount goes straight to the base class, which sizes its observed-field tracking
        // from it.
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.discountText = discountText;
        this.detailText = detailText;
        this.stockText = stockText;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.cardFour = cardFour;
        this.cardFive = cardFive;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.divider = divider;
        this.scrollView = scrollView;
    }


    public static ProductSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fetches the default component and ignores it, then delegates with a null component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ProductSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates home_all_about_lenses and casts the result. A layout that binds to another
        // class makes the cast throw ClassCastException, and the view joins root only when
        // attachToRoot is true.
        return (ProductSummaryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_all_about_lenses, root, attachToRoot, bindingComponent);
    }

}
