/*
 * Holds typed references to the views of a bottom sheet with a back button, text fields and three
 * dividers. It also holds three nullable variables: a FittedBrandsFragment view model, a Store and
 * a title string. The static inflate methods inflate the fitting_service_bottom_sheet layout
 * through ViewDataBinding.inflateInternal and cast the result to this type. Instances are
 * subclasses that pass their views to the protected constructor and implement the three abstract
 * setters, which decide how values are stored and rebound. The getters only read the protected
 * fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.account.dialogs.FittedBrandsFragment;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.data.models.Store;

/**
 * Binding class for a layout file.
 */
public abstract class StoreDetailBinding4 extends ViewDataBinding {

    // views
    @NonNull
    public final TextView heading;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final TextView subheading;
    @NonNull
    public final LinearLayout actionBar;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView storeName;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View middleDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView hoursText;
    @NonNull
    public final TextView distanceText;
    @NonNull
    public final TextView noteText;
    // variables
    @Nullable
    protected FittedBrandsFragment viewModel;
    @Nullable
    protected Store store;
    @Nullable
    protected String title;

    /**
     * Copies each view into its final field after the base class records the root view and local
     * field count. The three dividers are plain View references.
     */
    protected StoreDetailBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , TextView heading, ImageButton backButton, TextView subheading, LinearLayout actionBar, TextView priceText, TextView storeName, NestedScrollView scrollView, View topDivider, View middleDivider, View bottomDivider, TextView addressText, TextView phoneText, TextView hoursText, TextView distanceText, TextView noteText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.heading = heading;
        this.backButton = backButton;
        this.subheading = subheading;
        this.actionBar = actionBar;
        this.priceText = priceText;
        this.storeName = storeName;
        this.scrollView = scrollView;
        this.topDivider = topDivider;
        this.middleDivider = middleDivider;
        this.bottomDivider = bottomDivider;
        this.addressText = addressText;
        this.phoneText = phoneText;
        this.hoursText = hoursText;
        this.distanceText = distanceText;
        this.noteText = noteText;
    }
    /**
     * The subclass implements all three setters and is expected to store each value in the
     * matching protected field read by the getters below.
     */
    public abstract void setViewModel(@Nullable FittedBrandsFragment viewModel);
    public abstract void setStore(@Nullable Store store);
    public abstract void setTitle(@Nullable String title);

    @NonNull
    public static StoreDetailBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static StoreDetailBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (StoreDetailBinding4)ViewDataBinding.inflateInternal(inflater, R.layout.fitting_service_bottom_sheet, root, attachToRoot, component);
    }

    /**
     * Each getter returns the stored value, which is null until the matching setter runs.
     */
    public FittedBrandsFragment getViewModel() {
        return viewModel;
    }
    public Store getStore() {
        return store;
    }
    public String getTitle() {
        return title;
    }
}
