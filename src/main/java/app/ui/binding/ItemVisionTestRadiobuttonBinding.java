/*
 * Writes a label into the result text view and shows or hides the result image from a boolean; it
 * also stores an item view holder that no view reads. Each setter, called directly or through
 * setVariable with ids 10, 265 and 266, stores its value in the parent's field, raises its own bit
 * (0x1, 0x2 or 0x4), notifies that property and asks for a rebind; invalidateAll sets 0x8.
 * executeBindings takes and clears the flags under the lock and updates only the views whose bit,
 * or the invalidate bit, is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.draledor.acuvue.consumer.R;

/**
 * Binding for layout/item_vision_test_radiobutton: the root in slot 0, 2 views found by id. The
 * option's label is written to its text and resultVisible shows or hides its result mark; the
 * view holder is only stored.
 */
public class ItemVisionTestRadiobuttonBinding extends VisionTestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.resultText, 1);
        // The constructor passes slot 1 as a TextView and slot 2 as an ImageView, so these ids
        // must name views of those types.
        sViewsWithIds.put(R.id.resultImage, 2);
    }

    @NonNull
    private final View mboundView0;
    private long mDirtyFlags = -1L;

    public ItemVisionTestRadiobuttonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemVisionTestRadiobuttonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 lies outside the three setter bits and is part of both masks in
            // executeBindings, so a full invalidation rewrites both the text and the visibility.
            mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        if (10 == variableId) {
            // A value that is not a String fails this cast with ClassCastException; null passes
            // and is stored.
            setLabel((String) variable);
        }
        else if (265 == variableId) {
            setVisionResult((com.draledor.acuvue.consumer.ui.visiontest.OptionsAdapter.ItemViewHolder) variable);
        }
        else if (266 == variableId) {
            // Unboxing a null value here throws NullPointerException, and a value that is not a
            // Boolean throws ClassCastException.
            setResultVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLabel(@Nullable String Label) {
        this.visionResultLabel = Label;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setVisionResult(@Nullable com.draledor.acuvue.consumer.ui.visiontest.OptionsAdapter.ItemViewHolder VisionResult) {
        this.visionResult = VisionResult;
        synchronized (this) {
            // Bit 0x2 is in neither mask of executeBindings, so this setter schedules a rebind
            // that changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(265);
        super.requestRebind();
    }

    @Override
    public void setResultVisible(boolean ResultVisible) {
        this.resultVisible = ResultVisible;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(266);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x9 is the label bit 0x1 plus the invalidate bit 0x8. After only setResultVisible the
        // flags are 0x4, and 0x4 & 0x9 = 0, so the text is left alone.
        if ((dirtyFlags & 0x9L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text has not changed.
            TextViewBindingAdapter.setText(resultText, visionResultLabel);
        }
        // 0xc is the visibility bit 0x4 plus 0x8; after only setLabel the flags are 0x1, and 0x1 &
        // 0xc = 0, so visibility is not touched.
        if ((dirtyFlags & 0xcL) != 0) {
            // GONE rather than INVISIBLE, so a hidden image takes no room in the layout.
            resultImage.setVisibility(resultVisible ? View.VISIBLE : View.GONE);
        }
    }
}
