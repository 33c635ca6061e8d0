/*
 * Wires a confirm-order dialog layout to an OrderDetailFragment. The constructor maps the layout's
 * views into a slot array, passes slots 1–13 to the OrderDetailBinding base, and keeps the root
 * and the button itself. The setters store the order or the dialog, set a dirty bit and ask for a
 * rebind. executeBindings later reads and clears the bits. When the dialog bit or the full-pass
 * bit is set, it points the icon and the button at two reusable listener objects that forward taps
 * to the dialog.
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
 * Binding for layout/fragment_dialog_confirm_order: the root in slot 0, 13 views found by id and
 * the confirm button in slot 14. The icon closes the dialog and the confirm button confirms the
 * order, both through orderDialog; the order's texts are written by the dialog itself.
 */
public class FragmentDialogConfirmOrderBinding extends OrderDetailBinding {

    /**
     * The layout has no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and mapBindings finds those views
        // by id. The root (slot 0) and the button (slot 14) are not listed here, so they are found
        // through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.iconView, 2);
        sViewsWithIds.put(R.id.subtitleText, 3);
        sViewsWithIds.put(R.id.itemsList, 4);
        sViewsWithIds.put(R.id.summaryText, 5);
        sViewsWithIds.put(R.id.priceText, 6);
        sViewsWithIds.put(R.id.taxText, 7);
        sViewsWithIds.put(R.id.totalText, 8);
        sViewsWithIds.put(R.id.discountText, 9);
        sViewsWithIds.put(R.id.shippingText, 10);
        sViewsWithIds.put(R.id.paymentText, 11);
        sViewsWithIds.put(R.id.statusText, 12);
        sViewsWithIds.put(R.id.dateText, 13);
    }

    @NonNull
    private final View mboundView0;
    @NonNull
    private final android.widget.Button mboundView14;
    // listeners
    private CloseClickListener mCloseListener;
    private ConfirmClickListener mConfirmListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentDialogConfirmOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: the root at 0, the id-mapped views at 1–13 and the button at 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentDialogConfirmOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        this.mboundView0 = (View) bindings[0];
        // Clears the binding tag that mapBindings used to find the view, now that the view is held
        // in a field.
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.Button) bindings[14];
        this.mboundView14.setTag(null);
        this.iconView.setTag(null);
        // Links the root view to this binding, so the binding can be looked up from the view.
        setRootTag(root);
        // Schedules the first pass with the full-pass bit, so the listeners are set even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses assignment, not |=, because the 0x4 bit already makes every block in
            // executeBindings run, so earlier bits add nothing.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings clears the flags, and true again
        // after any setter.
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
        // Ids 223 and 224 are this layout's variable ids. Any other id returns false, so the
        // caller can tell that the variable does not belong here. A value of the wrong type throws
        // ClassCastException in the cast.
        if (223 == variableId) {
            setOrder((com.draledor.acuvue.consumer.data.models.Order) variable);
        }
        else if (224 == variableId) {
            setOrderDialog((com.draledor.acuvue.consumer.ui.dialogs.OrderDetailFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.draledor.acuvue.consumer.data.models.Order Order) {
        // Stores the value before setting the flag, so the pass that follows sees it. This setter
        // sets only bit 0x1, which none of executeBindings' masks include, so the pass just clears
        // it.
        this.order = Order;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of variable 223; the view update itself comes from requestRebind.
        notifyPropertyChanged(223);
        super.requestRebind();
    }

    @Override
    public void setOrderDialog(@Nullable com.draledor.acuvue.consumer.ui.dialogs.OrderDetailFragment OrderDialog) {
        this.orderDialog = OrderDialog;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so changes made inside the order or dialog objects
        // never mark this binding dirty; only the setters do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the same lock the setters use for |= means a bit set during a
        // pass is kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.draledor.acuvue.consumer.ui.dialogs.OrderDetailFragment orderDialog = this.orderDialog;
        CloseClickListener closeListener = null;
        ConfirmClickListener confirmListener = null;

        // 0x6 is orderDialog (0x2) or full rebind (0x4); a null orderDialog removes the listeners.
        if ((dirtyFlags & 0x6L) != 0 && orderDialog != null) {
            // Each listener object is created once and then retargeted with setValue, so repeated
            // passes do not allocate new listeners.
            if (mCloseListener == null) {
                mCloseListener = new CloseClickListener();
            }
            closeListener = mCloseListener.setValue(orderDialog);
            if (mConfirmListener == null) {
                mConfirmListener = new ConfirmClickListener();
            }
            confirmListener = mConfirmListener.setValue(orderDialog);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: after setOrderDialog(d) the flags are 0x2, and 0x2 & 0x6 is nonzero, so
            // both views get listeners aimed at d. After only setOrder the flags are 0x1 and this
            // block is skipped.
            this.iconView.setOnClickListener(closeListener);
            this.mboundView14.setOnClickListener(confirmListener);
        }
    }

    // Listener Stub Implementations
    public static class CloseClickListener implements View.OnClickListener {
        /**
         * The dialog that taps are forwarded to; it is replaced on each pass through setValue.
         */
        private com.draledor.acuvue.consumer.ui.dialogs.OrderDetailFragment value;
        public CloseClickListener setValue(com.draledor.acuvue.consumer.ui.dialogs.OrderDetailFragment value) {
            this.value = value;
            // Returns null for a null dialog, so the view gets no listener rather than one whose
            // onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the tapped view on to the dialog's close handler.
            this.value.onCloseClick(arg0);
        }
    }
    public static class ConfirmClickListener implements View.OnClickListener {
        private com.draledor.acuvue.consumer.ui.dialogs.OrderDetailFragment value;
        public ConfirmClickListener setValue(com.draledor.acuvue.consumer.ui.dialogs.OrderDetailFragment value) {
            // Same contract as CloseClickListener.setValue: null in, null out.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the tapped view to the dialog's confirm handler.
            this.value.onConfirmClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): orderDialog
        flag 2 (0x4L): null
    flag mapping end*/
}
