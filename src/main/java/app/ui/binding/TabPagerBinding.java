/*
 * Abstract binding for a layout that combines a tab layout and a ViewPager2 with a text input, a
 * progress bar, a button and two cards. It carries three variables: a nullable PromoCodeFragment
 * view model and a nullable search query, each with an abstract setter and a getter, and a
 * nullable PromoCodeViewModel tab model that has only a protected field. A concrete subclass
 * passes the ten views to the constructor and implements the setters, and inflate creates the
 * binding from a fixed layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.draledor.acuvue.consumer.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.draledor.acuvue.consumer.utils.NoChangingBackgroundTextInputLayout;

import app.account.dialogs.PromoCodeFragment;
import app.account.dialogs.PromoCodeViewModel;

public abstract class TabPagerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Button actionButton;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final CardView footerCard;
    @NonNull
    public final TextInputEditText editText;
    @NonNull
    public final NoChangingBackgroundTextInputLayout inputLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ViewPager2 viewPager;
    // variables
    @Nullable
    protected PromoCodeFragment viewModel;
    @Nullable
    protected String searchQuery;
    /**
     * No setter or getter is declared for this variable here, so only subclasses and classes in
     * this package can reach it.
     */
    @Nullable
    protected PromoCodeViewModel tabModel;

    /**
     * The ten views are passed in an order that differs from the order of the field declarations.
     * Each one is stored as given.
     */
    protected TabPagerBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleView
        , CardView cardView
        , NoChangingBackgroundTextInputLayout inputLayout
        , ConstraintLayout rootLayout
        , ViewPager2 viewPager
        , ProgressBar progressBar
        , TextInputEditText editText
        , Button actionButton
        , TabLayout tabLayout
        , CardView footerCard
        ) {
        // The superclass is initialised before any view field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.cardView = cardView;
        this.inputLayout = inputLayout;
        this.rootLayout = rootLayout;
        this.viewPager = viewPager;
        this.progressBar = progressBar;
        this.editText = editText;
        this.actionButton = actionButton;
        this.tabLayout = tabLayout;
        this.footerCard = footerCard;
    }
    public abstract void setViewModel(@Nullable PromoCodeFragment ViewModel);
    /**
     * The query may be null.
     */
    public abstract void setSearchQuery(@Nullable String SearchQuery);
    /**
     * Delegates with a null binding component.
     */
    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Inflates the fixed layout, attaching it to root only when attachToRoot is true, and casts
     * the result to this abstract type.
     */
    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (TabPagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_promocodes, root, attachToRoot, bindingComponent);
    }

    /**
     * Returns the protected field, which is null unless a subclass has assigned it.
     */
    public PromoCodeFragment getViewModel() {
        return viewModel;
    }
    /**
     * Returns the protected searchQuery field, which is null by default.
     */
    public String getSearchQuery() {
        return searchQuery;
    }
}
