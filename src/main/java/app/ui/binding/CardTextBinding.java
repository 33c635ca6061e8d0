/*
 * Gives typed access to the card, text and image views of a survey option item, plus one selected
 * flag. A concrete subclass implements setSelected and stores the value in the protected field,
 * which both isSelected and getSelected return. Instances are created through the inflate pair,
 * which builds R.layout.vision_profile_survey_option_item.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import com.draledor.acuvue.consumer.R;

public abstract class CardTextBinding extends androidx.databinding.ViewDataBinding {

    public final CardView card;
    public final TextView text;
    public final ImageView image;
    /**
     * Defaults to false until setSelected runs.
     */
    protected boolean selected;
    /**
     * Returns the same field as getSelected, so the two accessors always agree.
     */
    public boolean isSelected() {
        return selected;
    }
    protected CardTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView card, TextView text, ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.text = text;
        this.image = image;
    }

    /**
     * The subclass stores the flag and decides how the views react to it.
     */
    public abstract void setSelected(boolean selected);

    @NonNull

    public static CardTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Forwards to the four-argument inflate with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull

    public static CardTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot, @Nullable Object component) {
        return (CardTextBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.vision_profile_survey_option_item, root, attachToRoot, component
        );
    }

    /**
     * Same value as isSelected.
     */
    public boolean getSelected() {
        return selected;
    }
}
