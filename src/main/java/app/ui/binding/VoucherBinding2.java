/*
 * Binds a Voucher, read from VoucherBinding's mVoucher, onto two text views. voucherTitle receives
 * the description and is hidden when VoucherHelper reports no description, and voucherValue
 * receives the title. The constructor maps eight view slots, passes them to VoucherBinding and
 * calls invalidateAll. executeBindings then takes and clears mDirtyFlags under the lock and
 * updates the views only when bit 0x1 or 0x2 is set. setVariable accepts no variable id in this
 * class.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.brand.VoucherHelper;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.data.models.Voucher;

public class VoucherBinding2 extends VoucherBinding {
    private Voucher voucher;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These ids fill slots 3 to 7 of the eight-slot array. Slots 0 to 2 come from the layout's
     * binding tags, and the constructor clears the tags on its three bound views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.voucher_layout, 3);
        sViewsWithIds.put(R.id.top_layout, 4);
        sViewsWithIds.put(R.id.status_icon, 5);
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.information_icon, 7);
    }
    // runtime
    private long mDirtyFlags = -1L;

    public VoucherBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VoucherBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The eight casts follow the order VoucherBinding's constructor expects, and each slot
        // number must agree with the mapBindings array.
        super(bindingComponent, root, 0
            , (View) bindings[7]
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[5]
            , (TextView) bindings[2]
            , (LinearLayoutCompat) bindings[4]
            , (TextView) bindings[1]
            , (Guideline) bindings[6]
            , (LinearLayoutCompat) bindings[0]
            );
        this.voucherTitle.setTag(null);
        this.voucherValue.setTag(null);
        this.actionsLayout.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set, and this call replaces it with 0x2. The first
        // pass therefore binds whatever voucher is present, or nulls if there is none.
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
        // Returns false for every id, so nothing can be stored through the generic variable path
        // of this binding.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls within the 0x3 mask tested in executeBindings, so this forces the
                // voucher views to rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        // No observable fields are tracked, so notifications always return false.
        default :
            return false;
        }
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means changes flagged during this pass get
            // another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String voucherDescription = null;
        String voucherTitleVoucherTitle = null;
        Voucher voucher = mVoucher;
        int voucherHasNoDescriptionVoucherTitleGoneVoucherVoucherTitleVisibleInt0 = 0;
        boolean voucherHasNoDescription = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null voucher, both the description and the title stay null.
                if (voucher != null) {
                    // read voucher.description
                    voucherDescription = voucher.getDescription();
                    // read voucher.title
                    voucherTitleVoucherTitle = voucher.getTitle();
                }

            // This call is made even for a null voucher, so VoucherHelper alone decides what
            // visibility a missing voucher gets.
            voucherHasNoDescription = VoucherHelper.hasNoDescription(voucher);

            if((dirtyFlags & 0x3L) != 0) {
                if(voucherHasNoDescription) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
             // read VoucherHelper.hasNoDescription(voucher) ? View.GONE : View.VISIBLE
            voucherHasNoDescriptionVoucherTitleGoneVoucherVoucherTitleVisibleInt0 = ((voucherHasNoDescription) ? (View.GONE) : (View.VISIBLE));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // voucherTitle receives the description string, not the title.
            TextBindingAdapter.setText(
                    this.voucherTitle, voucherDescription);
            // If hasNoDescription is true, the value is View.GONE (8), which hides voucherTitle
            // even though its text was just set; if false, it is View.VISIBLE (0).
            this.voucherTitle.setVisibility(voucherHasNoDescriptionVoucherTitleGoneVoucherVoucherTitleVisibleInt0);
            // voucherValue receives the voucher's title.
            TextBindingAdapter.setText(
                    this.voucherValue, voucherTitleVoucherTitle);
        }
    }
}
