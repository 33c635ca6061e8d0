/*
 * Concrete binding for HeaderBinding2 that routes clicks on the back and action buttons to a
 * PurchaseInTimePopupDialog. setListener stores the dialog, sets dirty bit 0 and asks for a
 * rebind, while invalidateAll sets bit 1. executeBindings snapshots and clears the flags under the
 * lock. If either bit was set, it attaches one shared ClickForwarder, or null, to both buttons;
 * the forwarder is created once and reused across passes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.home.PurchaseInTimePopupDialog;
import com.draledor.acuvue.consumer.R;

public class HeaderBindingImpl extends HeaderBinding2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps three view ids to binding slots 3, 4 and 5; the constructor reads slots 0 to 2 for the
     * root and the two buttons.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.logoImage, 3);
        viewsWithIds.put(2131363627, 4);
        viewsWithIds.put(2131362226, 5);
    }

    /**
     * Starts at -1, but the constructor's invalidateAll overwrites it with 2 before any pass runs.
     */
    private long dirtyFlags = -1;

    private final LinearLayout rootLayout;

    /**
     * Cached forwarder that executeBindings reuses, so a pass does not allocate a new listener
     * object each time.
     */
    private ClickForwarder listener2;

    public HeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private HeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            , (Button) bindings[2]
            , (TextView) bindings[4]
        );
        this.backButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 40 is the id this binding reports from setListener; any other id returns false, so the
        // caller knows the variable was not taken.
        if (40 == variableId) {
            setListener((PurchaseInTimePopupDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning bit 1 drops a pending listener bit, which is harmless because the 0x3 mask
            // in executeBindings treats either bit the same.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setListener(PurchaseInTimePopupDialog listener) {
        this.listener = listener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying, then clearing under the lock means a setListener arriving during this pass
            // sets a fresh bit that is kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PurchaseInTimePopupDialog listener = this.listener;
        HeaderBindingImpl.ClickForwarder listenerOnBackButtonKotlinCl = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null listener the forwarder stays null, so both buttons below lose their
            // click listener.
            if (listener != null) {
                // reuse the cached forwarder, creating it on first use
                listenerOnBackButtonKotlinCl = this.listener2;
                if (listenerOnBackButtonKotlinCl == null) {
                    listenerOnBackButtonKotlinCl = new HeaderBindingImpl.ClickForwarder();
                    this.listener2 = listenerOnBackButtonKotlinCl;
                }
                listenerOnBackButtonKotlinCl = listenerOnBackButtonKotlinCl.wrapListener(listener);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.backButton.setOnClickListener(listenerOnBackButtonKotlinCl);
            this.actionButton.setOnClickListener(listenerOnBackButtonKotlinCl);
        }
    }

    public static class ClickForwarder implements android.view.View.OnClickListener
    {
        private PurchaseInTimePopupDialog listener;

        public ClickForwarder wrapListener(PurchaseInTimePopupDialog value) {
            this.listener = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(View view) {
            this.listener.onClick(view);
        }
    }

    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
