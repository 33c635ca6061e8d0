/*
 * Concrete binding for a product card that reacts to one nullable Integer count. setCount, or
 * setVariable with id 96, stores the count, sets dirty bit 0 and requests a rebind.
 * executeBindings then unboxes the count, passes it to the progress bar and toggles two views
 * around a threshold of 1000: the remove button is shown below it and the content layout from 1000
 * upward. mapBindings gathers the views into ten slots, four from binding tags and six from the id
 * table.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.ui.views.PointsProgressBar;

public class PointsProgressBarsBinding extends ProductCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray includedViewIds = new SparseIntArray();

    static {
        // These views have no binding tags; they are found by id and placed in slots 4 to 9. Slots
        // 0 to 3 hold the tagged root, two constraint layouts and the progress bar.
        includedViewIds.put(R.id.removeButton, 4);
        includedViewIds.put(R.id.nameView, 5);
        includedViewIds.put(2131361960, 6);
        includedViewIds.put(2131362654, 7);
        includedViewIds.put(R.id.priceView, 8);
        includedViewIds.put(2131362309, 9);
    }

    // views
    @NonNull
    private final PointsProgressBar progressBar;
    @NonNull
    private final FrameLayout rootLayout;

    // bit 0: count changed, bit 1: full rebind requested
    private long dirtyFlags = -1L;
    /**
     * Ten slots cover indexes 0 to 9, which the private constructor reads.
     */
    @SuppressWarnings("UnsafeRawTypeArgs")
    public PointsProgressBarsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, includedViewIds));
    }
    private PointsProgressBarsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views in its own parameter order, so the slots are passed out
        // of numeric order. Each cast must match the view found at that index.
        super(bindingComponent, root, 0
            ,(ImageButton) bindings[4]
            ,(ImageButton) bindings[6]
            ,(TextView) bindings[9]
            ,(ImageView) bindings[7]
            ,(TextView) bindings[5]
            ,(TextView) bindings[8]
            ,(ConstraintLayout) bindings[1]
            ,(ConstraintLayout) bindings[3]
            );
        // The root and the progress bar are kept in this class. Their tags are cleared after
        // capture, as are the tags of the two views whose visibility is set below.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (PointsProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.removeButton.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 96 is handled. The value is cast to Integer, so passing another type throws
        // ClassCastException.
        if (96 == variableId) {
            setCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a full rebind and keeps hasPendingBindings true until the next
            // executeBindings.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setCount during the pass leaves its
        // bit for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        Integer count = this.mCount;
        int countValue = 0;
        int progressLayoutVisibility = 0;
        int contentLayoutVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns a null count into 0, so null behaves like a count below the
            // threshold.
            countValue = ViewDataBinding.safeUnbox(count);

            // from 1000 points on the content layout replaces the progress layout
            boolean countAtLeast1000 = countValue >= 1000;
            boolean countLessthan1000 = countValue < 1000;
            if ((dirtyFlags & 0x3L) != 0) {
                if (countAtLeast1000) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (countLessthan1000) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }

            // Exactly one of the two views is visible. Count 999 gives contentLayout GONE and
            // removeButton VISIBLE; count 1000 gives contentLayout VISIBLE and removeButton GONE.
            contentLayoutVisibility = ((countAtLeast1000) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            progressLayoutVisibility = ((countLessthan1000) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The count is passed to setProgress as it is, without clamping; for example, 1500
            // passes 1500.
            this.progressBar.setProgress(countValue);
            this.removeButton.setVisibility(progressLayoutVisibility);
            this.contentLayout.setVisibility(contentLayoutVisibility);
        }
    }
    @Override
    public void setCount(@Nullable Integer Count) {
        // notifyPropertyChanged uses id 96, the same id that setVariable maps to setCount.
        this.mCount = Count;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
}
