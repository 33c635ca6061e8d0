/*
 * Binds the left-questions dialog layout to a LeftQuestionsDialogFragment by giving both buttons a
 * click listener that forwards to it. setViewModel stores the fragment, sets a dirty bit and
 * requests a rebind. executeBindings later reads and clears the bits under a lock and installs the
 * listeners. One ClickHandler is created on first need and then reused.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.valdaria.LeftQuestionsDialogFragment;

public class ProductActionBinding extends LeftQuestionsDialogBinding {
    /**
     * Null because mapBindings has no included layouts to resolve for this layout.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    // View ids mapped to their index in the bindings array
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private ClickHandler clickHandler;
    // Bit 0: view model changed, bit 1: invalidate all
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    static {
        // These ids fill slots 3 to 6 of the seven-slot array from mapBindings; the constructor
        // reads slots 0 to 2 as the root layout and the two buttons.
        VIEW_IDS.put(2131362242, 3);
        VIEW_IDS.put(2131363627, 4);
        VIEW_IDS.put(2131362226, 5);
        VIEW_IDS.put(2131363732, 6);
    }

    public ProductActionBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, INCLUDES, VIEW_IDS));
    }

    /**
     * The closing invalidateAll sets the invalidate-all bit and requests a rebind, so the first
     * executeBindings sets both listeners even when no view model has been given.
     */
    private ProductActionBinding(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0, (Button)objects[2], (Button)objects[1], (TextView)objects[5], (ImageView)objects[3], (TextView)objects[4], (Guideline)objects[6]);
        firstButton.setTag(null);
        secondButton.setTag(null);
        LinearLayout linearLayout = (LinearLayout)objects[0];
        rootLayout = linearLayout;
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 40 is the same id that setViewModel passes to notifyPropertyChanged; any other id
        // changes nothing and returns false.
        if (40 == variableId) {
            setViewModel((LeftQuestionsDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int n, Object object, int n2) {
        // The superclass was given a local field count of 0, so there are no observed fields to
        // report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long n;
        View.OnClickListener onClickListenerSetListener;
        synchronized (this) {
            n = dirtyFlags;
            dirtyFlags = 0L;
        }
        LeftQuestionsDialogFragment viewModel = this.viewModel;
        // Example: after setViewModel alone the flags are 1, and after invalidateAll they are 2.
        // Both pass mask 3, but a null view model leaves the listener null, which clears any
        // earlier listener on the buttons.
        if ((n & 3L) == 0L || viewModel == null) {
            onClickListenerSetListener = null;
        }
        else {
            ClickHandler clickHandler = this.clickHandler;
            if (clickHandler == null) {

                clickHandler = new ClickHandler();
                this.clickHandler = clickHandler;
            }
            onClickListenerSetListener = clickHandler.setListener(viewModel);
        }
        if ((n & 3L) != 0L) {
            firstButton.setOnClickListener(onClickListenerSetListener);
            secondButton.setOnClickListener(onClickListenerSetListener);
        }
    }

    @Override
    public void setViewModel(LeftQuestionsDialogFragment viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 0x1;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    public static class ClickHandler implements View.OnClickListener {
        private LeftQuestionsDialogFragment listener;

        public ClickHandler setListener(LeftQuestionsDialogFragment listener) {
            this.listener = listener;
            if (listener == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            listener.onClick(view);
        }
    }
}
