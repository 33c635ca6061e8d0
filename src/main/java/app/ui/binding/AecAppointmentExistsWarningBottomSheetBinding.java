/*
 * Binds layout/aec_appointment_exists_warning_bottom_sheet to RewardPointsBinding's fields. The
 * constructor maps four views, clears the points text's tag and puts one click listener on both
 * buttons. setPoints and setRewardPoints set dirty bit 0x1 and request a rebind, after which
 * executeBindings writes mPoints into pointsText. setHandler and setFragment only store their
 * value; the listener reads mFragment at the moment of the tap, so a later setFragment still takes
 * effect.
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
 * Binding for layout/aec_appointment_exists_warning_bottom_sheet: the root in slot 0, the points
 * text and the confirm and cancel buttons in slots 1 to 3; the buttons' taps go to the fragment.
 */
public class AecAppointmentExistsWarningBottomSheetBinding extends RewardPointsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No ids are mapped, so mapBindings fills slots 1 to 3 from the layout's binding tags.
        sViewsWithIds = null;
    }

    @NonNull
    private final View mboundView0;
    private long mDirtyFlags = -1L;

    public AecAppointmentExistsWarningBottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the points text, the confirm button and the cancel button, cast in
        // that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AecAppointmentExistsWarningBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        pointsText.setTag(null);
        View.OnClickListener click = view -> {
            if (mFragment != null) mFragment.onClick(view);
        };
        confirmButton.setOnClickListener(click);
        cancelButton.setOnClickListener(click);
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
        // Every id returns false, so these values can only be set through the typed setters below.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setHandler(@Nullable app.home.RewardPointsDialog handler) {
        mHandler = handler;
    }

    @Override
    public void setRewardPoints(int rewardPoints) {
        // The value is stored and the binding is marked dirty, but executeBindings shows only
        // mPoints.
        mRewardPoints = rewardPoints;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setFragment(@Nullable app.home.RewardPointsDialogFragment fragment) {
        mFragment = fragment;
    }

    @Override
    public void setPoints(int points) {
        mPoints = points;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Writes plain decimal text: setPoints(150) shows "150", and -5 shows "-5".
        TextViewBindingAdapter.setText(pointsText, String.valueOf(mPoints));
    }
}
