/*
 * Wraps fragment_vision_profile_calendar_consultations, exposing only its RecyclerView and no
 * bound variables. inflate passes a null component to inflateWith, which inflates the layout
 * through ViewDataBinding.inflateInternal and casts the result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.draledor.acuvue.consumer.R;

public abstract class ListBinding2 extends ViewDataBinding {

    /**
     * This binding only holds the reference; nothing here sets an adapter or a layout manager on
     * the list.
     */
    public final RecyclerView itemList;

    protected ListBinding2(java.lang.Object component, View root, int index, RecyclerView itemList) {
        super(component, root, index);
        this.itemList = itemList;
    }

    public static ListBinding2 inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // A null component is handed on, so no binding component is attached.
        return inflateWith(inflater, parent, attachToParent, null);
    }

    public static ListBinding2 inflateWith(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent,
            java.lang.Object component) {
        // The cast throws ClassCastException if the layout maps to another binding type.
        return ((ListBinding2) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.fragment_vision_profile_calendar_consultations,
                parent,
                attachToParent,
                component
        ));
    }
}
