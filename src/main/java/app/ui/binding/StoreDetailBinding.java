/*
 * Abstract binding for a store detail layout. It exposes twelve views, eleven text views and a
 * rating bar, plus a guideline, together with a nullable Store held in a protected field. It
 * declares no setter, getter or inflate method, so a concrete subclass creates it and passes every
 * view to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.data.models.Store;

public abstract class StoreDetailBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView addressView;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final TextView distanceView;
    @NonNull
    public final TextView footerView;
    @NonNull
    public final TextView hoursView;
    @NonNull
    public final TextView linkView;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView phoneView;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final TextView ratingLabelView;
    @NonNull
    public final TextView reviewCountView;
    @NonNull
    public final TextView priceView;
    // variables
    @Nullable
    protected Store store;

    /**
     * The thirteen view arguments come in a different order from the field declarations. Because
     * most of them are TextView, a swapped argument still compiles but lands in the wrong field,
     * so the subclass must follow this exact order.
     */
    protected StoreDetailBinding(Object bindingComponent, View root, int localFieldCount
        , Guideline guideline
        , TextView nameView
        , TextView addressView
        , TextView hoursView
        , TextView distanceView
        , TextView phoneView
        , TextView ratingLabelView
        , TextView reviewCountView
        , TextView priceView
        , RatingBar ratingBar
        , TextView descriptionView
        , TextView linkView
        , TextView footerView
        ) {
        // The superclass is set up first; each view is then stored unchanged in its final field.
        super(bindingComponent, root, localFieldCount);
        this.guideline = guideline;
        this.nameView = nameView;
        this.addressView = addressView;
        this.hoursView = hoursView;
        this.distanceView = distanceView;
        this.phoneView = phoneView;
        this.ratingLabelView = ratingLabelView;
        this.reviewCountView = reviewCountView;
        this.priceView = priceView;
        this.ratingBar = ratingBar;
        this.descriptionView = descriptionView;
        this.linkView = linkView;
        this.footerView = footerView;
    }
}
