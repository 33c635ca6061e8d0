/*
 * Binds a HelpContactSheet and a boolean flag to a detail sheet layout with many rows. The sheet
 * receives clicks from eight views, and the flag shows or removes three of the rows. Each setter
 * stores its value, sets a dirty bit and requests a rebind; executeBindings later consumes the
 * bits and touches only the views whose inputs changed. Bit 0x4, set by invalidateAll, falls in
 * both masks, so the pass after construction applies listeners and visibility.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.ui.dialogs.HelpContactSheet;

public class DialogBinding2 extends DetailBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each entry maps a view id to its slot in the bindings array; slots 9 to 45 hold views
        // reached only by id, after slots 0 to 8 for tagged views, so mapBindings is asked for 46
        // slots.
        sViewsWithIds.put(R.id.seventhIcon, 9);
        sViewsWithIds.put(2131362252, 10);
        sViewsWithIds.put(2131362246, 11);
        sViewsWithIds.put(2131362247, 12);
        sViewsWithIds.put(R.id.hintText, 13);
        sViewsWithIds.put(R.id.eighthIcon, 14);
        sViewsWithIds.put(2131362248, 15);
        sViewsWithIds.put(R.id.thirdTitle, 16);
        sViewsWithIds.put(R.id.thirdSubtitle, 17);
        sViewsWithIds.put(R.id.thirdBody, 18);
        sViewsWithIds.put(R.id.footnoteText, 19);
        sViewsWithIds.put(2131362250, 20);
        sViewsWithIds.put(R.id.thirdIcon, 21);
        sViewsWithIds.put(2131363004, 22);
        sViewsWithIds.put(R.id.detailText6, 23);
        sViewsWithIds.put(R.id.detailText5, 24);
        sViewsWithIds.put(2131362645, 25);
        sViewsWithIds.put(2131362104, 26);
        sViewsWithIds.put(R.id.detailText1, 27);
        sViewsWithIds.put(R.id.detailText2, 28);
        sViewsWithIds.put(2131362647, 29);
        sViewsWithIds.put(R.id.secondaryDivider, 30);
        sViewsWithIds.put(R.id.detailText3, 31);
        sViewsWithIds.put(R.id.detailText4, 32);
        sViewsWithIds.put(R.id.sixthIcon, 33);
        sViewsWithIds.put(R.id.sixthDivider, 34);
        sViewsWithIds.put(R.id.detailText12, 35);
        sViewsWithIds.put(R.id.detailText13, 36);
        sViewsWithIds.put(R.id.fifthIcon, 37);
        sViewsWithIds.put(R.id.fifthDivider, 38);
        sViewsWithIds.put(R.id.detailText10, 39);
        sViewsWithIds.put(R.id.detailText11, 40);
        sViewsWithIds.put(R.id.fourthIcon, 41);
        sViewsWithIds.put(R.id.fourthDivider, 42);
        sViewsWithIds.put(R.id.detailText8, 43);
        sViewsWithIds.put(R.id.detailText9, 44);
        sViewsWithIds.put(R.id.detailText7, 45);
    }
    // views
    private final FrameLayout rootLayout;
    // listeners
    private DelegatingClickListener mListener;

    public DialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private DialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order, not slot order: slot 8 comes first
        // and slot 1 second, so renumbering a slot above means finding and changing its cast here
        // as well.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[8]
            , (AppCompatButton) bindings[1]
            , (ConstraintLayout) bindings[3]
            , (View) bindings[26]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[19]
            , (ConstraintLayout) bindings[4]
            , (View) bindings[30]
            , (AppCompatImageView) bindings[25]
            , (AppCompatImageView) bindings[29]
            , (AppCompatImageView) bindings[21]
            , (AppCompatImageView) bindings[41]
            , (AppCompatImageView) bindings[37]
            , (AppCompatImageView) bindings[33]
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[14]
            , (ConstraintLayout) bindings[2]
            , (View) bindings[22]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[18]
            , (ConstraintLayout) bindings[7]
            , (View) bindings[42]
            , (AppCompatTextView) bindings[27]
            , (AppCompatTextView) bindings[28]
            , (AppCompatTextView) bindings[31]
            , (AppCompatTextView) bindings[32]
            , (AppCompatTextView) bindings[24]
            , (AppCompatTextView) bindings[23]
            , (AppCompatTextView) bindings[45]
            , (AppCompatTextView) bindings[43]
            , (AppCompatTextView) bindings[44]
            , (AppCompatTextView) bindings[39]
            , (AppCompatTextView) bindings[40]
            , (AppCompatTextView) bindings[35]
            , (AppCompatTextView) bindings[36]
            , (ConstraintLayout) bindings[6]
            , (View) bindings[38]
            , (ConstraintLayout) bindings[5]
            , (View) bindings[34]
            );
        // These eight views were located through their binding tags and are exactly the views that
        // receive the click listener below; their tags are cleared once held in fields.
        this.contentLayout.setTag(null);
        this.thirdLayout.setTag(null);
        this.fourthLayout.setTag(null);
        this.fifthLayout.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondaryLayout.setTag(null);
        this.actionButton.setTag(null);
        this.sixthLayout.setTag(null);
        this.imageTop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 stands for no variable and exists so that both masks (0x5 and 0x6) match on
                // the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
        boolean variableSet = true;
        if (40 == variableId) {
            setDialog((HelpContactSheet) variable);
        }
        else if (30 == variableId) {
            setEnabled((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialog(@Nullable HelpContactSheet Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setEnabled(boolean Enabled) {
        this.mFlag = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock lets setters that run during this pass
            // queue another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HelpContactSheet dialog = mDialog;
        boolean flag = mFlag;
        DelegatingClickListener listener = null;
        // Starts at VISIBLE, and the only place it turns to GONE is inside the 0x6 check, which
        // also guards the only place it is applied.
        int rowsVisibility = View.VISIBLE;

        // Mask 0x5 is the dialog bit or the invalidate bit; one mListener instance is reused, and
        // with a null dialog the listener stays null so the click targets lose their handler.
        if ((dirtyFlags & 0x5L) != 0 && dialog != null) {
            if (mListener == null) {
                mListener = new DelegatingClickListener();
            }
            listener = mListener.setListener(dialog);
        }
        // Example: setEnabled(false) sets 0x2, and 0x2 & 0x6 is nonzero, so rowsVisibility becomes
        // GONE and the three rows drop out of the layout without keeping their space.
        if ((dirtyFlags & 0x6L) != 0) {
            dirtyFlags |= flag ? 0x10L : 0x8L;
            // the contact rows are shown only while the flag is set
            if (!flag) {
                rowsVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // All eight views share one listener instance, so the sheet's onClick gets the clicked
            // View as its only means of telling them apart.
            this.contentLayout.setOnClickListener(listener);
            this.thirdLayout.setOnClickListener(listener);
            this.fourthLayout.setOnClickListener(listener);
            this.fifthLayout.setOnClickListener(listener);
            this.secondaryLayout.setOnClickListener(listener);
            this.actionButton.setOnClickListener(listener);
            this.sixthLayout.setOnClickListener(listener);
            this.imageTop.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Only the third, secondary and sixth rows follow the flag; the fourth and fifth rows
            // and the other click targets keep whatever visibility they have.
            this.thirdLayout.setVisibility(rowsVisibility);
            this.secondaryLayout.setVisibility(rowsVisibility);
            this.sixthLayout.setVisibility(rowsVisibility);
        }
    }
    // Listener Stub Implementations
    public static class DelegatingClickListener implements View.OnClickListener {
        private HelpContactSheet value;
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
        public DelegatingClickListener setListener(HelpContactSheet value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): flag
        flag 2 (0x4L): null
    flag mapping end*/
}
