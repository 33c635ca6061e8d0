/*
 * Binds a ConstraintLayout row. Caption and value strings go into text views, a selected flag
 * toggles one view's visibility and sets the caption's top margin from a dimension resource, and a
 * label chooses the icon's drawable. Every setter, and setVariable through them, records one dirty
 * bit under the object's lock, reports the property change and requests a rebind. executeBindings
 * takes and clears the bits in one locked step and touches only the views whose masks hit. The
 * Guideline in slot 5 is located by id and is never bound.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.common.ViewBindings;
import com.draledor.acuvue.consumer.R;

public class GuidelineRowBinding extends FittedBrandItemBinding {

    private static final ViewDataBinding.IncludedLayouts includeLayout;
    private static final SparseIntArray viewIdMap;
    /**
     * Pending-update bits: 1 caption, 2 value, 4 selected, 8 label, 16 full refresh set by
     * invalidateAll. The initial all-ones value reads as pending until the constructor replaces
     * it.
     */
    private long dirtyFlags = -1L;
    /**
     * The root ConstraintLayout from slot 0 is kept here because the superclass constructor is not
     * given it.
     */
    private final ConstraintLayout rootLayout;

    public GuidelineRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includeLayout, viewIdMap));
    }

    private GuidelineRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, slots 1 to 4 are the tagged views whose tags are cleared next, and
        // slot 5 is the Guideline resolved through viewIdMap.
        super(bindingComponent, root, 0, (TextView) bindings[2], (Guideline) bindings[5], (TextView) bindings[3], (TextView) bindings[4], (ImageView) bindings[1]);
        this.selectionView.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.captionView.setTag((Object) null);
        this.valueView.setTag((Object) null);
        this.iconView.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setLabel(@Nullable String label) {
        this.label = label;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setCaption(@Nullable String caption) {
        this.caption = caption;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public void setValue(@Nullable String value) {
        this.value = value;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setLabel((String) variable);
        }
        else if (85 == variableId) {
            setCaption((String) variable);
        }
        else if (95 == variableId) {
            setValue((String) variable);
        }
        else if (11 == variableId) {
            // The cast unboxes a Boolean, so a null variable throws NullPointerException here.
            setSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone is enough, because it is part of every mask in executeBindings (17, 18,
            // 20, 24).
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String caption = this.caption;
        String value = this.value;
        boolean selected = this.selected;
        String label = this.label;
        // These defaults are only read inside branches guarded by the same mask 20 that computes
        // them, so they never reach the views unchanged.
        float captionViewTopMargin = 0.0F;
        int selectionViewVisibility = 0;
        long dirtyFlagsTemp1 = dirtyFlags & 20L;
        long dirtyFlagsTemp2 = dirtyFlags & 24L;
        Resources res;
        if (dirtyFlagsTemp1 != 0L) {
            boolean hasSelectionRelatedFlags = dirtyFlagsTemp1 != 0L;
            if (hasSelectionRelatedFlags) {
                if (selected) {
                    dirtyFlags |= 320L;
                } else {
                    dirtyFlags |= 160L;
                }
            }

            // Resources come from captionView, and getDimension returns the resolved size in
            // pixels as a float.
            res = this.captionView.getResources();
            int captionViewTopMarginId;
            // Example: true picks guideline_row_margin and leaves visibility at VISIBLE (0); false
            // picks corner_radius_small and sets GONE.
            if (selected) {
                captionViewTopMarginId = R.dimen.guideline_row_margin;
            } else {
                captionViewTopMarginId = R.dimen.corner_radius_small;
            }
            captionViewTopMargin = res.getDimension(captionViewTopMarginId);

            if (!selected) {
                selectionViewVisibility = View.GONE;
            }
        }

        // Example: after setSelected(false), flags are 4. 4 & 20 hits, so the selection view hides
        // and the margin changes; 4 & 17, 4 & 18 and 4 & 24 are all 0, so the texts and the icon
        // are not rewritten.
        if ((dirtyFlags & 20L) != 0L) {
            this.selectionView.setVisibility(selectionViewVisibility);
            ViewBindings.setTopMargin(this.captionView, captionViewTopMargin);
        }
        if ((dirtyFlags & 17L) != 0L) {
            TextBindingAdapter.setText(this.captionView, caption);
        }
        if ((dirtyFlags & 18L) != 0L) {
            TextBindingAdapter.setText(this.valueView, value);
        }
        if (dirtyFlagsTemp2 != 0L) {
            // Runs on label bit 8 or refresh bit 16. The label, null included, is passed as is to
            // ViewBindings.setDrawableByPrefixedName along with the fixed prefix "img_".
            ViewBindings.setDrawableByPrefixedName(this.iconView, label, "img_");
        }
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    static {
        includeLayout = null;
        viewIdMap = new SparseIntArray();
        // Only the Guideline in slot 5 lacks a binding tag, so it is the single id lookup.
        viewIdMap.put(2131362507, 5);
    }
}
