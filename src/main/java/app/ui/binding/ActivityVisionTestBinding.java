/*
 * Binds layout/activity_vision_test and sends taps on the close and previous buttons to the
 * VisionTestActivity given through setActivity. The constructor maps five views, clears their
 * tags, installs one shared click listener and marks the binding dirty. The listener reads the
 * activity at the moment of the tap, so taps before setActivity, or after it is set to null, are
 * ignored. executeBindings writes nothing to the views and only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.ui.visiontest.VisionTestActivity;

/**
 * Binding for layout/activity_vision_test: the root in slot 0 and the views in slots 1 to 4; taps go to activity.
 */
public class ActivityVisionTestBinding extends VisionTestScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null: no view is found by id, so mapBindings fills all four child slots from the layout's
     * binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final View mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityVisionTestBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root in 0, then the label, the close button, the previous button and the
        // frame in 1 to 4, cast in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityVisionTestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        label.setTag(null);
        closeButton.setTag(null);
        previousButton.setTag(null);
        frame.setTag(null);
        // One listener serves both buttons, so the activity must tell them apart by the view it is
        // passed.
        View.OnClickListener click = view -> {
            if (activity != null) activity.onClick(view);
        };
        closeButton.setOnClickListener(click);
        previousButton.setOnClickListener(click);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setActivity(@Nullable VisionTestActivity activity) {
        this.activity = activity;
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
