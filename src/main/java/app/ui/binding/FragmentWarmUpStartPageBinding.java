/*
 * Connects the start page's views to a WarmUpFragment so that taps on the close and start buttons
 * reach that screen; no data is written into any view. The constructor maps eight slots from the
 * root, clears their tags, installs one shared click listener and schedules the first pass. The
 * listener reads warmupModel at tap time, so a screen set or replaced later takes effect without
 * reattaching anything. mDirtyFlags is guarded by the instance lock: bit 0x1 marks a new screen
 * and 0x2 a full refresh, and executeBindings zeroes both.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.ui.warmup.WarmUpFragment;

/**
 * Binding for layout/fragment_warm_up_start_page: the root in slot 0, then the close button,
 * guideline, picture, title, description, start button and frame in slots 1 to 7; the close and
 * start buttons' taps go to the screen.
 */
public class FragmentWarmUpStartPageBinding extends WarmupBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final View mboundView0;
    /**
     * The -1 start value is replaced at once by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentWarmUpStartPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are the root plus the seven views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentWarmUpStartPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag on each child slot from 1 to 7, so no mapping marker is left on the views
        // after binding.
        for (int slot = 1; slot <= 7; slot++) {
            ((View) bindings[slot]).setTag(null);
        }
        // A tap before setWarmupModel, or after the screen is set to null, is ignored rather than
        // throwing.
        View.OnClickListener click = view -> {
            if (warmupModel != null) warmupModel.onClick(view);
        };
        closeButton.setOnClickListener(click);
        nextButton.setOnClickListener(click);
        setRootTag(root);
        // The first pass runs with the full-refresh bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending 0x1 bit is folded into the full refresh.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The id is not checked, so any WarmUpFragment is accepted under any id. Null or any other
        // type returns false and leaves the screen unchanged.
        if (variable instanceof WarmUpFragment) {
            setWarmupModel((WarmUpFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setWarmupModel(@Nullable WarmUpFragment warmupModel) {
        this.warmupModel = warmupModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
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
    }
}
