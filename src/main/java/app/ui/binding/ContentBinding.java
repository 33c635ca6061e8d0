/*
 * Holds the views of a list item layout with two badge images, primary and secondary labels, a
 * banner image, a divider and a footer label, plus a loading flag whose setter is abstract. Unlike
 * the sibling bindings whose three-argument inflate passes null, this one forwards
 * DataBindingUtil's default component to inflateInternal.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.draledor.acuvue.consumer.R;

public abstract class ContentBinding extends ViewDataBinding {
    public final ImageView leftBadge;

    public final ImageView rightBadge;

    public final TextView primaryLabel;

    public final TextView secondaryLabel;

    public final ImageView banner;

    public final View divider;

    public final ConstraintLayout contentLayout;

    public final TextView footerLabel;

    /**
     * Read by isLoading. It is false until assigned, since setLoading is left to a subclass.
     */
    protected boolean mIsLoading;

    protected ContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             ImageView leftBadge, ImageView rightBadge, TextView primaryLabel,
                             TextView secondaryLabel, ImageView banner, View divider,
                             ConstraintLayout contentLayout, TextView footerLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftBadge = leftBadge;
        this.rightBadge = rightBadge;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.banner = banner;
        this.divider = divider;
        this.contentLayout = contentLayout;
        this.footerLabel = footerLabel;
    }

    /**
     * Declared abstract, so how the flag reaches the views is decided entirely by the concrete
     * binding.
     */
    public abstract void setLoading(boolean isLoading);

    public boolean isLoading() { return mIsLoading; }

    /**
     * Passes the default binding component on to the four-argument overload.
     */
    public static ContentBinding inflate(LayoutInflater inflater, ViewGroup root,
                                         boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ContentBinding inflate(LayoutInflater inflater, ViewGroup root,
                                         boolean attachToRoot, Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters. The cast requires this layout's binding to extend
        // ContentBinding.
        return (ContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_voucher_non_fitted_brand, root, attachToRoot, component);
    }
}
