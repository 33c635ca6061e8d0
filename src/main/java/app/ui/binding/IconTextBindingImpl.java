/*
 * Binds a row with an icon and a label. The constructor passes both views from the mapped array to
 * the superclass, clears their layout tags and schedules a first rebind. The item model is kept
 * only in the superclass field. setVariable accepts no id, so setItemModel is the one way to
 * supply it, and neither that setter nor executeBindings touches the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.feed.FeedItem;

/**
 * Binding for layout/layout_icon_text_binding: the root LinearLayout in slot 0, the icon and the label
 * in slots 1 and 2. The label's words come from the layout; the item model is only kept.
 */
public class IconTextBindingImpl extends IconTextBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    public IconTextBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        // No id table is passed, so slots 1 and 2 are filled from the binding tags of the icon and
        // the label.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private IconTextBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (ImageView)array[1], (TextView)array[2]);
        // Set before invalidateAll, so the binding reports pending work until that call narrows
        // the mask to 1.
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (LinearLayout)array[0]).setTag((Object)null);
        this.icon.setTag((Object)null);
        this.label.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, which tells a generic caller that the variable was not
        // taken.
        return false;
    }

    @Override
    public void setItemModel(FeedItem.Entry itemModel) {
        // Marks nothing dirty and requests no rebind, since executeBindings never reads the model.
        this.itemModel = itemModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
