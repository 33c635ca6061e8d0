/*
 * Concrete binding that feeds one nullable Integer points value into a PointsProgressBarCard.
 * setPoints, or setVariable with id 96, stores the value, sets dirty bit 0 and requests a rebind.
 * executeBindings then takes and clears the flags under the lock, turns the value into an int and
 * calls setProgress on the card. The card is the view in slot 0 of a one-slot binding array.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.ui.views.PointsProgressBarCard;

public class PointsProgressBarCardBinding extends PointsProgressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray includedViewIds = null;

    // bit 0: pointsValue changed, bit 1: full rebind requested
    private long dirtyFlags = -1L;
    /**
     * One slot is enough because the only bound view is the card in slot 0.
     */
    @SuppressWarnings("UnsafeRawTypeArgs")
    public PointsProgressBarCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, includedViewIds));
    }
    private PointsProgressBarCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(PointsProgressBarCard) bindings[0]
            );
        this.progressCard.setTag(null);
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
            setPoints((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 requests a full rebind, so the card is written even before any points are set.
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
        // Copying and zeroing the flags under the lock means a setPoints that arrives mid-pass
        // marks new work instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        Integer pointsValue = this.mPoints;
        int pointsValuePointsbarInt = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            boolean pointsValueJavaLangObjectNull = false;
            // A null points value skips unboxing and the progress falls back to 0. For example,
            // null gives setProgress(0) and 42 gives setProgress(42).
            pointsValueJavaLangObjectNull = (pointsValue) != (null);
            if (pointsValueJavaLangObjectNull) {
                pointsValuePointsbarInt = ViewDataBinding.safeUnbox(pointsValue);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on every pass where bit 0 or bit 1 was set, including the first pass after
            // construction, which shows 0 when no points have been set.
            this.progressCard.setProgress(pointsValuePointsbarInt);
        }
    }
    @Override
    public void setPoints(@Nullable Integer Points) {
        // Id 96, passed to notifyPropertyChanged, is the same id that setVariable accepts.
        this.mPoints = Points;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
}
