/*
 * Wires the third page's views to a WarmUpFragment. The animation view is passed to the
 * superclass, and the three buttons in slots 2 to 4 share one listener that forwards each tap to
 * the current warmup. The buttons are not kept as fields and are reached only through the bindings
 * array inside the constructor. Bit 0x1 marks a new warmup and 0x2 a full refresh; executeBindings
 * clears both without writing to any view.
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
 * Binding for layout/fragment_warm_up_third_page: the root in slot 0, the animation in slot 1 and
 * the close, next and back buttons in slots 2 to 4; the buttons' taps go to the screen.
 */
public class FragmentWarmUpThirdPageBinding extends WarmUpScreen4Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final View mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentWarmUpThirdPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the animation and three buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentWarmUpThirdPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        animation.setTag(null);
        // warmup is read at tap time, and taps are ignored while it is null.
        View.OnClickListener click = view -> {
            if (warmup != null) warmup.onClick(view);
        };
        // Only slots 2 to 4 get the listener; the root and the animation in slot 1 stay without
        // one.
        for (int slot = 2; slot <= 4; slot++) {
            View button = (View) bindings[slot];
            button.setTag(null);
            button.setOnClickListener(click);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Any WarmUpFragment is accepted whatever the id. Null or another type returns false.
        if (variable instanceof WarmUpFragment) {
            setWarmup((WarmUpFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setWarmup(@Nullable WarmUpFragment warmup) {
        this.warmup = warmup;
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
