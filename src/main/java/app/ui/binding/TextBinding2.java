/*
 * Concrete ProfileItemBinding for a layout that binds only a title text and a left icon, with one
 * String variable. setText, setCaption and setTitle all store the value in the inherited caption
 * field, set dirty bit 0, notify property id 29 and request a rebind, while invalidateAll sets bit
 * 1. executeBindings takes and clears the flags under the lock, and when either bit is set it
 * passes caption to TextBindingAdapter.setText on the title view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.TextBindingAdapter;

public class TextBinding2 extends ProfileItemBinding  {

    @Nullable

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable

    private static final SparseIntArray sViewsWithIds;
    static {
        // Puts the one non-expression view, the image, into binding slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362654, 2);
    }
    // bit 0: text changed, bit 1: full rebind requested

    private long dirtyFlags = -1;
    public TextBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots come from mapBindings; slot 1 supplies the text view and slot 2 the
        // image.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TextBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This layout has only the text and the image of the base's views.
        super(bindingComponent, root, 0
            , null, (TextView) bindings[1], null
            , (ImageView) bindings[2], null, null
            , null);
        // titleText and leftIcon are the base-class names for the slot 1 and slot 2 views;
        // clearing their tags removes the markers that mapBindings used to find them.
        this.titleText.setTag(null);
        this.leftIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 29 routes to setText. A non-String value throws ClassCastException, and any
        // other id returns false.
        if (29 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-rebind bit, which the 0x3 mask still catches.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int localFieldId2) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // variables
        String item = this.caption;

        // Either bit triggers the update. For example, after construction the flags are 2, and 2 &
        // 3 is nonzero, so the title is set to caption, which is null until a setter has run.
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.titleText, item);
        }
    }

    
    /**
     * The single write path: the field is written first, then the flag is set under the lock, and
     * then observers of id 29 are notified before the rebind is requested.
     */
    public void setText(@Nullable String item) {
        this.caption = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setCaption(String caption) {
        // Both base-class setters route here, so setting a caption or a title updates the same
        // field and the same text view.
        setText(caption);
    }

    @Override
    public void setTitle(String title) {
        setText(title);
    }
}
