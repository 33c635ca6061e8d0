/*
 * Binds one string variable, label, into a card layout. setLabel stores the value and marks a
 * dirty bit. Later, executeBindings formats the value into a string resource and puts the result
 * on subtitleText through BindingAdapters.setText. The constructor maps seven views from the root,
 * hands them to the CategoryItemBinding constructor, and calls invalidateAll so the first pass
 * binds everything. mDirtyFlags, guarded by synchronized(this), is the state that the setter and
 * the binding pass share.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;

public class ContentCardBindingImpl extends CategoryItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 2 to 6 of the bindings array that mapBindings fills. Slots 0 and 1
     * are not listed; the constructor clears the tags of the views in those two slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362654, 2);
        sViewsWithIds.put(2131363268, 3);
        sViewsWithIds.put(2131363627, 4);
        sViewsWithIds.put(2131362287, 5);
        sViewsWithIds.put(2131363408, 6);
    }

    public ContentCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the size of the bindings array, one more than the highest slot index, 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ContentCardBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (View) bindings[6]
            , (TextView) bindings[4]
            );
        // Only cardView and subtitleText have their tags cleared. They are the views taken from
        // slots 0 and 1.
        this.cardView.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller learns this binding has no such variable. A
        // value for id 33 that is not a String throws ClassCastException.
        if (33 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the all-variables bit. Every mask in executeBindings includes it, so the
            // subtitle is rebuilt on the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setLabel(java.lang.String label) {
        this.label = label;
        synchronized(this) {
            // Example: after setLabel alone, mDirtyFlags is 0x1. Since 0x1 & 0x3 is nonzero,
            // executeBindings reformats the subtitle.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter running meanwhile sets fresh bits
        // for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String label = this.label;

        java.lang.String subtitleTextString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                subtitleTextString = subtitleText.getResources().getString(2131953279, label);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setText(this.subtitleText, subtitleTextString);
        }
    }
    /**
     * invalidateAll in the constructor replaces this all-ones start value before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): null
    flag mapping end*/
}
