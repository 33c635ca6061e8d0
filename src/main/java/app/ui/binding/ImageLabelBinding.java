/*
 * Shows a label and an icon. The value passed to setTitle becomes the text of titleText. The value
 * passed to setSubtitle goes to ViewBindings.loadImage with the prefix "img_pack_" to set the
 * icon. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings then updates only the views whose bit, or the invalidate-all bit, is set.
 * setVariable routes ids 18 and 17 to the two setters.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import adapters.TextBindingAdapter;
import app.common.ViewBindings;

public class ImageLabelBinding extends TitleBinding2  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131363730, 3);
    }
    // bit 0: title, bit 1: subtitle, bit 2: invalidate all
    private long dirtyFlags = -1;

    @Override
    public void setTitle(String Title) {
        // The title value is kept in the inherited subtitle field, which is the field
        // executeBindings reads for the title text.
        this.subtitle = Title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {

        long j;
        // Snapshot and clear under the lock, so a setter running during the pass sets a bit for
        // the next pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String text = this.subtitle;
        java.lang.String all = this.title;
        // Bit 1 or bit 2: the icon is reloaded when setSubtitle was called or everything was
        // invalidated.
        long subtitleDirty = j & 6;
        // Bit 0 or bit 2. For example, after setTitle alone j is 0x1: 5 & j is 1, so only the text
        // is set, and 6 & j is 0, so the icon is left alone.
        if ((5 & j) != 0) {
            TextBindingAdapter.setText(this.titleText, text);
        }
        if (subtitleDirty != 0) {
            ViewBindings.loadImage(this.icon, all, "img_pack_");
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Casting a non-String value throws ClassCastException; null passes through to the setter.
        if (18 == variableId) {
            setTitle((String) variable);
        }
        else if (17 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 matches both masks in executeBindings, so this one bit refreshes the text and
            // the icon.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSubtitle(String Subtitle) {
        // Kept in the inherited title field, which executeBindings passes to loadImage as the
        // image name.
        this.title = Subtitle;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }


    public ImageLabelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    private ImageLabelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] object) {
        super(bindingComponent, root, 0
                , (TextView) object[2]
                , (ImageView) object[1]
                , (ConstraintLayout) object[0]
                , (Guideline) object[3]
        );
        this.titleText.setTag(null);
        this.icon.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Makes the first pass set both views, with null values if no setter has been called.
        invalidateAll();
    }
}
