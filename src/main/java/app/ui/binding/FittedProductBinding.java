/*
 * Binds one FittedProductsReminderDialog item to a layout's icon button and action button.
 * setVariable with id 40, or setItem directly, stores the item, sets dirty bit 0 and requests a
 * rebind, while invalidateAll sets bit 1. executeBindings takes and clears the flags under the
 * lock. When either bit is set, it attaches a shared ClickListener that forwards clicks to the
 * item, or it attaches null when there is no item. Bindings of views found by mapBindings fill the
 * constructor's array: slot 0 is the root layout, slots 1 and 2 are the buttons, and slots 3 to 5
 * come from the id map.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draledor.acuvue.consumer.ui.fittedproducts.FittedProductsReminderDialog;

public class FittedProductBinding extends FittedProductsBinding  {
    /**
     * The last value passed to setItem, read once per pass by executeBindings.
     */
    private FittedProductsReminderDialog item;

    @Nullable

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable

    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to binding slots 3, 4 and 5 so that mapBindings can place views that have
        // no binding expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363627, 3);
        sViewsWithIds.put(2131362242, 4);
        sViewsWithIds.put(2131362226, 5);
    }
    // views
    @NonNull

    private final LinearLayout rootLayout;
    // listeners

    private ClickListener clickListener;
    // bit 0: item changed, bit 1: full rebind requested

    private long dirtyFlags = -1;
    public FittedProductBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 matches the highest slot, 5, plus one.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FittedProductBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (TextView) bindings[5]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (Button) bindings[2]
            );
        // Clears the tags that let mapBindings find these views, now that each is held in a field.
        this.iconButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // Guarantees that the first binding pass runs with the full-rebind bit set, even if
        // setItem is never called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 40 is accepted; the cast throws ClassCastException if the value is not a
        // FittedProductsReminderDialog, and any other id returns false.
        if (40 == variableId) {
            setItem((FittedProductsReminderDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 1. The mask 0x3 in executeBindings still catches it, so the listeners
            // are refreshed without any setItem call.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int localFieldId2) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setItem that arrives during the
        // pass sets a fresh bit, which triggers the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // variables
        FittedProductsReminderDialog item = this.item;
        long dirtyFlagsOrItem = dirtyFlags & 0x3L;
        ClickListener itemOnClickListener = null;

        // The ClickListener is created only on the first non-null item and then reused, so later
        // passes just replace its item.
        if (dirtyFlagsOrItem != 0 && item != null) {
            ClickListener listener = clickListener;
            if (listener == null) {
                listener = new ClickListener();
                clickListener = listener;
            }
            itemOnClickListener = listener.setValue(item);
        }
        // With a null item, itemOnClickListener stays null. For example, setItem(null) gives flags
        // 1, and 1 & 3 is nonzero, so both buttons get setOnClickListener(null) and stop reacting.
        if ((dirtyFlagsOrItem) != 0) {
            this.iconButton.setOnClickListener(itemOnClickListener);
            this.actionButton.setOnClickListener(itemOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ClickListener implements android.view.View.OnClickListener{
        private FittedProductsReminderDialog item;

        /**
         * Returning null for a null value makes the caller clear the listeners instead of
         * attaching one whose item is null.
         */
        public ClickListener setValue(FittedProductsReminderDialog value) {
            this.item = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Both buttons share this instance, so item.onClick receives whichever view was tapped
            // and must tell them apart itself.
            this.item.onClick(arg0);
        }
    }

    @Override
    public void setItem(@Nullable FittedProductsReminderDialog item) {
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
}
