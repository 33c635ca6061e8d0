/*
 * Holds the image and text views of R.layout.item_lens_selection_text_image and one bound
 * variable, promo. inflate passes a null component to inflateWithComponent, and the result is cast
 * to this type. setPromo is left to the implementing subclass, and getPromo returns what it
 * stored, null until then.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.feed.FeedItem.PromoItem;
import com.draledor.acuvue.consumer.R;

public abstract class BannerItemBinding extends androidx.databinding.ViewDataBinding {

    protected BannerItemBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView bannerImage
        , TextView bannerText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.bannerImage = bannerImage;
        this.bannerText = bannerText;
    }
    public static BannerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, root, attachToRoot, null);
    }
    /**
     * The cast assumes the binding created for this layout is a BannerItemBinding; any other type
     * makes it throw ClassCastException.
     */
    public static BannerItemBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (BannerItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_lens_selection_text_image, root, attachToRoot, bindingComponent);
    }
    public abstract void setPromo(PromoItem promo);

    public final ImageView bannerImage;
    public final TextView bannerText;
    protected PromoItem promo;

    public PromoItem getPromo() {
        return promo;
    }
}
