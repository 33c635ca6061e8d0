/*
 * Binds the leave-without-saving sheet: four views are fetched by id, and a dialog object set
 * through setViewModel supplies the click handler for the close, proceed and leave buttons.
 * setViewModel and invalidateAll record bits in mDirtyFlags under the instance lock and request a
 * rebind. executeBindings snapshots and clears those bits, then rewires the three listeners when
 * either bit is set. The title text is exposed but never written here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;

import app.order.dialogs.OrderDiscardDialog;

/**
 * Binding for layout/orders_leave_without_save_bottom_sheet, the leave-the-order sheet: the root
 * in slot 0 and 4 views found by id. Close, proceed and leave send their clicks to viewModel's
 * onClick; with no viewModel they do nothing.
 */
public class OrderDiscardBinding extends ViewDataBinding {

    /**
     * Bit 0x1 means the view model changed and 0x2 means a full refresh. -1 keeps every bit set
     * until the constructor's invalidateAll replaces the word with 0x2.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.button_proceed, 3);
        sViewsWithIds.put(R.id.button_leave, 4);
    }

    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Button proceedButton;
    @NonNull
    public final Button leaveButton;

    /**
     * The listeners capture this object at bind time, so a later setViewModel takes effect only
     * after the next executeBindings.
     */
    @Nullable
    private OrderDiscardDialog viewModel;

    public OrderDiscardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private OrderDiscardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.closeButton = (ImageButton) bindings[1];
        this.titleText = (TextView) bindings[2];
        this.proceedButton = (Button) bindings[3];
        this.leaveButton = (Button) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static OrderDiscardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root is passed only for layout parameters. The view is added to it below, and only when
        // attachToRoot is true and root is not null.
        View view = inflater.inflate(R.layout.orders_leave_without_save_bottom_sheet, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new OrderDiscardBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    @Nullable
    public OrderDiscardDialog getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable OrderDiscardDialog viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // ORs in 0x1. With the constructor's 0x2 still pending the word becomes 0x3, and one
            // executeBindings pass handles both.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear happen inside the lock, so a setter that runs after this point sets a
            // fresh bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 covers both bits. For example, flags of 0x1 after setViewModel(dialog) pass the test
        // and each button gets dialog::onClick, while setViewModel(null) clears all three
        // listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            final OrderDiscardDialog handler = viewModel;
            // The dialog's onClick receives the tapped view, which is the only way it can tell the
            // three buttons apart.
            View.OnClickListener listener = handler == null ? null : handler::onClick;
            closeButton.setOnClickListener(listener);
            proceedButton.setOnClickListener(listener);
            leaveButton.setOnClickListener(listener);
        }
    }
}
