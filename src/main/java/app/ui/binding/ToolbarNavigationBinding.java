/*
 * Holds eleven views and four nested NavigationItemBinding rows, plus four variables for a
 * subclass to bind: a store view model, two booleans and a filter fragment. Views and nested
 * bindings are fixed at construction, and the variables change only through the abstract setters.
 * The enabled flag is read through isEnabled() and the loading flag through getLoading(); the two
 * references have plain getters. The static inflate pair creates instances from one layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;

public abstract class ToolbarNavigationBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final FrameLayout progressContainer;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView helperText;
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * Each of the four rows is a separate instance of the same nested binding type, so a row's
     * views are reached through its own field here.
     */
    @NonNull
    public final NavigationItemBinding astigmatism;
    @NonNull
    public final NavigationItemBinding presbyopia;
    @NonNull
    public final NavigationItemBinding children;
    @NonNull
    public final NavigationItemBinding myopiaControl;
    @NonNull
    public final FrameLayout bottomContainer;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView footerLink;
    @NonNull
    public final Toolbar toolbar;
    // variables
    @Nullable
    protected app.store.StoreSelectionViewModel navigationState;
    /**
     * Both booleans have no initializer and read false until assigned.
     */
    protected boolean isLoading;
    protected boolean isEnabled;
    /**
     * The accessor for isEnabled sits among the fields; there is no getEnabled, so callers must
     * use this name.
     */
    public boolean isEnabled() {
        return isEnabled;
    }
    @Nullable
    protected app.storefilter.EcpFilterFragment presenter;

    /**
     * Arguments are positional, and several pairs share a type: two FrameLayouts, four TextViews
     * and four NavigationItemBindings. Swapping, say, astigmatism and presbyopia would compile but
     * bind the wrong row.
     */
    protected ToolbarNavigationBinding(Object bindingComponent, View root, int localFieldCount
        , ImageButton backButton
        , FrameLayout progressContainer
        , TextView titleText
        , TextView subtitleText
        , TextView helperText
        , ConstraintLayout contentLayout
        , NavigationItemBinding astigmatism
        , NavigationItemBinding presbyopia
        , NavigationItemBinding children
        , NavigationItemBinding myopiaControl
        , FrameLayout bottomContainer
        , Button actionButton
        , TextView footerText
        , TextView footerLink
        , Toolbar toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.progressContainer = progressContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.helperText = helperText;
        this.contentLayout = contentLayout;
        this.astigmatism = astigmatism;
        this.presbyopia = presbyopia;
        this.children = children;
        this.myopiaControl = myopiaControl;
        this.bottomContainer = bottomContainer;
        this.actionButton = actionButton;
        this.footerText = footerText;
        this.footerLink = footerLink;
        this.toolbar = toolbar;
    }
    /**
     * This and the other three setters are abstract; the subclass owns how each variable is stored
     * and applied.
     */
    public abstract void setNavigationState(@Nullable app.store.StoreSelectionViewModel navigationState);

    public app.store.StoreSelectionViewModel getNavigationState() {
        return navigationState;
    }
    public abstract void setLoading(boolean isLoading);

    public boolean getLoading() {
        return isLoading;
    }
    public abstract void setEnabled(boolean isEnabled);
    public abstract void setPresenter(@Nullable app.storefilter.EcpFilterFragment presenter);

    public app.storefilter.EcpFilterFragment getPresenter() {
        return presenter;
    }
    /**
     * Passes null as the binding component rather than a component of its own.
     */
    @NonNull
    public static ToolbarNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * The result of inflateInternal is cast to ToolbarNavigationBinding, throwing
     * ClassCastException if the layout's binding is of another type.
     */
    @NonNull
    public static ToolbarNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot,  @Nullable Object bindingComponent) {
        return (ToolbarNavigationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_filter_check_boxes, root, attachToRoot, bindingComponent);
    }
}
