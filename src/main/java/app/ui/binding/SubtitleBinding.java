/*
 * Formats a subtitle into a string resource and shows the result in captionText of a card layout.
 * setSubtitle sets bit 0x1 and invalidateAll sets 0x2. When either bit is pending, executeBindings
 * reformats the string and sets the text. No click listener is wired.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

public class SubtitleBinding extends HeaderCardBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Five view ids fill slots 2 to 6 of the seven-slot array; slots 0 and 1 are the tagged
        // card root and captionText.
        sViewsWithIds.put(2131362654, 2);
        sViewsWithIds.put(2131363268, 3);
        sViewsWithIds.put(2131363627, 4);
        sViewsWithIds.put(2131362287, 5);
        sViewsWithIds.put(2131363408, 6);
    }
    // 0x1: subtitle, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public SubtitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SubtitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.cardView.setTag(null);
        this.captionText.setTag(null);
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
        // Id 33 is the only variable accepted; any other id returns false.
        if (33 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Sets the variable value for {@code subtitle}.
     */
    @Override
    public void setSubtitle(java.lang.String subtitle) {
        // Stored in the inherited subtitle field, which executeBindings reads back.
        this.subtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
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
        java.lang.String subtitle = this.subtitle;
        // 0x3 covers the subtitle bit and the full-rebind bit.
        long dirtyFlagsOnesubtitle = dirtyFlags & 0x3L;
        // The subtitle is the single format argument and is passed even when null, since only the
        // dirty bits gate the call; for example after invalidateAll with no subtitle set, 0x2 &
        // 0x3 is non-zero and the resource is formatted with a null argument.
        java.lang.String formattedSubtitle = (dirtyFlagsOnesubtitle) != 0 ? this.captionText.getResources().getString(2131953284, subtitle) : null;
        if ((dirtyFlagsOnesubtitle) != 0) {
            // Same mask as the formatting step, so the null default is never written to the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionText, formattedSubtitle);
        }
    }
}
