/*
 * Binds a menu section list whose only bound value, expanded, shows or hides the back button.
 * setExpanded stores the value, sets a bit and requests a rebind. executeBindings maps true to
 * VISIBLE and false to GONE. setSelectedItem only stores its value, without setting a bit or
 * scheduling a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.ui.store.menu.EcpMenuDialogFragment;

/**
 * Пункты списка.
 */
public class ListSectionBinding extends MenuListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsIdMap = new SparseIntArray();

    static {
        // These three views are found by id into slots 2 to 4. Slots 0 and 1 are the header and
        // the back button, whose tags are cleared in the constructor.
        viewsIdMap.put(R.id.txtTitle, 2);
        viewsIdMap.put(R.id.menuBackTarget, 3);
        viewsIdMap.put(R.id.recMenuSectionItems, 4);
    }

    /**
     * Bit 0x1 means expanded changed and 0x4 means a full rebind. Bits 0x8 and 0x10 are set only
     * on executeBindings' local copy.
     */
    private long mDirtyFlags = -1L;


    public ListSectionBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                includes, viewsIdMap));
    }

    private ListSectionBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (ImageButton) bindings[1]
                , (LinearLayout) bindings[3]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[2]
        );
        this.header.setTag(null);
        this.backButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 109 is the only accepted id. The Object is unboxed, so a null value throws a
        // NullPointerException.
        if (109 == variableId) {
            setExpanded((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Mask 0x5 in executeBindings includes 0x4, so a full rebind reapplies the back
            // button's visibility.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setExpanded(boolean Expanded) {
        this.expanded = Expanded;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public void setSelectedItem(@Nullable EcpMenuDialogFragment SelectedItem) {
        this.selectedItem = SelectedItem;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidDatabindingViewMenuBackTargetVisibilityExpanded
                = 0;

        boolean expanded = this.expanded;
        boolean androidDatabindingBooleanMenuBackTargetVisibilityExpanded = false;
        // Mask 0x5 matches a change to expanded or a full rebind.
        if ((dirtyFlags & 0x5L) != 0) {

            androidDatabindingBooleanMenuBackTargetVisibilityExpanded = expanded;
            if ((dirtyFlags & 0x5L) != 0) {
                // Marks the branch taken on the local copy: 0x10 for expanded, 0x8 for collapsed.
                dirtyFlags |= androidDatabindingBooleanMenuBackTargetVisibilityExpanded ? 0x10L : 0x8L;
            }
            // read expanded ? View.VISIBLE : View.GONE
            androidDatabindingViewMenuBackTargetVisibilityExpanded = androidDatabindingBooleanMenuBackTargetVisibilityExpanded ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.backButton.setVisibility(androidDatabindingViewMenuBackTargetVisibilityExpanded);
        }
    }
}
