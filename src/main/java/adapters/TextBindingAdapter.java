package adapters;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/** Text of a TextView and listeners on its changes, as the binding classes set them. */
public class TextBindingAdapter {

    /** Called with each change of the text, like TextWatcher.onTextChanged. */
    public interface TextChangeListener extends TextViewBindingAdapter.OnTextChanged {
    }

    /** Sets the text; an equal text is not set again, so the cursor stays where it is. */
    @BindingAdapter("android:text")
    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    @InverseBindingAdapter(attribute = "android:text", event = "android:textAttrChanged")
    public static String getTextString(TextView view) {
        return view.getText().toString();
    }

    /** Replaces the view's watcher with one that calls the given listeners; null ones are skipped. */
    @BindingAdapter(value = {"android:beforeTextChanged", "android:onTextChanged", "android:afterTextChanged", "android:textAttrChanged"}, requireAll = false)
    public static void setTextWatcher(TextView view, TextViewBindingAdapter.BeforeTextChanged before, TextChangeListener on, TextViewBindingAdapter.AfterTextChanged after, InverseBindingListener textAttrChanged) {
        TextViewBindingAdapter.setTextWatcher(view, before, on, after, textAttrChanged);
    }

    /** The same as setTextWatcher. */
    public static void setTextChangeListener(TextView view, TextViewBindingAdapter.BeforeTextChanged before, TextChangeListener on, TextViewBindingAdapter.AfterTextChanged after, InverseBindingListener textAttrChanged) {
        setTextWatcher(view, before, on, after, textAttrChanged);
    }
}
