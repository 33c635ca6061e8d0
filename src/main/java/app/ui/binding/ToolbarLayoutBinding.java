/*
 * Typed holder for R.layout.fragment_earn_points, with one bound variable: toolbarViewModel, of
 * type EarnPointsFragment. It exposes fifteen views, including buttons, images, texts, a
 * RecyclerView, an AppBarLayout, a CollapsingToolbarLayout and a Toolbar. inflate forwards to
 * inflateWithComponent with a null component, and the binding inflateInternal returns is cast to
 * this type. setToolbarViewModel is abstract, and getToolbarViewModel returns the stored fragment,
 * or null before one is set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.draledor.acuvue.consumer.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;


public abstract class ToolbarLayoutBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The fifteen views are assigned once into final fields. The AppBarLayout,
     * CollapsingToolbarLayout and Toolbar arrive as separate references, and nothing in this class
     * configures them.
     */
    protected ToolbarLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , ImageButton backButton
        , ImageButton menuButton
        , ImageView logoImage
        , LinearLayout contentLayout
        , ImageView leftIcon
        , ImageView rightIcon
        , TextView titleText
        , RecyclerView recyclerList
        , AppBarLayout appBar
        , CollapsingToolbarLayout collapsingToolbar
        , TextView firstText
        , TextView secondText
        , TextView thirdText
        , TextView fourthText
        , Toolbar toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.menuButton = menuButton;
        this.logoImage = logoImage;
        this.contentLayout = contentLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.recyclerList = recyclerList;
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.toolbar = toolbar;
    }
    public static ToolbarLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, root, attachToRoot, null);
    }
    public static ToolbarLayoutBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast assumes inflateInternal yields a ToolbarLayoutBinding for this layout;
        // otherwise ClassCastException is thrown.
        return (ToolbarLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_earn_points, root, attachToRoot, bindingComponent);
    }
    /**
     * The bound variable is the EarnPointsFragment itself, written with its full package name
     * rather than an import.
     */
    public abstract void setToolbarViewModel(app.ui.results.EarnPointsFragment toolbarViewModel);

    protected app.ui.results.EarnPointsFragment toolbarViewModel;
    public final ImageButton backButton;
    public final ImageButton menuButton;
    public final ImageView logoImage;
    public final LinearLayout contentLayout;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView titleText;
    /**
     * recyclerList gets no adapter here, so whoever holds the binding must attach one.
     */
    public final RecyclerView recyclerList;
    public final AppBarLayout appBar;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final Toolbar toolbar;

    public app.ui.results.EarnPointsFragment getToolbarViewModel() {
        return toolbarViewModel;
    }
}
