/*
 * Ties the compliance details dialog's sixteen mapped views to a dialog object passed in as its
 * view model. setViewModel stores the dialog in a superclass field, marks bit 0x1 under the lock,
 * notifies the property and requests a rebind, while invalidateAll marks 0x2. executeBindings
 * clears the bits without reading them. It sets the close listener on every pass where a view
 * model is present.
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
 * Binding for layout/fragment_dialog_compliance_details: the root in slot 0, 16 views found by id.
 * The close button's taps go to the view model, the dialog.
 */
public class FragmentDialogComplianceDetailsBinding extends ScrollListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeButton, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.subtitle, 3);
        sViewsWithIds.put(R.id.timeText, 4);
        sViewsWithIds.put(R.id.priceText, 5);
        sViewsWithIds.put(R.id.totalText, 6);
        sViewsWithIds.put(R.id.iconFirst, 7);
        sViewsWithIds.put(R.id.iconSecond, 8);
        sViewsWithIds.put(R.id.iconThird, 9);
        sViewsWithIds.put(R.id.label1, 10);
        sViewsWithIds.put(R.id.label2, 11);
        sViewsWithIds.put(R.id.label3, 12);
        sViewsWithIds.put(R.id.label4, 13);
        sViewsWithIds.put(R.id.footer, 14);
        sViewsWithIds.put(R.id.list, 15);
        sViewsWithIds.put(R.id.scroll, 16);
    }

    @NonNull
    private final View mboundView0;
    /**
     * Bits: 0x1 view model set, 0x2 full invalidation; the constructor's invalidateAll replaces
     * the all-ones start value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentDialogComplianceDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: slot 0 for the root and 1 to 16 for the ids in sViewsWithIds. The private
        // constructor casts each slot to the type at that position, so the table and the casts
        // must stay in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentDialogComplianceDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.ScrollView) bindings[16]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after every view field is set, so the first pass can reach the close
        // button.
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
        // Null is stored and leaves the listener untouched on the next pass; any other type makes
        // the cast throw ClassCastException.
        if (40 == variableId) {
            setViewModel((app.home.PurchaseInTimeDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.home.PurchaseInTimeDialog ViewModel) {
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
        // The bits are cleared unread, so the listener is set again on every pass, whichever
        // change triggered it.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The close button's taps go to the dialog.
        app.home.PurchaseInTimeDialog viewModel = this.viewModel;
        // With no dialog set, an earlier listener stays on the close button instead of being
        // removed.
        if (viewModel != null) {
            this.closeButton.setOnClickListener(viewModel::onClick);
        }
    }
}
