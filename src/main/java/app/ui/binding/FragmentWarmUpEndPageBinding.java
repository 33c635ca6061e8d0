/*
 * Binds the warm-up end page layout to the warm-up screen: the root and seven id-tagged views fill
 * an eight-slot array for the base binding. setViewModel stores the screen in the inherited
 * viewModel field and marks bit 0x1; invalidateAll marks 0x2. On the next executeBindings, either
 * bit attaches one shared click listener, built from the current screen object, to the close and
 * start buttons. When that object is null, the listener is detached.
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
 * Binding for layout/fragment_warm_up_end_page: the root in slot 0, 7 views found by id; the close
 * and start buttons' taps go to the screen.
 */
public class FragmentWarmUpEndPageBinding extends WarmupBinding5 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each value is a slot in the bindings array; slot 0 is the root, so the array below has 8
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeButton, 1);
        sViewsWithIds.put(R.id.startButton, 2);
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.titleText, 5);
        sViewsWithIds.put(R.id.descriptionText, 6);
        sViewsWithIds.put(R.id.container, 7);
    }

    @NonNull
    private final View mboundView0;
    /**
     * All bits start set; the constructor's invalidateAll narrows them to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentWarmUpEndPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentWarmUpEndPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which is what wires the buttons; until it runs they have no
        // listener from this class.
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
        // Any other id returns false; a value of the wrong type throws ClassCastException.
        if (40 == variableId) {
            setViewModel((com.draledor.acuvue.consumer.ui.warmup.WarmUpFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.draledor.acuvue.consumer.ui.warmup.WarmUpFragment ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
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
            // Copies and clears the flags under the lock, so a setter called during this pass
            // marks its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.draledor.acuvue.consumer.ui.warmup.WarmUpFragment viewModel = this.viewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // The method reference captures the screen object at bind time, so a later
            // setViewModel needs this block to run again before taps reach the new object.
            // Example: setViewModel(x) sets 0x1, and 0x1 & 0x3 is nonzero, so both buttons are
            // rewired to x.
            View.OnClickListener click = viewModel == null ? null : viewModel::onClick;
            closeButton.setOnClickListener(click);
            startButton.setOnClickListener(click);
        }
    }
}
