/*
 * Formats two nullable String variables, title and caption, into string resources and shows them
 * in two text views inherited from ProfileItemBinding. Each setter stores its value, sets its own
 * dirty bit, notifies the property id and requests a rebind. executeBindings then updates only the
 * views whose source changed. A full invalidate sets a third bit that refreshes both views. The
 * constructor maps seven view slots and starts with that full invalidate.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;

/**
 * Binding class for a layout file.
 */
public class InfoBinding extends ProfileItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        // Four view ids fill slots 3 to 6. Slots 0 to 2, the card and the two bound text views,
        // are located by tag and have their tags cleared in the constructor.
        viewIdIndex.put(2131362654, 3);
        viewIdIndex.put(2131363268, 4);
        viewIdIndex.put(2131362287, 5);
        viewIdIndex.put(2131363408, 6);
    }

    /**
     * Bits: 0x1 title changed, 0x2 caption changed, 0x4 full invalidate. The initial -1 is
     * replaced by invalidateAll during construction.
     */
    private long dirtyFlags = -1;

    public InfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdIndex));
    }

    private InfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes detailText and slot 5 subtitleText in the superclass parameter order.
        // Only slots 0 to 2 are written by this binding.
        super(bindingComponent, root, 0
            , (CardView) bindings[0], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (View) bindings[6], (android.widget.TextView) bindings[1] );
        this.cardView.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 91 maps to title and id 119 to caption, the same ids the setters notify. Any other id
        // returns false.
        if (91 == variableId) {
            setTitle((String) variable);
        }
        else if (119 == variableId) {
            setCaption((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String titleValue = title;
        String captionValue = caption;
        String formattedTitle = null;
        String formattedCaption = null;
        // Mask 0x5 selects a title change or a full invalidate. For example, after only setCaption
        // the flags are 0x2, so 0x2 & 0x5 = 0 and the detail text is left untouched.
        if ((dirtyFlags & 0x5) != 0) {
            // The title is inserted as a format argument into a string resource, and the result
            // goes to detailText, not to a view named for the title.
            formattedTitle = detailText.getResources().getString(2131953277, titleValue);
        }
        if ((dirtyFlags & 0x6) != 0) {
            // Mask 0x6 selects a caption change or a full invalidate. After the constructor the
            // flags are 0x4, and 0x4 & 0x6 = 4, so both strings are formatted on the first pass.
            formattedCaption = subtitleText.getResources().getString(2131953276, captionValue);
        }
        if ((dirtyFlags & 0x6) != 0) {
            // Text is applied through TextBindingAdapter.setText instead of calling
            // TextView.setText directly.
            TextBindingAdapter.setText(this.subtitleText, formattedCaption);
        }
        if ((dirtyFlags & 0x5) != 0) {
            TextBindingAdapter.setText(this.detailText, formattedTitle);
        }
    }
    @Override
    public void setTitle(@Nullable String title) {
        // The field is written before the dirty bit is set, so the rebind reads the new title.
        this.title = title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setCaption(@Nullable String caption) {
        // Setting only bit 0x2 limits the next pass to the caption's resource string and
        // subtitleText.
        this.caption = caption;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

}
