/*
 * Abstract binding base for a card with an image and a title text. It exposes those views plus two
 * variables, a pending-value flag and a title, whose setters a subclass implements by storing into
 * the protected fields that the getters return.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

public abstract class CardItemBinding8 extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleView;
    protected boolean mHasPendingValue;
    protected String mTitle;

    protected CardItemBinding8(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView
        , ImageView imageView
        , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.titleView = titleView;
    }
    /**
     * Until a subclass setter stores a value, getHasPendingValue returns false and getTitle
     * returns null.
     */
    public abstract void setHasPendingValue(boolean HasPendingValue);
    public abstract void setTitle(@Nullable String Title);


    public boolean getHasPendingValue() {
        return mHasPendingValue;
    }
    public String getTitle() {
        return mTitle;
    }
}
