/*
 * Exposes nineteen views of a screen with a collapsing app bar, a nested scroll view and a
 * recycler list, together with two nested bindings. It also keeps one fragment reference for a
 * subclass to bind. All views are fixed at construction; the fragment reference changes only
 * through the abstract setter and is read back through getHeroState. Instances come from the
 * static inflate pair, where the three-argument form hands off to the four-argument one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.draledor.acuvue.consumer.R;

/**
 * Base binding for fragment_my_points, with a collapsing app bar and a Lottie view.
 * It has a single variable, heroState.
 */
public abstract class CollapsingHeaderBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final ImageButton shareButton;
    /**
     * Typed as the general ViewDataBinding rather than a specific generated class, so reaching any
     * field of that nested binding needs a cast first.
     */
    @NonNull
    public final ViewDataBinding profileImage;
    @NonNull
    public final ImageView heroImage;
    @NonNull
    public final ConstraintLayout heroContainer;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final AppCompatImageView badgeImage;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatImageView infoImage;
    @NonNull
    public final TextView pointsText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Holds a nested binding rather than a view; the views of that section are reached through
     * this object, not as fields of this class.
     */
    @NonNull
    public final MyPointsBonusPackBinding freepacksSection;
    // variables
    @Nullable
    protected app.rewards.MyPointsFragment heroState;

    /**
     * Arguments are positional and several share a type, for example the two ImageButtons and the
     * four TextViews. Swapping two of them would still compile but bind the wrong widget, so a
     * subclass must pass them in declaration order.
     */
    protected CollapsingHeaderBinding2(Object bindingComponent, View root, int localFieldCount
        , ImageButton backButton
        , ImageButton shareButton
        , ViewDataBinding profileImage
        , ImageView heroImage
        , ConstraintLayout heroContainer
        , NestedScrollView scrollView
        , TextView titleText
        , TextView subtitleText
        , LottieAnimationView animationView
        , AppBarLayout appBarLayout
        , CollapsingToolbarLayout collapsingToolbar
        , Toolbar toolbar
        , TextView headerText
        , AppCompatImageView badgeImage
        , CardView cardView
        , AppCompatImageView infoImage
        , TextView pointsText
        , ProgressBar progressBar
        , ConstraintLayout contentLayout
        , RecyclerView recyclerView
        , MyPointsBonusPackBinding freepacksSection
        ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.profileImage = profileImage;
        this.heroImage = heroImage;
        this.heroContainer = heroContainer;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.animationView = animationView;
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.toolbar = toolbar;
        this.headerText = headerText;
        this.badgeImage = badgeImage;
        this.cardView = cardView;
        this.infoImage = infoImage;
        this.pointsText = pointsText;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.freepacksSection = freepacksSection;
    }
    /**
     * No body here; the base class itself never writes heroState, so what getHeroState reports
     * depends entirely on how the subclass implements this.
     */
    public abstract void setHeroState(@Nullable app.rewards.MyPointsFragment heroState);
    /**
     * Passes null as the binding component to the four-argument overload instead of any component
     * of its own.
     */
    @NonNull
    public static CollapsingHeaderBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static CollapsingHeaderBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot,  @Nullable Object bindingComponent) {
        // The cast ties this class to fragment_my_points, and renaming either breaks
        // it at runtime.
        return (CollapsingHeaderBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_points, root, attachToRoot, bindingComponent);
    }

    /**
     * Returns the field as is; it has no initializer, so the result is null until something
     * assigns it.
     */
    public app.rewards.MyPointsFragment getHeroState() {
        return heroState;
    }
}
