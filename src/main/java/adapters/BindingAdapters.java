package adapters;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

/** Texts of the store and appointment cards. */
public class BindingAdapters {

    @BindingAdapter("text")
    public static void setText(TextView view, CharSequence text) {
        TextBindingAdapter.setText(view, text);
    }

    /** Sets the text of one row of a store card (address, hours, phone, brands); its callers pass the row text. */
    @BindingAdapter("rowText")
    public static void getBrandsRowViews(TextView view, CharSequence text) {
        TextBindingAdapter.setText(view, text);
    }
}
