/*
 * Binds a header with a close button, a title and a subtitle, and sends the button's taps to a
 * dialog item. setDataItem stores the item, sets bit 0x1 and schedules a rebind. executeBindings
 * then reads the item and installs or removes the click listener. invalidateAll uses bit 0x2, so a
 * full rebind is pending even when no item has been set.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/layout_content_image_button_text: the root in slot 0, 3 views found by their binding tags;
 * the close button's taps go to dataItem.
 */
public class ImageButtonTextBindingImpl extends ImageButtonTextBinding {

    private long mDirtyFlags = -1L;

    public ImageButtonTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the root and the three views; all are located by binding tags because no
        // id table is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ImageButtonTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        this.closeButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setDataItem(@Nullable app.store.ConfirmDialog dataItem) {
        this.dataItem = dataItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Without this request the button would keep the listener from the previous rebind, still
        // pointing at the old item.
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Read once into a local, so the null test and the listener use the same item even if
        // setDataItem runs meanwhile.
        app.store.ConfirmDialog item = dataItem;
        // The method reference captures this item. A null item sets the listener to null, which
        // removes any earlier one: setDataItem(null) after a dialog was bound leaves the button
        // with no handler after the next rebind.
        closeButton.setOnClickListener(item == null ? null : item::onClick);
    }
}
