/*
 * Binds the warm-up first page: the root and three id-tagged views (title, animation, close
 * button) fill a four-slot array. The close button's listener is attached once in the constructor
 * and reads mWarmup at tap time, so setWarmup only has to store the screen object. Its dirty bit
 * and rebind request change no view, because executeBindings just clears the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;

/**
 * Binding for layout/fragment_warm_up_first_page: the root in slot 0, 3 views found by id. No
 * binding expression of this layout is known, so the variables are only stored.
 */
public class FragmentWarmUpFirstPageBinding extends WarmupBinding6 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.animation, 2);
        sViewsWithIds.put(R.id.closeButton, 3);
    }

    @NonNull
    private final View mboundView0;
    /**
     * Starts fully dirty; invalidateAll narrows it to 0x2, above the single variable bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentWarmUpFirstPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentWarmUpFirstPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        closeButton.setOnClickListener(view -> {
            // Until setWarmup runs, or after it is given null, a tap on close does nothing.
            if (mWarmup != null) mWarmup.onClick(view);
        });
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 257 is also the id setWarmup notifies with; other ids return false, and a wrong type
        // throws ClassCastException.
        if (257 == variableId) {
            setWarmup((com.draledor.acuvue.consumer.ui.warmup.WarmUpFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWarmup(@Nullable com.draledor.acuvue.consumer.ui.warmup.WarmUpFragment Warmup) {
        this.mWarmup = Warmup;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, which turns hasPendingBindings false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
