/*
 * Wraps R.layout.fragment_view_child_profiles, giving twenty-five final view references and one
 * bound variable, a KidsListFragment named viewModel. The views include cards, images, constraint
 * sections, a RecyclerView, a NestedScrollView, a ProgressBar, texts and a button. inflate
 * forwards to inflateWithComponent with a null component, which asks
 * ViewDataBinding.inflateInternal for the layout and casts the result to this type. setViewModel
 * is abstract, so how the fragment reaches the views lives in the implementing subclass;
 * getViewModel only reads the stored field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import childprofile.KidsListFragment;
import com.draledor.acuvue.consumer.R;

public abstract class ProductDetailBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Each of the twenty-five parameters is stored in the field of the same name. The parameter
     * order is what pairs each view with its field.
     */
    protected ProductDetailBinding(Object bindingComponent, View root, int localFieldCount
        , CardView imageCard
        , ImageView heroImage
        , ImageView thumbImage
        , ConstraintLayout headerLayout
        , RecyclerView productList
        , ConstraintLayout bodyLayout
        , TextView nameText
        , CardView priceCard
        , View topDivider
        , View bottomDivider
        , ConstraintLayout infoLayout
        , ConstraintLayout actionLayout
        , TextView descriptionText
        , TextView badgeText
        , ImageView favoriteIcon
        , ImageView shareIcon
        , FrameLayout overlayFrame
        , ConstraintLayout footerLayout
        , TextView ratingText
        , TextView reviewText
        , TextView stockText
        , Button addButton
        , ConstraintLayout cartLayout
        , NestedScrollView scrollView
        , ProgressBar loadingBar
        ) {
        // Java requires super to run first, so ViewDataBinding is set up with the root view and
        // local field count before any view field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.imageCard = imageCard;
        this.heroImage = heroImage;
        this.thumbImage = thumbImage;
        this.headerLayout = headerLayout;
        this.productList = productList;
        this.bodyLayout = bodyLayout;
        this.nameText = nameText;
        this.priceCard = priceCard;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.infoLayout = infoLayout;
        this.actionLayout = actionLayout;
        this.descriptionText = descriptionText;
        this.badgeText = badgeText;
        this.favoriteIcon = favoriteIcon;
        this.shareIcon = shareIcon;
        this.overlayFrame = overlayFrame;
        this.footerLayout = footerLayout;
        this.ratingText = ratingText;
        this.reviewText = reviewText;
        this.stockText = stockText;
        this.addButton = addButton;
        this.cartLayout = cartLayout;
        this.scrollView = scrollView;
        this.loadingBar = loadingBar;
    }
    public static ProductDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, root, attachToRoot, null);
    }
    public static ProductDetailBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast assumes inflateInternal returns a ProductDetailBinding for this layout;
        // otherwise ClassCastException is thrown.
        return (ProductDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_view_child_profiles, root, attachToRoot, bindingComponent);
    }
    /**
     * Takes the fragment itself as the bound variable. getViewModel returns null until the
     * implementing subclass has stored it.
     */
    public abstract void setViewModel(KidsListFragment viewModel);

    protected KidsListFragment viewModel;
    public final CardView imageCard;
    public final ImageView heroImage;
    public final ImageView thumbImage;
    public final ConstraintLayout headerLayout;
    /**
     * productList is the only RecyclerView here, and nothing in this class sets its adapter or
     * layout manager.
     */
    public final RecyclerView productList;
    public final ConstraintLayout bodyLayout;
    public final TextView nameText;
    public final CardView priceCard;
    public final View topDivider;
    public final View bottomDivider;
    public final ConstraintLayout infoLayout;
    public final ConstraintLayout actionLayout;
    public final TextView descriptionText;
    public final TextView badgeText;
    public final ImageView favoriteIcon;
    public final ImageView shareIcon;
    public final FrameLayout overlayFrame;
    public final ConstraintLayout footerLayout;
    public final TextView ratingText;
    public final TextView reviewText;
    public final TextView stockText;
    public final Button addButton;
    public final ConstraintLayout cartLayout;
    /**
     * scrollView and loadingBar are plain references; nothing in this class changes their
     * visibility or scroll position.
     */
    public final NestedScrollView scrollView;
    public final ProgressBar loadingBar;

    public KidsListFragment getViewModel() {
        return viewModel;
    }
}
