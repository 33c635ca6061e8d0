/*
 * Binds an OnClickHandler as the click listener of a constraint-layout root view. setModel stores
 * the handler in the inherited mModel field, marks dirty bit 1 and requests a rebind, and
 * setViewModel feeds setModel from a HomeFragment. executeBindings clears the bits under the lock
 * and attaches one reused ClickListener to the root, or removes it when there is no handler. Only
 * the root view gets behaviour here; the other views are just handed to the base class.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import listeners.OnClickHandler;

public class ConstraintScreenBinding extends ViewBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private ConstraintScreenBinding.ClickListener mAndroidViewViewOnClickListener;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Each entry maps a view id to its slot, so mapBindings can find slots 1 to 11; slot 0 is
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363716, 1);
        sViewsWithIds.put(2131363225, 2);
        sViewsWithIds.put(2131363224, 3);
        sViewsWithIds.put(2131363627, 4);
        sViewsWithIds.put(2131363535, 5);
        sViewsWithIds.put(2131362368, 6);
        sViewsWithIds.put(2131362287, 7);
        sViewsWithIds.put(2131362847, 8);
        sViewsWithIds.put(2131362296, 9);
        sViewsWithIds.put(2131362623, 10);
        sViewsWithIds.put(2131362575, 11);
    }

    public ConstraintScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    	// There are twelve slots, from the root at 0 to the last id-mapped view at 11.
    	this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ConstraintScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base class expects, so a layout with other view types
        // fails here, at construction.
        super(bindingComponent, root, 0, ((ConstraintLayout)bindings[0]), ((LinearLayout)bindings[7]), ((TextView)bindings[9]), ((View)bindings[6]), ((Guideline)bindings[11]), ((TextView)bindings[10]), ((TextView)bindings[8]), ((ImageView)bindings[3]), ((FrameLayout)bindings[2]), ((TextView)bindings[5]), ((TextView)bindings[4]), ((ImageView)bindings[1]));
        this.mDirtyFlags = -1;
        this.mboundView0.setTag(null);

        this.setRootTag(root);
        this.invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0 ? true : false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setModel((OnClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 means refresh everything, and it replaces the constructor's -1 before the
            // first pass.
            this.mDirtyFlags = 2;
        }

        this.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        OnClickHandler model;
        View.OnClickListener clickListener;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        model = this.mModel;
        // Mask 3 is bit 1 (model set) or bit 2 (full refresh). A null model gives a null listener,
        // which clears the root's click listener.
        if((dirtyFlags & 3) != 0 && model != null) {
            if(this.mAndroidViewViewOnClickListener == null) {
                this.mAndroidViewViewOnClickListener = new ConstraintScreenBinding.ClickListener();
            }

            ConstraintScreenBinding.ClickListener listener = this.mAndroidViewViewOnClickListener.setListener(model);
            clickListener = ((View.OnClickListener)listener);
        }
        else {
            clickListener = null;
        }

        if((dirtyFlags & 3) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
    }

    /** The including screen's view model handles the banner click when it is a click handler. */
    @Override
    public void setViewModel(@Nullable app.home.HomeFragment viewModel) {
        Object handler = viewModel;
        // A view model that does not implement OnClickHandler becomes null, so the root has no
        // click listener after the next pass.
        setModel(handler instanceof OnClickHandler ? (OnClickHandler) handler : null);
    }

    public void setModel(@Nullable OnClickHandler model) {
        this.mModel = model;
        synchronized(this) {
            // Marking the bit before requestRebind makes sure the queued pass sees the new model.
            this.mDirtyFlags |= 1;
        }

        this.notifyPropertyChanged(40);
        super.requestRebind();
    }

    public static class ClickListener implements View.OnClickListener {
        private OnClickHandler listener;

        public ConstraintScreenBinding.ClickListener setListener(OnClickHandler listener) {
            this.listener = listener;
            // A null handler returns null, which executeBindings passes to setOnClickListener to
            // remove the listener.
            return listener == null ? null : this;
        }

        public void onClick(View view) {
            this.listener.onClick(view);
        }
    }

}
