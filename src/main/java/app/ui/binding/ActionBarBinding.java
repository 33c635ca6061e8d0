/*
 * Binds a profile-card layout to a PriceDetailsFragment, which receives clicks from two image
 * buttons. setItem stores the fragment, marks a dirty bit under the object lock and requests a
 * rebind. executeBindings then takes and clears those bits, builds or reuses one cached click
 * listener, and attaches it to both buttons. The constructor calls invalidateAll so that the first
 * pass applies everything.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;
import pricedetails.PriceDetailsFragment;

public class ActionBarBinding extends ProfileCardBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps ids of views that carry no binding tag to their slots in the bindings array, here slots
     * 3 to 11. Slots 0 to 2 come from tagged views.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131363627, 3);
        VIEWS_WITH_IDS.put(2131362635, 4);
        VIEWS_WITH_IDS.put(2131362631, 5);
        VIEWS_WITH_IDS.put(R.id.cityText, 6);
        VIEWS_WITH_IDS.put(R.id.roleText, 7);
        VIEWS_WITH_IDS.put(R.id.regionText, 8);
        VIEWS_WITH_IDS.put(2131362633, 9);
        VIEWS_WITH_IDS.put(R.id.postalText, 10);
        VIEWS_WITH_IDS.put(R.id.phoneText, 11);
    }

    // Bit 1 tracks the item, 2 a full rebind.
    private long mDirtyFlags = -1L;
    /**
     * Created on the first bind with a non-null fragment and then reused. Each later pass only
     * changes its handler.
     */
    private ActionBarBinding.ActionClickListener clickListener;

    public ActionBarBinding(DataBindingComponent bindingComponent, View view) {
        // 12 is the size of the bindings array: three tagged views plus nine id-mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, INCLUDES, VIEWS_WITH_IDS));
    }

    private ActionBarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageButton) bindings[1], (ImageButton) bindings[2], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[10], (ConstraintLayout) bindings[0], (TextView) bindings[3]);
        // The layout tags that mapBindings used to find these views are cleared once the views are
        // held.
        this.backButton.setTag(null);
        this.shareButton.setTag(null);
        this.cardPanel.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 40 is the only variable id this layout accepts. Any other id returns false, so the
        // caller knows the value was not applied.
        if (40 == variableId) {
            setItem((PriceDetailsFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 2 alone is enough: every mask tested in
            // executeBindings includes it.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        ActionBarBinding.ActionClickListener viewModelOnClickAndroidViewViewAndroidContentDialogInterfaceOnClickListener = null;
        // Reading and clearing happen together under the lock, so a setter that runs during this
        // pass sets bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PriceDetailsFragment fragment = this.viewModel;
        // Mask 3 means the item bit or the full-rebind bit is set. With a null fragment the
        // listener stays null, and both buttons below receive a null listener.
        if (!((3L & dirtyFlags) == 0 || fragment == null)) {
            ActionClickListener clickListener = this.clickListener;
            if (clickListener == null) {
                clickListener = new ActionClickListener();
                this.clickListener = clickListener;
            }
            viewModelOnClickAndroidViewViewAndroidContentDialogInterfaceOnClickListener = clickListener.setHandler(fragment);
        }
        if ((dirtyFlags & 3L) != 0) {
            this.backButton.setOnClickListener(viewModelOnClickAndroidViewViewAndroidContentDialogInterfaceOnClickListener);
            this.shareButton.setOnClickListener(viewModelOnClickAndroidViewViewAndroidContentDialogInterfaceOnClickListener);
        }
    }

    
    public void setItem(PriceDetailsFragment item) {
        this.viewModel = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Notifies observers of this binding; the views change only when the requested rebind
        // runs.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    public static class ActionClickListener implements View.OnClickListener {
        private PriceDetailsFragment handler;

        /**
         * Returns null for a null handler, so callers attach no listener rather than one that
         * forwards to null.
         */
        public ActionClickListener setHandler(PriceDetailsFragment handler) {
            this.handler = handler;
            if (handler == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            // Both buttons share this instance, and the clicked view is passed on to the handler.
            this.handler.onClick(arg0);
        }
    }

    @Override
    public void setViewModel(PriceDetailsFragment viewModel) {
        // Delegates so that both setter names update the same field and dirty bit.
        setItem(viewModel);
    }
}
