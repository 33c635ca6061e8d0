/*
 * Binds a contact-options dialog layout to three variables: the dialog fragment, a count and a
 * nullable Boolean flag. Each setter stores its value, ORs in its own dirty bit, notifies
 * observers and requests a rebind. executeBindings snapshots and clears the bits, computes only
 * the strings whose inputs changed, and then applies listeners and text. The fragment receives
 * clicks from five views through one reused ClickHandler, the count feeds three text views, and
 * the flag picks between two string resources for the action button.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.ui.dialogs.ContactOptionsDialogFragment;

import adapters.TextBindingAdapter;

public class DialogContentBinding2 extends ConsumerDialogBinding {
    /**
     * Written by setDialog and read by executeBindings; the count and flag are kept in the
     * inherited fields mCount and mFlag.
     */
    private ContactOptionsDialogFragment dialog;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids without binding expressions map to slots 9 to 39. Slots 0 to 8 are found by layout
        // tag, and the constructor clears those nine tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363363, 9);
        sViewsWithIds.put(R.id.seventhIcon, 10);
        sViewsWithIds.put(R.id.thirdTitle, 11);
        sViewsWithIds.put(R.id.thirdSubtitle, 12);
        sViewsWithIds.put(R.id.thirdBody, 13);
        sViewsWithIds.put(2131362254, 14);
        sViewsWithIds.put(R.id.starIcon5, 15);
        sViewsWithIds.put(R.id.detailSixText, 16);
        sViewsWithIds.put(R.id.starIcon4, 17);
        sViewsWithIds.put(2131362628, 18);
        sViewsWithIds.put(R.id.footnoteText, 19);
        sViewsWithIds.put(R.id.starIcon1, 20);
        sViewsWithIds.put(R.id.detailOneText, 21);
        sViewsWithIds.put(2131362256, 22);
        sViewsWithIds.put(2131362250, 23);
        sViewsWithIds.put(2131361956, 24);
        sViewsWithIds.put(R.id.thirdIcon, 25);
        sViewsWithIds.put(2131363004, 26);
        sViewsWithIds.put(R.id.detailText6, 27);
        sViewsWithIds.put(R.id.detailText5, 28);
        sViewsWithIds.put(2131361957, 29);
        sViewsWithIds.put(2131362645, 30);
        sViewsWithIds.put(2131362104, 31);
        sViewsWithIds.put(R.id.detailText1, 32);
        sViewsWithIds.put(R.id.detailText2, 33);
        sViewsWithIds.put(2131361958, 34);
        sViewsWithIds.put(2131362647, 35);
        sViewsWithIds.put(R.id.secondaryDivider, 36);
        sViewsWithIds.put(R.id.detailText3, 37);
        sViewsWithIds.put(R.id.detailText4, 38);
        sViewsWithIds.put(R.id.containerFrame, 39);
    }

    /**
     * Holds the view from slot 0, which the super call does not receive; here it is used only to
     * clear its tag.
     */
    private final ConstraintLayout root;

    /**
     * Bits: 1 is the dialog, 2 the count, 8 the flag and 16 the full rebind set by invalidateAll.
     */
    private long mDirtyFlags;
    /**
     * Created lazily and then reused, so each rebind with a dialog re-points one listener object.
     */
    private ClickHandler mClickHandler;

    public DialogContentBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    private DialogContentBinding2(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        super(bindingComponent, root_, 0
                , (ImageView) bindings[24]
                , (AppCompatImageView) bindings[29]
                , (AppCompatImageView) bindings[34]
                , (AppCompatImageView) bindings[7]
                , (FrameLayout) bindings[39]
                , (AppCompatButton) bindings[8]
                , (ConstraintLayout) bindings[5]
                , (View) bindings[31]
                , (AppCompatTextView) bindings[23]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[19]
                , (AppCompatTextView) bindings[22]
                , (ConstraintLayout) bindings[6]
                , (View) bindings[36]
                , (AppCompatTextView) bindings[18]
                , (AppCompatImageView) bindings[30]
                , (AppCompatImageView) bindings[20]
                , (AppCompatImageView) bindings[35]
                , (AppCompatImageView) bindings[25]
                , (AppCompatImageView) bindings[17]
                , (AppCompatImageView) bindings[15]
                , (AppCompatImageView) bindings[10]
                , (ConstraintLayout) bindings[4]
                , (View) bindings[26]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (NestedScrollView) bindings[9]
                , (AppCompatTextView) bindings[21]
                , (AppCompatTextView) bindings[32]
                , (AppCompatTextView) bindings[33]
                , (AppCompatTextView) bindings[37]
                , (AppCompatTextView) bindings[38]
                , (AppCompatTextView) bindings[16]
                , (AppCompatTextView) bindings[28]
                , (AppCompatTextView) bindings[27]
        );
        // Every bit is set until invalidateAll overwrites it with 16 at the end of the
        // constructor.
        this.mDirtyFlags = -1L;
        this.headerLayout.setTag(null);
        this.actionButton.setTag(null);
        this.thirdIcon.setTag(null);
        this.subtitleText.setTag(null);
        this.contentLayout.setTag(null);
        // The super call takes no slot 0, so this class fetches and keeps that view itself.
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.footerLayout.setTag(null);
        this.labelText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root_);
        invalidateAll();
    }

    @Override
    public void setCount(int count) {
        this.mCount = count;
        synchronized (this) {
            // A count change refreshes the three count-based texts (mask 18) but not the listeners
            // or the button text.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setDialog(ContactOptionsDialogFragment dialog) {
        this.dialog = dialog;
        synchronized (this) {
            // A dialog change only rebinds the five click listeners (mask 17).
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false. A null count throws NullPointerException when unboxed, whereas
        // a null flag is stored and later read as false.
        boolean variableSet = true;
        if (25 == variableId) {
            setCount((int) variable);
        }
        else if (40 == variableId) {
            setDialog((ContactOptionsDialogFragment) variable);
        }
        else if (23 == variableId) {
            setFlag((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 lies inside masks 17, 18 and 24, so a full invalidation recomputes every
            // binding.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags = 0L;
        // Snapshot and reset happen together under the lock, so setter calls made during this pass
        // schedule another rebind instead of being cleared.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ContactOptionsDialogFragment fragment = this.dialog;
        int count = this.mCount;
        Boolean isFavorite = this.mFlag;

        java.lang.String stringPrimaryFormatted = null;
        java.lang.String stringCount = null;
        java.lang.String stringTitle = null;
        java.lang.String stringAction = null;
        DialogContentBinding2.ClickHandler clickHandler = null;
        int stringActionId = 0;

        // Mask 17 is dialog bit 1 plus bit 16. When the dialog is null, clickHandler stays null
        // and the listeners are removed below.
        if ((flags & 17L) != 0L) {
            if (fragment != null) {

                if (this.mClickHandler == null) {
                    this.mClickHandler = new DialogContentBinding2.ClickHandler();
                }
                clickHandler = this.mClickHandler.withDialog(fragment);
            }
        }

        // Mask 18 is count bit 2 plus bit 16. The count is used as the format argument of two
        // string resources and as plain digits; for example, 4 becomes "4" in titleText.
        if ((flags & 18L) != 0L) {
            stringPrimaryFormatted = this.labelText.getResources().getString(2131952246, count);
            stringCount = String.valueOf(count);
            stringTitle = this.subtitleText.getResources().getString(2131952262, count);
        }

        if ((flags & 24L) != 0L) {
            // safeUnbox turns a null flag into false, so an unset flag shows the second string
            // resource.
            boolean isFavoriteUnbox = ViewDataBinding.safeUnbox(isFavorite);
            if (isFavoriteUnbox) {
                flags |= 64L;
                stringActionId = 2131952252;
            } else {
                flags |= 32L;
                stringActionId = 2131952251;
            }

            // The text is resolved once per pass, so several flag changes before the next frame
            // lead to a single lookup.
            stringAction = this.actionButton.getResources().getString(stringActionId);
        }

        // The same handler goes on all five views, so each of them forwards to the dialog's
        // onClick with the clicked view as argument.
        if ((flags & 17L) != 0L) {
            this.headerLayout.setOnClickListener(clickHandler);
            this.actionButton.setOnClickListener(clickHandler);
            this.thirdIcon.setOnClickListener(clickHandler);
            this.contentLayout.setOnClickListener(clickHandler);
            this.footerLayout.setOnClickListener(clickHandler);
        }
        if ((flags & 24L) != 0L) {
            TextBindingAdapter.setText(this.actionButton, stringAction);
        }
        // subtitleText and labelText get formatted resource strings, while titleText gets the bare
        // number.
        if ((flags & 18L) != 0L) {
            TextBindingAdapter.setText(this.subtitleText, stringTitle);
            TextBindingAdapter.setText(this.labelText, stringPrimaryFormatted);
            TextBindingAdapter.setText(this.titleText, stringCount);
        }
    }

    @Override
    public void setFlag(Boolean isFavorite) {
        // A flag change only affects the action button text (mask 24 is bit 8 plus bit 16).
        this.mFlag = isFavorite;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Forwards every click to the bound dialog's onClick with the clicked view, so the dialog
     * tells the five views apart by that argument.
     */
    public static class ClickHandler implements android.view.View.OnClickListener {
        private ContactOptionsDialogFragment dialog;

        // Returns null when no dialog is bound, which clears the click listeners.
        public ClickHandler withDialog(ContactOptionsDialogFragment dialog) {
            this.dialog = dialog;
            return (dialog == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.dialog.onClick(arg0);
        }
    }

}
