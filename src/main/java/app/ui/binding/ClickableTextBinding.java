/*
 * Binds a text string and a click target onto a single TextView. Each setter stores its value,
 * sets its own dirty bit and schedules a rebind. executeBindings reads the bits once: it
 * re-applies the text when bit 0x1 or the full-rebind bit 0x4 is set, and the click listener when
 * bit 0x2 or 0x4 is set. Clicks go through one reused ClickableTextListener that forwards to the
 * bound view model.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import app.rennenix.ui.PackSizeAdapter;

public class ClickableTextBinding extends TextItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // There are no id-mapped views; the only view, the root TextView, fills slot 0.
        sViewsWithIds = null;
    }

    /**
     * Created lazily on the first bind that has a view model, then rebound in place, so later
     * passes reuse one object.
     */
    private ClickableTextListener clickListener;
    private long mDirtyFlags = -1L;

    public ClickableTextBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private ClickableTextBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0, (TextView) objects[0]);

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
        // Returns false for ids this binding does not own, so the caller knows the value was not
        // taken.
        if (92 == variableId) {
            setText((String) variable);
        }
        else if (127 == variableId) {
            setViewModel((PackSizeAdapter.PackSizeViewHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            mDirtyFlags = 0x4;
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
            mDirtyFlags = 0;
        }

        String text = this.text;
        PackSizeAdapter.PackSizeViewHolder action = viewModel;
        ClickableTextListener listener = null;

        // For example, setViewModel alone sets 0x2, and 0x2 & 0x6 is nonzero, so the listener is
        // rebuilt while the text step (mask 0x5) is skipped.
        if ((dirtyFlags & 0x6L) != 0L) {
            if (action != null) {
                if (clickListener == null) {
                    clickListener = new ClickableTextListener();
                }
                listener = clickListener.bindAction(action);
            }
        }

        if ((dirtyFlags & 0x6L) != 0L) {
            // A null view model leaves listener null, which removes any click listener set
            // earlier.
            textView.setOnClickListener(listener);
        }

        if ((dirtyFlags & 0x5L) != 0L) {
            BindingAdapters.setText(textView, text);
        }
    }

    @Override
    public void setText(String value) {
        text = value;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setViewModel(PackSizeAdapter.PackSizeViewHolder value) {
        viewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    /**
     * Holds the view model so onClick can delegate to it. bindAction returns null for a null
     * value, so the caller then sets no listener.
     */
    public static class ClickableTextListener implements View.OnClickListener {

        private PackSizeAdapter.PackSizeViewHolder action;

        public ClickableTextListener bindAction(PackSizeAdapter.PackSizeViewHolder value) {

            this.action = value;

            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Passes the clicked view unchanged to the bound view model.
            this.action.onClick(view);
        }
    }
}
