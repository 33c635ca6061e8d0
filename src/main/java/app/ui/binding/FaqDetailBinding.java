/*
 * Binds an FAQ entry layout to a HelpFragment item and two flags, expanded and selected. The
 * item's onClick becomes the click handler for eleven views: the yes/no, share, save,
 * like/dislike, report, copy, print and email buttons and the answer area. The selected flag
 * switches between the tag scroll row and the tag container, and the expanded flag shows or hides
 * the print button. Each setter stores its value and raises its own dirty bit, and executeBindings
 * recomputes only the groups whose bit, or the full-refresh bit, is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.faq.HelpFragment;
import com.draledor.acuvue.consumer.R;

public class FaqDetailBinding extends FaqBinding {
    /**
     * Defaults to false, so a full pass before setExpanded hides the print button.
     */
    private boolean mExpanded;
    private HelpFragment mFaqItem;
    /**
     * Defaults to false, so the first pass shows the tag container and hides the tag scroll row.
     */
    private boolean mSelected;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 14 to 27 of the 28-slot array; slots 0 to 13 are the root and the views
        // found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363650, 14);
        sViewsWithIds.put(R.id.actionRow, 15);
        sViewsWithIds.put(2131363532, 16);
        sViewsWithIds.put(2131362029, 17);
        sViewsWithIds.put(R.id.tagText, 18);
        sViewsWithIds.put(R.id.expandableSection, 19);
        sViewsWithIds.put(R.id.questionText, 20);
        sViewsWithIds.put(2131362452, 21);
        sViewsWithIds.put(R.id.answerText, 22);
        sViewsWithIds.put(2131361957, 23);
        sViewsWithIds.put(R.id.feedbackLayout, 24);
        sViewsWithIds.put(R.id.thumbIcon, 25);
        sViewsWithIds.put(R.id.helpfulText, 26);
        sViewsWithIds.put(2131363129, 27);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mRootView;
    // variables
    @Nullable
    private FaqClickListener mCallback;

    public FaqDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FaqDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class the FaqBinding constructor declares at that argument
        // position.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.HorizontalScrollView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (com.draledor.acuvue.consumer.ui.views.FaqExpandableSectionView) bindings[19]
            , (android.view.View) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            );
        // Tags are cleared on the thirteen views found by tag (slots 1 to 13), all of which
        // receive a listener or a visibility binding below.
        this.yesButton.setTag(null);
        this.noButton.setTag(null);
        this.shareButton.setTag(null);
        this.saveButton.setTag(null);
        this.answerLayout.setTag(null);
        this.mRootView = (android.widget.ScrollView) bindings[0];
        this.mRootView.setTag(null);
        this.tagScroll.setTag(null);
        this.tagContainer.setTag(null);
        this.likeButton.setTag(null);
        this.dislikeButton.setTag(null);
        this.reportButton.setTag(null);
        this.copyButton.setTag(null);
        this.printButton.setTag(null);
        this.emailButton.setTag(null);
        setRootTag(root);
        // Sets only the full-refresh bit 0x8, so the first pass evaluates every group using the
        // default values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is used because bits 0x1, 0x2 and 0x4 belong to the item, expanded and
                // selected.
                mDirtyFlags = 0x8L;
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
        // Variable ids map to setters: 40 for the item, 31 for expanded and 30 for selected. The
        // boolean casts unbox, so passing null for 31 or 30 throws NullPointerException.
        if (40 == variableId) {
            setFaqItem((HelpFragment) variable);
        }
        else if (31 == variableId) {
            setExpanded((boolean) variable);
        }
        else if (30 == variableId) {
            setSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setFaqItem(@Nullable HelpFragment FaqItem) {
        // The field is written before the dirty bit, so the scheduled pass sees the new item.
        this.mFaqItem = FaqItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setExpanded(boolean Expanded) {
        // Raises bit 0x2, which falls under mask 0xa and so refreshes only the print button's
        // visibility.
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        // Raises bit 0x4, which falls under mask 0xc and so refreshes only the two tag-row
        // visibilities.
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits together under the lock; later setter calls raise bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HelpFragment faqItem = mFaqItem;
        int expandedViewVISIBLEViewGONE = 0;
        int selectedViewVISIBLEViewGONE = 0;
        int selectedViewGONEViewVISIBLE = 0;
        app.ui.binding.FaqDetailBinding.FaqClickListener faqItemOnClickAndroidViewOnClickListener = null;
        boolean expanded = mExpanded;
        boolean selected = mSelected;

        // Mask 0xa is expanded (0x2) plus full refresh (0x8). Example: setExpanded(true) leaves
        // dirtyFlags 0x2, 0x2 & 0xa is not zero, and the print button gets View.VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {
            if((dirtyFlags & 0xaL) != 0) {
                if(expanded) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read (expanded) ? (View.VISIBLE) : (View.GONE)
                expandedViewVISIBLEViewGONE = ((expanded) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0xc is selected (0x4) plus full refresh (0x8). The two visibilities computed here
        // are opposite for every value of selected, so exactly one of the tag rows shows.
        if ((dirtyFlags & 0xcL) != 0) {
            if((dirtyFlags & 0xcL) != 0) {
                if(selected) {
                        dirtyFlags |= 0x280L;
                }
                else {
                        dirtyFlags |= 0x140L;
                }
            }

                // read (selected) ? (View.VISIBLE) : (View.GONE)
                selectedViewVISIBLEViewGONE = ((selected) ? (View.VISIBLE) : (View.GONE));
                // read (selected) ? (View.GONE) : (View.VISIBLE)
                selectedViewGONEViewVISIBLE = ((selected) ? (View.GONE) : (View.VISIBLE));
        }
        // Mask 0x9 is the item bit 0x1 plus full refresh; a null item leaves the listener null, so
        // all eleven views lose click handling.
        if ((dirtyFlags & 0x9L) != 0) {

                // One FaqClickListener is created lazily and reused across passes; only its
                // handler reference changes.
                if (faqItem != null) {
                    // read faqItem::onClick
                    faqItemOnClickAndroidViewOnClickListener = (((mCallback == null) ? (mCallback = new FaqClickListener()) : mCallback).setHandler(faqItem));
                }
        }

        if ((dirtyFlags & 0x9L) != 0) {

            // All eleven views share the same listener, so HelpFragment.onClick receives the
            // clicked View and must dispatch on it.
            this.yesButton.setOnClickListener(faqItemOnClickAndroidViewOnClickListener);
            this.noButton.setOnClickListener(faqItemOnClickAndroidViewOnClickListener);
            this.shareButton.setOnClickListener(faqItemOnClickAndroidViewOnClickListener);
            this.saveButton.setOnClickListener(faqItemOnClickAndroidViewOnClickListener);
            this.answerLayout.setOnClickListener(faqItemOnClickAndroidViewOnClickListener);
            this.likeButton.setOnClickListener(faqItemOnClickAndroidViewOnClickListener);
            this.dislikeButton.setOnClickListener(faqItemOnClickAndroidViewOnClickListener);
            this.reportButton.setOnClickListener(faqItemOnClickAndroidViewOnClickListener);
            this.copyButton.setOnClickListener(faqItemOnClickAndroidViewOnClickListener);
            this.printButton.setOnClickListener(faqItemOnClickAndroidViewOnClickListener);
            this.emailButton.setOnClickListener(faqItemOnClickAndroidViewOnClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With selected true, tagScroll is VISIBLE and tagContainer is GONE; with false the
            // two are reversed.
            this.tagScroll.setVisibility(selectedViewVISIBLEViewGONE);
            this.tagContainer.setVisibility(selectedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Only the print button depends on expanded; the other action buttons keep the
            // visibility the layout gives them.
            this.printButton.setVisibility(expandedViewVISIBLEViewGONE);
        }
    }

    // Listener Stub Implementations
    public static class FaqClickListener implements android.view.View.OnClickListener{
        private HelpFragment value;
        public FaqClickListener setHandler(HelpFragment value) {
            // Returns null for a null item, so the views get no listener instead of one with
            // nothing to call.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): faqItem
        flag 1 (0x2L): expanded
        flag 2 (0x4L): selected
        flag 3 (0x8L): null
        flag 4 (0x10L): expanded is false
        flag 5 (0x20L): expanded is true
        flag 6 (0x40L), flag 8 (0x100L): selected is false
        flag 7 (0x80L), flag 9 (0x200L): selected is true
    flag mapping end*/
}
