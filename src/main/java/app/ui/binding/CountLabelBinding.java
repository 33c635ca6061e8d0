/*
 * Binds a title string, an int and a contact item to a card layout. The title and the int feed one
 * formatted string resource shown in detailText. The contact item becomes the click target of
 * cardPanel through a listener that is created once and reused. Each setter sets its own dirty
 * bit. executeBindings recomputes the text only when the title, the int or a full rebind is
 * pending, and rewires the click only when the item or a full rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import com.draledor.acuvue.consumer.R;

public class CountLabelBinding extends ContactCardBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Five view ids fill slots 3 to 7 of the eight-slot array; slots 0 to 2 are the root
        // FrameLayout, the inner ConstraintLayout and a text view, all tagged in the layout.
        sViewsWithIds.put(2131361928, 3);
        sViewsWithIds.put(2131362309, 4);
        sViewsWithIds.put(R.id.endIcon, 5);
        sViewsWithIds.put(R.id.startIcon, 6);
        sViewsWithIds.put(2131362359, 7);
    }
    // views
    private final android.widget.FrameLayout rootLayout;
    // listeners
    private app.ui.binding.CountLabelBinding.CountClickListener mListener;
    // 0x1: title, 0x2: contact item, 0x4: iconRes, 0x8: full rebind
    private long mDirtyFlags = -1L;

    public CountLabelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CountLabelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.cardPanel.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
        // Ids 24, 25 and 127 select the title, the int and the contact item; the (int) cast
        // unboxes, so id 25 expects an Integer.
        if (24 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (25 == variableId) {
            setIconRes((int) variable);
        }
        else if (127 == variableId) {
            setClickListener((contacts.ContactSections.ContactItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Sets the variable value for {@code title}.
     */
    @Override
    public void setTitle(java.lang.String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Sets the variable value for {@code iconRes}.
     */
    @Override
    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
        synchronized(this) {
            // Bit 0x4 shares mask 0xD with the title bit, so changing the int reformats the detail
            // text just as a new title does.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * Sets the variable value for {@code contactSection}.
     */
    
    public void setClickListener(contacts.ContactSections.ContactItem contactSection) {
        // Takes a contact item despite the method name, stores it in the inherited contactSection
        // field and marks bit 0x2.
        this.contactSection = contactSection;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String title = this.title;
        contacts.ContactSections.ContactItem contactSection = this.contactSection;
        int iconRes = this.iconRes;
        // 0xD is title (0x1), iconRes (0x4) and full rebind (0x8); for example after setTitle
        // alone dirtyFlags is 0x1, 0x1 & 0xD is 1 so the text is rebuilt, while 0x1 & 0xA is 0 so
        // the click listener is left alone.
        long dirtyFlagsOnetitle = dirtyFlags & 0xDL;
        app.ui.binding.CountLabelBinding.CountClickListener androidViewViewOnClickListenerContactSectionNull = null;
        // The int is boxed and passed as the second format argument after the title; here it is
        // not used as a drawable.
        java.lang.String formattedDetail = (dirtyFlagsOnetitle) != 0 ? this.detailText.getResources().getString(2131952249, title, Integer.valueOf(iconRes)) : null;
        // 0xA is the contact item bit (0x2) plus full rebind (0x8).
        long dirtyFlagsOnecontactSection = dirtyFlags & 0xAL;
        if ((dirtyFlagsOnecontactSection) != 0 && contactSection != null) {
            // the listener instance is created once and reused
            androidViewViewOnClickListenerContactSectionNull = (((this).mListener) == null) ? (this).mListener = new app.ui.binding.CountLabelBinding.CountClickListener() : (this).mListener;
            // A null item makes setListener return null, so the card loses its click listener.
            androidViewViewOnClickListenerContactSectionNull = androidViewViewOnClickListenerContactSectionNull.setListener(contactSection);
        }
        if ((dirtyFlagsOnecontactSection) != 0) {
            this.cardPanel.setOnClickListener(androidViewViewOnClickListenerContactSectionNull);
        }
        if ((dirtyFlagsOnetitle) != 0) {
            // Gated by the same mask that computed formattedDetail, so the text is never set to
            // the unformatted null default.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, formattedDetail);
        }
    }
    // Listener Stub Implementations
    public static class CountClickListener implements android.view.View.OnClickListener{
        /**
         * Item that receives clicks; reassigned on every bind of a non-null item.
         */
        private contacts.ContactSections.ContactItem listener;
        public app.ui.binding.CountLabelBinding.CountClickListener setListener(contacts.ContactSections.ContactItem value) {
            this.listener = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the item's own onClick.
            this.listener.onClick(arg0);
        }
    }

    @Override
    public void setContactSection(contacts.ContactSections.ContactItem contactSection) {
        // Routes the parent's setter to setClickListener, so both names update the same field and
        // bit.
        setClickListener(contactSection);
    }
}
