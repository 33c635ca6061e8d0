/*
 * Binds the voucher-about sheet: the root, seven id-tagged views and one included layout fill a
 * ten-slot array, and the included layout's own binding sits in slot 4 as toggle. setState stores
 * the screen object and setActive stores a flag, each marking its own bit. When the state bit is
 * set, executeBindings routes the button clicks to the screen; when the active bit is set, it
 * swaps which of the primary and secondary buttons is shown. The included binding is kept in step:
 * its pending bindings count toward hasPendingBindings, and it is rebound after the parent.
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
 * Binding for layout/fragment_voucher_about: the root in slot 0, 8 views found by id. No binding
 * expression of this layout is known, so the variables are only stored.
 */
public class FragmentVoucherAboutBinding extends ActionDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Declares that the root, slot 0, includes container_voucher_about, whose binding
        // mapBindings places in slot 4.
        sIncludes.setIncludes(0, new String[]{"container_voucher_about"}, new int[]{4}, new int[]{R.layout.container_voucher_about});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.iconImage, 2);
        sViewsWithIds.put(R.id.closeButton, 3);
        sViewsWithIds.put(R.id.toggle, 4);
        sViewsWithIds.put(R.id.primaryButton, 5);
        sViewsWithIds.put(R.id.secondaryButton, 6);
        sViewsWithIds.put(R.id.badgeIcon, 7);
        sViewsWithIds.put(R.id.captionText, 8);
    }

    @NonNull
    private final View mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentVoucherAboutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentVoucherAboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (ContainerVoucherAboutBinding) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Registers toggle as a child, so a rebind that toggle requests is forwarded to this
        // binding.
        setContainedBinding(this.toggle);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 sits above the state bit 0x1 and the active bit 0x2 and stands for a full
            // rebind.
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
        // The included binding can have pending changes of its own even when this binding's flags
        // are all clear.
        if (toggle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setState((app.rewards.VoucherDetailFragment) variable);
        }
        else if (256 == variableId) {
            // The cast unboxes the value, so passing null throws NullPointerException.
            setActive((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setState(@Nullable app.rewards.VoucherDetailFragment State) {
        this.mState = State;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setActive(boolean Active) {
        this.mActive = Active;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(256);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.rewards.VoucherDetailFragment state = mState;
        // Close, the two store buttons and the rules link go to the sheet's onClick.
        if ((dirtyFlags & 0x5L) != 0) {
            // 0x5 is the state bit plus the all-bit; a state set to null detaches all three click
            // listeners.
            View.OnClickListener click = state == null ? null : state::onClick;
            this.closeButton.setOnClickListener(click);
            this.primaryButton.setOnClickListener(click);
            this.secondaryButton.setOnClickListener(click);
        }
        // A voucher that needs a fitting offers the fitting button instead of the store one.
        if ((dirtyFlags & 0x6L) != 0) {
            // 0x6 is the active bit plus the all-bit. Example: setActive(true) sets 0x2, and 0x2 &
            // 0x5 is 0, so only this block runs: primary GONE, secondary VISIBLE. false gives the
            // reverse, so exactly one of the two is visible.
            this.primaryButton.setVisibility(mActive ? View.GONE : View.VISIBLE);
            this.secondaryButton.setVisibility(mActive ? View.VISIBLE : View.GONE);
        }
        // Runs after the parent's own updates, so toggle's pending changes are applied in the same
        // pass.
        executeBindingsOn(toggle);
    }
}
