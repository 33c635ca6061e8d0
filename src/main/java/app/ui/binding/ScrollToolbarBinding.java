/*
 * Holds a store filter screen: a back button, toolbar, texts, a scroll view, a confirm button, and
 * six nested bindings (four NavigationItemBinding rows and two CardBaseBinding cards). It keeps
 * three bound values: an expanded flag, a StoreSelectionViewModel as state and a
 * StoreFilterFragment as presenter. Each has an abstract setter and a getter over its protected
 * field. The three-argument inflate passes a null component to the four-argument overload. That
 * overload inflates R.layout.fragment_filter_radio_buttons through inflateInternal.
 */
package app.ui.binding;

import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.store.StoreSelectionViewModel;
import app.storefilter.StoreFilterFragment;
import com.draledor.acuvue.consumer.R;

public abstract class ScrollToolbarBinding extends ViewDataBinding {

    /**
     * None are written here, so mExpanded reads false and the two references read null until
     * assigned.
     */
    protected boolean mExpanded;
    protected StoreSelectionViewModel mState;
    protected StoreFilterFragment mPresenter;

    public final ImageButton backButton;
    public final TextView title;
    public final TextView subtitle;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    /**
     * These four are nested bindings, not views; their views are reached through their own fields.
     */
    public final NavigationItemBinding nearby;
    public final NavigationItemBinding favorite;
    public final NavigationItemBinding recents;
    public final NavigationItemBinding narvik;
    /**
     * The two cards are CardBaseBinding instances, nested the same way.
     */
    public final CardBaseBinding filterCard;
    public final CardBaseBinding locationCard;
    public final FrameLayout contentContainer;
    public final Button confirmButton;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final TextView shortMessage;
    public final TextView longMessage;
    public final TextView hintText;
    public final Toolbar toolbar;

    /**
     * Seventeen views and nested bindings arrive in declaration order, and each is stored once in
     * its matching field.
     */
    protected ScrollToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton backButton, TextView title, TextView subtitle, ConstraintLayout container
        , NavigationItemBinding nearby, NavigationItemBinding favorite, NavigationItemBinding recents, NavigationItemBinding narvik
        , CardBaseBinding filterCard, CardBaseBinding locationCard, FrameLayout contentContainer
        , Button confirmButton, NestedScrollView scrollView, TextView shortMessage, TextView longMessage
        , TextView hintText, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.title = title;
        this.subtitle = subtitle;
        this.container = container;
        this.nearby = nearby;
        this.favorite = favorite;
        this.recents = recents;
        this.narvik = narvik;
        this.filterCard = filterCard;
        this.locationCard = locationCard;
        this.contentContainer = contentContainer;
        this.confirmButton = confirmButton;
        this.scrollView = scrollView;
        this.shortMessage = shortMessage;
        this.longMessage = longMessage;
        this.hintText = hintText;
        this.toolbar = toolbar;
    }
    public abstract void setExpanded(boolean expanded);

    public boolean getExpanded() {
        return mExpanded;
    }
    public abstract void setState(StoreSelectionViewModel state);

    @Nullable
    public StoreSelectionViewModel getState() {
        return mState;
    }
    public abstract void setPresenter(StoreFilterFragment presenter);

    @Nullable
    public StoreFilterFragment getPresenter() {
        return mPresenter;
    }
    public static ScrollToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    public static ScrollToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_filter_radio_buttons, root, attachToRoot, bindingComponent);
    }
}
