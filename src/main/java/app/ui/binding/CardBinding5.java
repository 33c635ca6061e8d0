/*
 * Holds the views of an inflated card layout as final fields, along with a presenter variable
 * whose setter is left to a concrete subclass. Callers create it through the static inflate pair,
 * which goes through ViewDataBinding.inflateInternal and casts the result. They then reach the
 * views directly and hand over a presenter before bindings run.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.notification.options.ContactSection;
import com.draledor.acuvue.consumer.R;

public abstract class CardBinding5 extends ViewDataBinding {
    public final View divider;

    public final TextView titleLabel;

    public final TextView captionLabel;

    public final Guideline guideline;

    public final CardView card;

    public final Button actionButton;

    public final ImageView image;

    /**
     * Returned unchanged by getPresenter. It stays null until assigned, because this class only
     * declares the setter as abstract.
     */
    protected ContactSection.Presenter mPresenter;

    protected CardBinding5(Object _bindingComponent, View _root, int _localFieldCount, View divider,
                           TextView titleLabel, TextView captionLabel, Guideline guideline,
                           CardView card, Button actionButton, ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.titleLabel = titleLabel;
        this.captionLabel = captionLabel;
        this.guideline = guideline;
        this.card = card;
        this.actionButton = actionButton;
        this.image = image;
    }

    public abstract void setPresenter(ContactSection.Presenter presenter);

    public static CardBinding5 inflate(LayoutInflater inflater, ViewGroup root,
                                       boolean attachToRoot) {
        // The returned component is not kept; the overload below receives null as its component
        // argument.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static CardBinding5 inflate(LayoutInflater inflater, ViewGroup root,
                                       boolean attachToRoot, Object component) {
        // The cast assumes this layout resource is bound by a subclass of this type; any other
        // binding class here fails with ClassCastException.
        return (CardBinding5) ViewDataBinding.inflateInternal(inflater, R.layout.my_lenses_promo_banner_card, root, attachToRoot, component);
    }

    public ContactSection.Presenter getPresenter() {
        return mPresenter;
    }
}
