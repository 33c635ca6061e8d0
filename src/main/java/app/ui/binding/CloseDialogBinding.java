/*
 * Binds layout close_dialog, which has no variables. The constructor maps the layout's views into
 * a four-slot array, keeps the close button, title and text as fields, and ties the binding to the
 * root view. setVariable rejects every id, onFieldChange observes nothing, and executeBindings
 * writes nothing, so a rebind changes no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;

/**
 * Binding for layout/close_dialog: the root in slot 0 and 3 views found by id. The layout has no
 * variables; the dialog wires its close button itself.
 */
public class CloseDialogBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills: close button 1, title 2,
     * text 3. Slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeButton, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.text, 3);
    }

    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView text;

    public CloseDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CloseDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.closeButton = (ImageButton) bindings[1];
        this.title = (TextView) bindings[2];
        this.text = (TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    @NonNull
    public static CloseDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout is inflated detached and added by hand, so attachToRoot takes effect only
        // when root is non-null. The binding is built from the inflated view, not from root.
        View view = inflater.inflate(R.layout.close_dialog, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new CloseDialogBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
