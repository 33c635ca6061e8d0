/*
 * Holds references to the views of a collapsing app-bar layout plus one nullable
 * HeaderActionHandler variable. The static inflate methods inflate the layout through
 * ViewDataBinding.inflateInternal and cast the result to this type. Because the class is abstract,
 * every instance is a subclass, which passes its view references into the protected constructor.
 * setViewModel is abstract, so storing the handler and scheduling a rebind are left to that
 * subclass. getViewModel only reads the field, which stays null until a value is set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import header.HeaderActionHandler;

/**
 * Binding class for a layout file.
 */
public abstract class AppBarBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView heroImage;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final ImageButton shareButton;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView badgeIcon;
    @NonNull
    public final ImageView logoIcon;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView helperText;
    // variables
    @Nullable
    protected HeaderActionHandler viewModel;

    /**
     * Stores each view reference in its final field after the base class has recorded the root
     * view and the local field count. Callers pass views already found in the inflated layout, so
     * the fields are expected to be non-null as annotated.
     */
    protected AppBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, ImageView heroImage, ImageButton backButton, ImageButton shareButton, TextView subtitleText, ImageView badgeIcon, ImageView logoIcon, TextView ratingText, TextView countText, NestedScrollView scrollView, AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, TextView captionText, TextView priceText, TextView detailText, TextView footerText, TextView helperText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.heroImage = heroImage;
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.subtitleText = subtitleText;
        this.badgeIcon = badgeIcon;
        this.logoIcon = logoIcon;
        this.ratingText = ratingText;
        this.countText = countText;
        this.scrollView = scrollView;
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.captionText = captionText;
        this.priceText = priceText;
        this.detailText = detailText;
        this.footerText = footerText;
        this.helperText = helperText;
    }
    /**
     * Only declared here: the subclass decides how the handler is stored in viewModel and when the
     * views are rebound.
     */
    public abstract void setViewModel(@Nullable HeaderActionHandler viewModel);

    @NonNull
    public static AppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * inflateInternal builds the binding registered for this layout. The cast succeeds only when
     * that binding is an AppBarBinding subclass and otherwise throws ClassCastException.
     */
    @NonNull
    public static AppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AppBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_article_cataract, root, attachToRoot, component);
    }

    /**
     * Returns whatever was last stored in viewModel, which may be null before setViewModel runs or
     * after null is passed to it.
     */
    public HeaderActionHandler getViewModel() {
        return viewModel;
    }
}
