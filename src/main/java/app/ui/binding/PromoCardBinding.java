/*
 * Abstract data binding for the home_promo_banner_section layout. It holds non-null references to
 * a card, an image view and a LinearLayoutCompat container, and it declares no bound variables.
 * Callers obtain instances through the static inflate overloads, which both end in
 * ViewDataBinding.inflateInternal.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.draledor.acuvue.consumer.R;

public abstract class PromoCardBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatImageView imageView;
    /**
     * Container for the banner's content; this class adds no children to it.
     */
    @NonNull
    public final LinearLayoutCompat container;

    protected PromoCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardView, AppCompatImageView imageView, LinearLayoutCompat container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.container = container;
    }

    public static PromoCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns whatever component was registered with
        // DataBindingUtil.setDefaultComponent, or null if none was registered.
        Object component = DataBindingUtil.getDefaultComponent();
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, component);
    }

    public static PromoCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the binding registered for
        // home_promo_banner_section is not a PromoCardBinding.
        return (PromoCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_promo_banner_section, root, attachToRoot, component);
    }
}
