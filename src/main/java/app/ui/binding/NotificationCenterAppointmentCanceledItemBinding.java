/*
 * Shows a canceled-appointment notification item by copying two strings into two text views of the
 * base type. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock, then updates only the views whose bit,
 * or the full-rebind bit 0x4, is set.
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
 * Binding for layout/notification_center_appointment_canceled_item: the root in slot 0, the card,
 * date, primary text, unread icon and label in slots 1 to 5.
 */
public class NotificationCenterAppointmentCanceledItemBinding extends CanceledAppointmentItemBinding {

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
     * Bit 0x1 stands for primary text, 0x2 for tertiary text and 0x4 for a full rebind; nonzero
     * means a pass is pending.
     */
    private long mDirtyFlags = -1L;

    public NotificationCenterAppointmentCanceledItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root in 0 and five views in 1 to 5, which are handed to the base
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private NotificationCenterAppointmentCanceledItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared only on the root and on the two views whose text this class sets.
        subtitleView.setTag(null);
        labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPrimaryText(@Nullable String primaryText) {
        mPrimaryText = primaryText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setTertiaryText(@Nullable String tertiaryText) {
        mTertiaryText = tertiaryText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed in one locked step. A setter that runs during this
            // pass raises a fresh bit and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x5 combines the primary-text bit and the full-rebind bit. After only
        // setPrimaryText, the flags are 0x1: 0x1 & 0x5 is 1, so the subtitle updates, while 0x1 &
        // 0x6 is 0, so the label is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(subtitleView, mPrimaryText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(labelView, mTertiaryText);
        }
    }
}
