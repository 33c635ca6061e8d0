/*
 * A FrameLayout whose constructors add one ImageButton showing the platform info icon, exposed as
 * the public infoButton field.
 */
package app.ui.binding;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** The content row of a catalogue card: it holds the card's info button. */
public class CardItemModel extends FrameLayout {

    @NonNull public final ImageButton infoButton;

    public CardItemModel(@NonNull Context context) {
        this(context, null);
    }

    /**
     * This constructor lets the view be inflated from XML; the one-argument form reaches it with
     * null attributes, so both build the same button.
     */
    public CardItemModel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        infoButton = new ImageButton(context);
        infoButton.setImageResource(android.R.drawable.ic_dialog_info);
        addView(infoButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}
