/*
 * Wires five views of an already inflated panel into the parent binding by direct id lookup
 * instead of a slot table. Since it holds no variables and no observed fields, every binding
 * method does nothing or returns false, and no rebind is ever scheduled.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.draledor.acuvue.consumer.R;

/**
 * Binding for the cart screen's toolbar panel (the view in slot 9 of
 * layout/fragment_c2c_create_order): its five views are found by id under the panel. It has no
 * variables.
 */
public class ListContainerBindingImpl extends ListContainerBinding {

    public ListContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Each view is looked up under root once, at construction; an id absent from the panel
        // leaves that field null, as findViewById returns null.
        super(bindingComponent, root, 0
            , (LinearLayout) root.findViewById(R.id.toolbarHeader)
            , (ImageButton) root.findViewById(R.id.toolbarClose)
            , (LinearLayout) root.findViewById(R.id.toolbarFooter)
            , (RecyclerView) root.findViewById(R.id.toolbarList)
            , (Button) root.findViewById(R.id.toolbarAction)
            );
        root.setTag(null);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // No dirty state is kept, so there is never work pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
