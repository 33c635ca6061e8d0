/*
 * Gives typed access to the icon and card views of the home banner layout, with a static inflate
 * pair. The three-argument inflate passes a null component to the four-argument one, which
 * inflates R.layout.home_new_year_banner through inflateInternal.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import com.draledor.acuvue.consumer.R;

public abstract class CardImageBinding2 extends androidx.databinding.ViewDataBinding {

    public final AppCompatImageView icon;
    public final CardView card;
    /**
     * Only two views are held, and both are assigned once after the superclass has stored the
     * root.
     */
    protected CardImageBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView icon, CardView card) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.card = card;
    }

    @NonNull

    public static CardImageBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot) {
        // Forwards to the four-argument inflate with a null component.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull

    public static CardImageBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot, @Nullable Object component) {
        // A null root together with attachToRoot set to false returns a detached hierarchy for the
        // caller to place.
        return (CardImageBinding2)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.home_new_year_banner, root, attachToRoot, component
        );
    }
}
