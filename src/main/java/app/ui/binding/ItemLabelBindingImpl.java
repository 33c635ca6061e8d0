/*
 * Binds two string variables, an icon name and a label, onto a right-hand ImageView and a TextView
 * inside a CardView. setIcon and setLabel store into the inherited subtitle and title fields and
 * set their dirty bits. They then notify ids 53 and 87 and request a rebind; setVariable routes
 * those same ids to them. executeBindings snapshots and clears the flags under the lock. It
 * updates only views whose own bit or the full-rebind bit is set: the icon through
 * ViewBindings.setDrawableByName, the text through TextBindingAdapter.setText.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;

import adapters.TextBindingAdapter;
import app.common.ViewBindings;

public class ItemLabelBindingImpl extends DetailBinding3  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the left icon is placed by id, in slot 3; slots 1 and 2 hold the views whose tags
        // the constructor resets.
        sViewsWithIds.put(R.id.leftIcon, 3);
    }
    // views
    private final androidx.cardview.widget.CardView cardRoot;
    // dirty flag: bit 0 = icon, bit 1 = label, bit 2 = full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemLabelBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }
    private ItemLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rightIcon.setTag(null);
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // Id 53 goes to setIcon and 87 to setLabel; any other id returns false, and a non-String
        // value fails at the cast.
        if (53 == variableId) {
            setIcon((String) variable);
        }
        else if (87 == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 alone suffices, because both masks in executeBindings include it, so a full
            // rebind updates both the icon and the label.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flag snapshot, so a setter that runs later sets a new bit and gets its
        // own pass.
        String icon = this.subtitle;
        String label = this.title;
        // 0x5 is bit 0 or bit 2; after only setLabel the flags are 0x2, and 0x2 & 0x5 = 0, so the
        // icon is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindings.setDrawableByName(this.rightIcon, icon);
        }
        // 0x6 is bit 1 or bit 2; with flags 0x2, 0x2 & 0x6 = 0x2, so the label text is set.
        if ((dirtyFlags & 0x6L) != 0) {
            TextBindingAdapter.setText(this.label, label);
        }
    }
    
    public void setIcon(String icon) {
        this.subtitle = icon;

        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    
    public void setLabel(String label) {
        this.title = label;

        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        setIcon(title);
    }

    @Override
    public void setSubtitle(String subtitle) {
        setLabel(subtitle);
    }
}
