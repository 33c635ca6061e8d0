/*
 * Binds layout control_visit_fittings_related_bottom_sheet onto StatusItemBinding. The constructor
 * maps seven slots and passes the close button, two texts, an image, another text and the action
 * button to the parent. It then clears the root's tag and schedules a first bind. setVariable
 * accepts no id, so callers must use the typed setters. When the bindings run, a non-null item
 * becomes the target of both buttons' taps through its onClick.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;

/**
 * Binding for layout/control_visit_fittings_related_bottom_sheet: the root in slot 0, the views of
 * StatusItemBinding in slots 1 to 6. No binding expression of this layout is known; setting the item
 * rebinds its buttons, the other variables are only stored.
 */
public class ControlVisitFittingsRelatedBottomSheetBinding extends StatusItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final View mboundView0;
    /**
     * The value -1 keeps every bit set so the first bind runs. invalidateAll resets it to 0x1, the
     * same bit that setItem sets.
     */
    private long mDirtyFlags = -1L;

    public ControlVisitFittingsRelatedBottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ControlVisitFittingsRelatedBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 6 must line up with the parent's parameter order. A view of another type in
        // any slot makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[6]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so generic variable setting through this method never
        // reaches setItem, setIndex or setSelected.
        return false;
    }

    @Override
    public void setItem(@Nullable app.home.NotifPointsDialog Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setIndex(int Index) {
        // Sets no dirty bit and requests no rebind. executeBindings reads neither index nor
        // selected.
        this.index = Index;
    }

    @Override
    public void setSelected(boolean Selected) {
        this.selected = Selected;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The close and the see-points/lenses buttons' taps go to the dialog.
        app.home.NotifPointsDialog item = this.item;
        // A null item leaves any listeners set by an earlier pass in place.
        if (item != null) {
            // Each pass builds new method references that replace the buttons' previous listeners.
            this.closeButton.setOnClickListener(item::onClick);
            this.actionButton.setOnClickListener(item::onClick);
        }
    }
}
