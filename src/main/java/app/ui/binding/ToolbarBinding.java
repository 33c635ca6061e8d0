/*
 * Declares the views of a purchase screen: a toolbar with back, menu, close and help buttons, a
 * divider, an action button, and three child binding objects. It also declares one nullable bound
 * fragment. A concrete subclass passes everything in through the protected constructor and
 * implements setViewModel. getViewModel returns the stored field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.orders.BuyLensesFragment;
import com.draledor.acuvue.consumer.R;

public abstract class ToolbarBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton mBackButton;
    @NonNull
    public final ImageButton mMenuButton;
    @NonNull
    public final ImageButton mCloseButton;
    /**
     * The three child bindings are passed in with the views and, like them, are fixed once the
     * constructor has run.
     */
    @NonNull
    public final PurchaseBaseBinding mSecondItem;
    @NonNull
    public final View mDivider;
    @NonNull
    public final Button mActionButton;
    @NonNull
    public final ImageButton mHelpButton;
    @Nullable
    protected BuyLensesFragment mViewModel;
    @NonNull
    public final CardWithImageBinding mFirstItem;
    @NonNull
    public final ScrollDetailBinding mThirdItem;
    @NonNull
    public final Toolbar mToolbar;

    /**
     * The four ImageButtons share a type, so swapping two of them compiles but crosses the button
     * fields. The child bindings differ in type, so a mix-up among them fails to compile.
     */
    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton backButton, ImageButton menuButton, ImageButton closeButton
        , View divider, Button actionButton, ImageButton helpButton, CardWithImageBinding firstItem
        , PurchaseBaseBinding secondItem, ScrollDetailBinding thirdItem, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mBackButton = backButton;
        this.mMenuButton = menuButton;
        this.mCloseButton = closeButton;
        this.mDivider = divider;
        this.mActionButton = actionButton;
        this.mHelpButton = helpButton;
        this.mFirstItem = firstItem;
        this.mSecondItem = secondItem;
        this.mThirdItem = thirdItem;
        this.mToolbar = toolbar;
    }
    public abstract void setViewModel(@Nullable BuyLensesFragment ViewModel);

    @Nullable
    public BuyLensesFragment getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while the named layout's binding is this class or a subclass.
        return (ToolbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_purchase, root, attachToRoot, bindingComponent);
    }
}
