/*
 * Connects a points-dialog layout to four variables: a label, an int index, an enabled flag and a
 * PointsDialogFragment. Each setter stores its value, sets one dirty bit (0x1, 0x2, 0x4 or 0x8)
 * and asks for a rebind, while invalidateAll sets the full-pass bit 0x10. executeBindings
 * snapshots and clears the bits, then updates only the views whose own bit or the full-pass bit is
 * set. Several setter calls before one pass therefore write each affected view once, using the
 * latest field values.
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
 * Binding for layout/fragment_dialog_discount_1_purchase: the root in slot 0, 13 views found by
 * id. The title shows the label and the value text the points; the two buttons' taps go to the
 * dialog. The fitting button takes a tap only while enabled says the account has fittings.
 */
public class FragmentDialogDiscount1PurchaseBinding extends ItemCardBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.closeButton, 2);
        sViewsWithIds.put(R.id.iconImage, 3);
        sViewsWithIds.put(R.id.subtitleText, 4);
        sViewsWithIds.put(R.id.actionButton, 5);
        sViewsWithIds.put(R.id.leadingIcon, 6);
        sViewsWithIds.put(R.id.trailingIcon, 7);
        sViewsWithIds.put(R.id.badgeIcon, 8);
        sViewsWithIds.put(R.id.valueText, 9);
        sViewsWithIds.put(R.id.captionText, 10);
        sViewsWithIds.put(R.id.footerText, 11);
        sViewsWithIds.put(R.id.contentLayout, 12);
        sViewsWithIds.put(R.id.footerLayout, 13);
    }

    @NonNull
    private final View mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentDialogDiscount1PurchaseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at 0 and the 13 id-mapped views at 1–13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentDialogDiscount1PurchaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x10 and asks for the first pass, which writes every bound view from whatever the
        // fields hold at that moment.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-pass bit; every mask in executeBindings includes 0x10, so this one bit
            // makes every block run.
            mDirtyFlags = 0x10L;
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
        // Ids 10, 41, 15 and 40 map to label, index, enabled and item. The int and boolean casts
        // unbox, so a null for 41 or 15 throws NullPointerException. A value of the wrong type
        // throws ClassCastException.
        if (10 == variableId) {
            setLabel((String) variable);
        }
        else if (41 == variableId) {
            setIndex((int) variable);
        }
        else if (15 == variableId) {
            setEnabled((boolean) variable);
        }
        else if (40 == variableId) {
            setItem((app.rewards.PointsDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setIndex(int Index) {
        // The index is a primitive, so it has no null case; executeBindings turns it into decimal
        // text.
        this.mIndex = Index;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setEnabled(boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable app.rewards.PointsDialogFragment Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so only setter calls mark views dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes the setters' lock, so a bit set during a pass is kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read into a local once, so both buttons get their listener from the same item.
        app.rewards.PointsDialogFragment item = this.mItem;
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, this.mLabel);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Example: setIndex(250) sets 0x2, and 0x2 & 0x12 is nonzero, so valueText shows
            // "250". A negative index shows with its minus sign.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, java.lang.String.valueOf(this.mIndex));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Changes only the enabled state; the button's listener is set by the block below,
            // independently of this flag.
            this.actionButton.setEnabled(this.mEnabled);
        }
        // The close and fitting buttons' taps go to the dialog.
        if ((dirtyFlags & 0x18L) != 0) {
            // A new method-reference listener is built on each pass through this block, and the
            // same instance is given to both buttons. A null item leaves both buttons without a
            // listener.
            View.OnClickListener listener = item != null ? item::onClick : null;
            this.closeButton.setOnClickListener(listener);
            this.actionButton.setOnClickListener(listener);
        }
    }
}
