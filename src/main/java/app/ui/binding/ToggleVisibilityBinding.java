/*
 * Shows or hides two icons from the boolean enabled and passes the boolean selected to a shared
 * height helper for the root. setEnabled sets bit 0x1, setSelected sets 0x2 and invalidateAll sets
 * 0x4. executeBindings tests mask 0x5 for the icons and mask 0x6 for the height. Each boolean
 * therefore touches only its own views unless a full rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import com.draledor.acuvue.consumer.R;

public class ToggleVisibilityBinding extends StatusCardBinding2  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Six ids fill slots 3 to 8 of the nine-slot array; slots 0 to 2 are the root FrameLayout
        // and the two icons tagged in the layout.
        sViewsWithIds.put(2131362793, 3);
        sViewsWithIds.put(R.id.leftBadge, 4);
        sViewsWithIds.put(R.id.rightBadge, 5);
        sViewsWithIds.put(2131362669, 6);
        sViewsWithIds.put(2131362331, 7);
        sViewsWithIds.put(2131362287, 8);
    }
    // views
    private final android.widget.FrameLayout rootLayout;
    // 0x1: enabled, 0x2: selected, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public ToggleVisibilityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ToggleVisibilityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.badgeIcon.setTag(null);
        this.arrowIcon.setTag(null);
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
        // Id 64 is selected and 71 enabled; the (boolean) casts unbox, so each expects a Boolean.
        if (64 == variableId) {
            setSelected((boolean) variable);
        }
        else if (71 == variableId) {
            setEnabled((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Sets the variable value for {@code selected}.
     */
    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized(this) {
            // Bit 0x2 is only in mask 0x6, so a new selected value affects the height call and not
            // the icons.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    /**
     * Sets the variable value for {@code enabled}.
     */
    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        synchronized(this) {
            // Bit 0x1 is only in mask 0x5, so a new enabled value affects the icons and not the
            // height call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean enabled = this.enabled;
        boolean selected = this.selected;
        long dirtyFlagsOneenabled = dirtyFlags & 0x5L;
        // 0 equals View.VISIBLE, so enabled leaves the icons shown.
        int enabledVisibility = 0;
        if ((dirtyFlagsOneenabled) != 0) {
            // These bits are set only in the local copy, and the tests below use masks 0x5 and
            // 0x6, which they do not touch.
            if((dirtyFlagsOneenabled) != 0) { if(enabled) { dirtyFlags |= 0x10L; } else { dirtyFlags |= 0x8L; } }
            if (!enabled) {
                enabledVisibility = View.GONE;
            }
        }
        // Example: setSelected(true) alone gives dirtyFlags 0x2; 0x2 & 0x6 is non-zero so
        // setMatchHeight runs, while 0x2 & 0x5 is 0 so icon visibility is left unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
            app.common.ViewBindings.setMatchHeight(this.rootLayout, selected);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Both icons always share one visibility: GONE when enabled is false, VISIBLE
            // otherwise.
            this.badgeIcon.setVisibility(enabledVisibility);
            this.arrowIcon.setVisibility(enabledVisibility);
        }
    }
}
