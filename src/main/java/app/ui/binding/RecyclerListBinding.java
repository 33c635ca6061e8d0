/*
 * Runs the same setter, dirty-bit and executeBindings cycle as the other bindings here, with one
 * variable. setAdapter marks bit 0x1 and invalidateAll marks bit 0x2; executeBindings tests both
 * with the single mask 0x3, so either one rebinds the two click listeners. The RecyclerView and
 * the text view are only handed to the superclass and receive no binding here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.rennenix.ui.RenneNixParamsDialog;

/**
 * Binds a RenneNixParamsDialog as the click target for the close view and the add-to-my-products
 * button.
 */
public class RecyclerListBinding extends RecyclerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Three views are reached only by id and take slots 3 to 5, after the root and two tagged
        // views in slots 0 to 2, so mapBindings is asked for 6 slots.
        sViewsWithIds.put(2131363627, 3);
        sViewsWithIds.put(2131362226, 4);
        sViewsWithIds.put(2131363101, 5);
    }
    // views
    private final FrameLayout rootLayout;
    // listeners
    private DelegatingClickListener mListener;

    public RecyclerListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RecyclerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, for example slot 4 second and slot
        // 2 fourth, so a slot changed above must be changed in its cast here.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[5]
            , (Button) bindings[2]
            , (TextView) bindings[3]
            );
        // Only the two click targets and the root were found by tag; those tags are cleared once
        // the views sit in fields.
        this.closeButton.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for no variable and exists so the 0x3 mask matches on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setAdapter((RenneNixParamsDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable RenneNixParamsDialog Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the bits under one lock keeps a setter that races with this pass
            // from losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RenneNixParamsDialog adapter = mAdapter;
        DelegatingClickListener listener = null;

        // Example: setAdapter(null) sets 0x1, the mask matches, but listener stays null, so both
        // views have their click listener removed on this pass.
        if ((dirtyFlags & 0x3L) != 0 && adapter != null) {
            if (mListener == null) {
                mListener = new DelegatingClickListener();
            }
            listener = mListener.setListener(adapter);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views share one listener, so the dialog's onClick receives the clicked View as
            // its way to tell them apart.
            this.closeButton.setOnClickListener(listener);
            this.actionButton.setOnClickListener(listener);
        }
    }
    // Listener Stub Implementations
    public static class DelegatingClickListener implements View.OnClickListener {
        private RenneNixParamsDialog value;
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
        public DelegatingClickListener setListener(RenneNixParamsDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
