package y1;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/** The app's name for TextViewBindingAdapter (databinding-adapters), with its short member names. */
public final class e_2 {
    private e_2() {
    }

    /** OnTextChanged. */
    public interface d_2 extends TextViewBindingAdapter.OnTextChanged {
    }

    /** setText. */
    public static void e(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    /** getTextString. */
    public static String a(TextView view) {
        return TextViewBindingAdapter.getTextString(view);
    }

    /** setTextWatcher. */
    public static void f(TextView view, TextViewBindingAdapter.BeforeTextChanged before, TextViewBindingAdapter.OnTextChanged on, TextViewBindingAdapter.AfterTextChanged after, InverseBindingListener textAttrChanged) {
        TextViewBindingAdapter.setTextWatcher(view, before, on, after, textAttrChanged);
    }

    /** The button's background, as its callers name the drawable. */
    public static void c(TextView view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
