/*
 * Abstract binding for a card that pairs an image and a text view with three nested DetailBinding3
 * rows, each exposed as a public final field. Callers supply an ItemModel through setModel, and
 * getModel returns whatever a subclass last stored, or null before any call.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.orders.ItemModel;

/**
 * Holds a card with an image, a text view and three DetailBinding3 rows. A subclass binds mModel
 * into them.
 */
public abstract class CardWithImageBinding extends ViewDataBinding {
    @NonNull
    public final DetailBinding3 firstItem;
    @NonNull
    public final DetailBinding3 secondItem;
    @NonNull
    public final DetailBinding3 thirdItem;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final TextView textView;
    @Bindable
    protected ItemModel mModel;

    /**
     * The subclass hands in the nested row bindings and views, and they stay fixed for the
     * lifetime of the binding.
     */
    protected CardWithImageBinding(Object bindingComponent, View root, int localFieldCount, DetailBinding3 firstItem, DetailBinding3 secondItem, DetailBinding3 thirdItem, CardView cardView, AppCompatImageView imageView, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.cardView = cardView;
        this.imageView = imageView;
        this.textView = textView;
    }

    public abstract void setModel(@Nullable ItemModel model);

    public ItemModel getModel() {
        return mModel;
    }
}
