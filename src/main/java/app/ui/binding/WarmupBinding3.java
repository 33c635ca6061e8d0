/*
 * Binds a warm-up screen with an animation view to one variable, a WarmUpFragment that receives
 * clicks on the close button. setListener stores the fragment, sets bit 1 and requests a rebind,
 * and invalidateAll sets bit 2. executeBindings takes and clears the flags under the lock. When
 * either bit is set (mask 3), it attaches the close button's listener through one reused
 * WarmupClickHandler.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.ui.warmup.WarmUpFragment;

public class WarmupBinding3 extends WarmupLottieBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Places views found by id into slots 2 to 4; the array size 5 passed to mapBindings must stay
     * above the highest slot.
     */
    private static final SparseIntArray viewIdMap;
    private WarmupClickHandler clickHandler;
    /**
     * Bit 1 is the fragment and bit 2 a full invalidation.
     */
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131361924, 2);
        viewIdMap.put(R.id.animationView, 3);
        viewIdMap.put(2131362618, 4);
    }

    public WarmupBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private WarmupBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0, (TextView) bindings[2], (LottieAnimationView) bindings[3], (ImageButton) bindings[1], (Guideline) bindings[4]);
        // All bits set until invalidateAll below replaces them with 2.
        this.dirtyFlags = -1;
        this.closeButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 40 is accepted; any other id returns false, and a value of another type throws
        // ClassCastException.
        if (40 == variableId) {
            setListener((WarmUpFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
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
        WarmupClickHandler handler = null;
        synchronized (this) {
            // Clearing under the lock lets a setListener during this pass set a fresh bit for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WarmUpFragment warmUpFragment = this.mListener;
        // With a null fragment, handler stays null and the close button's listener is cleared
        // below.
        if (!((dirtyFlags & 3) == 0 || warmUpFragment == null)) {
            WarmupClickHandler paramEventHandler = this.clickHandler;
            if (paramEventHandler == null) {
                paramEventHandler = new WarmupClickHandler();
                this.clickHandler = paramEventHandler;
            }
            handler = paramEventHandler.bind(warmUpFragment);
        }
        if ((dirtyFlags & 3) != 0) {
            this.closeButton.setOnClickListener(handler);
        }
    }

    @Override
    public void setListener(WarmUpFragment Listener) {
        this.mListener = Listener;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    /**
     * One instance is reused per binding; bind returns null for a null fragment, so the button
     * never gets a handler whose target is null.
     */
    public static class WarmupClickHandler implements View.OnClickListener {
        private WarmUpFragment listener;

        public WarmupClickHandler bind(WarmUpFragment value) {
            this.listener = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            this.listener.onClick(arg0);
        }
    }
}
