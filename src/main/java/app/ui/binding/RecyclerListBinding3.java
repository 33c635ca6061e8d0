/*
 * Binds a layout whose only referenced view is a RecyclerView, exposed as itemList. Both inflate
 * overloads end in ViewDataBinding.inflateInternal, which inflates the layout and returns the
 * generated concrete subclass that fills itemList.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.draledor.acuvue.consumer.R;

public abstract class RecyclerListBinding3 extends androidx.databinding.ViewDataBinding {

    //Initilizing the itemList view
    @NonNull
    public final RecyclerView itemList;

    //Constructor of the class
    protected RecyclerListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                   RecyclerView itemList) {
        // itemList is final, so the list view is fixed for the life of the binding; a different
        // list view needs a new binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemList = itemList;
    }

    //Inflate the layout of the binding
    @NonNull
    public static RecyclerListBinding3 inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default component registered with DataBindingUtil, which may be null.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    //Inflate the layout with the binding
    @NonNull
    public static RecyclerListBinding3 inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent,
                                               @Nullable Object dataBindingComponent) {
        // With attachToParent false the root stays detached and parent only supplies layout
        // parameters.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vision_profile_selection_for_you, parent,
                attachToParent, dataBindingComponent);
    }
}
