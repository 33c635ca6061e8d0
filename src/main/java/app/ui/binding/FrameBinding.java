/*
 * Binds a layout with one variable, a loading flag, whose only effect is a height setting on the
 * top FrameLayout. setLoading stores the flag and marks bit 2. executeBindings applies it through
 * ViewBindings.setMatchHeight when bit 2 or the full-rebind bit 8 is set. The other eight views
 * are only mapped and passed to the parent for direct access.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.ViewBindings;
import com.draledor.acuvue.consumer.R;

public class FrameBinding extends ContentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 8 are located by id, and slot 0, the top FrameLayout, is located by its
        // layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362793, 1);
        sViewsWithIds.put(R.id.leftBadge, 2);
        sViewsWithIds.put(2131362669, 3);
        sViewsWithIds.put(R.id.secondaryLabel, 4);
        sViewsWithIds.put(2131363184, 5);
        sViewsWithIds.put(R.id.rightBadge, 6);
        sViewsWithIds.put(2131362685, 7);
        sViewsWithIds.put(2131362287, 8);
    }

    /**
     * Slot 0 is not passed to the parent, so it is kept here for the height binding.
     */
    private final FrameLayout root;
    private long mDirtyFlags;

    public FrameBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private FrameBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        super(bindingComponent, root_, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[4]
                , (ImageView) bindings[3]
                , (View) bindings[7]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[5]
        );
        this.mDirtyFlags = -1L;
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root_);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (64 == variableId) {
            // Casting a null value to boolean throws NullPointerException; any id other than 64
            // returns false.
            setLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 makes the first executeBindings apply the loading flag even if setLoading was
            // never called, so the default false is applied.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags = 0L;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        boolean isLoading = this.mIsLoading;

        // Mask 0xa is bit 2 (loading) plus bit 8 (full rebind); for example, after invalidateAll
        // flags is 8 and 8 & 0xa is 8, so the height is set.
        if ((flags & 0xaL) != 0L) {
            ViewBindings.setMatchHeight(this.root, isLoading);
        }
    }

    @Override
    public void setLoading(boolean isLoading) {
        this.mIsLoading = isLoading;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
}
