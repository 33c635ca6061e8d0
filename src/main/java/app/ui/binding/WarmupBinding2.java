/*
 * Binds a ten-slot layout to the WarmupBinding base and sends clicks on its next, close and back
 * buttons to one WarmUpFragment. setWarmupHandler records the fragment and a dirty bit, then
 * requests a rebind. executeBindings later wraps the fragment in a cached WarmupClickDelegate and
 * attaches that delegate to the three buttons.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.ui.warmup.WarmUpFragment;

public class WarmupBinding2 extends WarmupBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 9 of the ten-slot bindings array are found by these view ids.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361924, 4);
        sViewsWithIds.put(R.id.dotsLayout, 5);
        sViewsWithIds.put(R.id.image1, 6);
        sViewsWithIds.put(R.id.image2, 7);
        sViewsWithIds.put(R.id.image3, 8);
        sViewsWithIds.put(2131362618, 9);
    }

    private WarmupBinding2.WarmupClickDelegate mClickListener;
    /**
     * Bit 0x1 marks a new handler and 0x2 marks invalidateAll; the constructor replaces the
     * all-ones start value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    private final ConstraintLayout mboundView0;

    public WarmupBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private WarmupBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (ImageButton) bindings[3]
                , (ImageButton) bindings[2]
                , (ImageButton) bindings[1]
                , (Guideline) bindings[9]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[5]
                );
        this.nextButton.setTag(null);
        this.closeButton.setTag(null);
        this.backButton.setTag(null);
        // Slot 0, the root ConstraintLayout, is held here rather than passed to the base class.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 40 must carry a WarmUpFragment; any other id is refused with false.
        boolean variableSet = true;
        if (40 == variableId) {
            setWarmupHandler((WarmUpFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WarmUpFragment warmupHandler = this.warmupHandler;
        // Mask 0x3 is nonzero after construction or after a new handler, so the first pass always
        // attaches listeners, even a null one.
        long handlerDirty = dirtyFlags & 0x3L;
        WarmupBinding2.WarmupClickDelegate clickListener;
        // With no handler the buttons get a null listener and stop responding to clicks.
        if (handlerDirty != 0 && warmupHandler != null) {
            if (mClickListener == null) {
                mClickListener = new WarmupBinding2.WarmupClickDelegate();
            }
            clickListener = mClickListener.bind(warmupHandler);
        } else {
            clickListener = null;
        }

        if (handlerDirty != 0) {
                this.nextButton.setOnClickListener(clickListener);
                this.closeButton.setOnClickListener(clickListener);
                this.backButton.setOnClickListener(clickListener);
        }
    }

    /**
     * Stores the fragment, marks bit 0x1 and notifies observers of id 40 before queuing the rebind
     * that attaches it.
     */
    @Override
    public void setWarmupHandler(WarmUpFragment warmupHandler) {
        this.warmupHandler = warmupHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    /* dirty flags
        0x1: warmupHandler, 0x2: invalidateAll
    */

    public static class WarmupClickDelegate implements android.view.View.OnClickListener{
        private WarmUpFragment mTarget;

        /**
         * A null argument still overwrites mTarget but returns null, so no button is given a
         * listener that points at it.
         */
        public WarmupClickDelegate bind(WarmUpFragment value) {
            mTarget = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view so the fragment can tell next, close and back apart.
            mTarget.onClick(arg0);
        }
    }
}
