/*
 * Shows text chosen by a view model on a TextView inside a ConstraintLayout. setViewModel stores
 * the holder and sets bit 0x1, and invalidateAll sets the full-rebind bit 0x2. When either bit is
 * set, executeBindings asks the holder for a string resource id and passes that id to the
 * TextView.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.feed.FeedItem;

public class LabelBinding extends SimpleTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Kept only so its binding tag can be cleared in the constructor. Slot 0 is this root and slot
     * 1 is the text view.
     */
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public LabelBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private LabelBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0, (TextView) objects[1]);

        mboundView0 = (ConstraintLayout) objects[0];
        mboundView0.setTag(null);
        textView.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only id 76. Any other id returns false and leaves the binding untouched.
        if (76 == variableId) {
            setViewModel((FeedItem.ValueHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            mDirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object some, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets a setter called mid-pass keep its bit for
            // the next pass.
            mDirtyFlags = 0;
        }

        FeedItem.ValueHolder viewModel = this.viewModel;

        int titleResId = 0;
        // Mask 3 joins the view-model bit 0x1 and the full-rebind bit 0x2. For example, after
        // setViewModel only 0x1 is set, and 0x1 & 3 = 1, so the text is refreshed.
        if ((dirtyFlags & 3L) != 0L) {
            if (viewModel != null) {
                titleResId = viewModel.getTextResId();
            }
        }
        if ((dirtyFlags & 3L) != 0L) {
            // The int overload of setText treats the value as a resource id and loads the string
            // from resources.
            textView.setText(titleResId);
        }
    }

    @Override
    public void setViewModel(FeedItem.ValueHolder value) {
        viewModel = value;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
}
