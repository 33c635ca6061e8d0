package adapters;

import android.widget.CompoundButton;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

/** Checked state of check boxes, switches and toggle buttons, and listeners on it. */
public class CheckBindingAdapter {

    /** Sets the state only when it differs, so no change is reported for an equal value. */
    @BindingAdapter("android:checked")
    public static void setChecked(CompoundButton view, boolean checked) {
        CompoundButtonBindingAdapter.setChecked(view, checked);
    }

    /** Calls listener, then attrChange (the two-way binding's write-back), on each change. */
    @BindingAdapter(value = {"android:onCheckedChanged", "android:checkedAttrChanged"}, requireAll = false)
    public static void setListeners(CompoundButton view, CompoundButton.OnCheckedChangeListener listener, InverseBindingListener attrChange) {
        CompoundButtonBindingAdapter.setListeners(view, listener, attrChange);
    }

    /** The same as setListeners. */
    public static void setCheckedChangeListener(CompoundButton view, CompoundButton.OnCheckedChangeListener listener, InverseBindingListener attrChange) {
        setListeners(view, listener, attrChange);
    }
}
