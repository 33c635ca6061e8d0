/*
 * Binds a scrollable dialog layout to one CanNotEnterFragment, whose onClick handles taps on the
 * back, save, delete and cancel buttons. setViewModel sets bit 0x1 and requests a rebind.
 * executeBindings reads and clears the bits. When the fragment or a full rebind is pending, it
 * gives all four buttons one shared click listener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cannotenter.CanNotEnterFragment;
import com.draledor.acuvue.consumer.R;

public class DialogScrollBinding extends ToolbarBinding3  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with an id but no binding expression, each paired with its slot from 5 to 13 in
        // the bindings array.
        sViewsWithIds.put(2131363627, 5);
        sViewsWithIds.put(R.id.labelB, 6);
        sViewsWithIds.put(R.id.labelA, 7);
        sViewsWithIds.put(2131362536, 8);
        sViewsWithIds.put(R.id.valueB, 9);
        sViewsWithIds.put(R.id.valueA, 10);
        sViewsWithIds.put(2131363180, 11);
        sViewsWithIds.put(2131362160, 12);
        sViewsWithIds.put(2131362159, 13);
    }
    // views
    private final ScrollView mRootScrollView;
    /**
     * Built on the first bind with a non-null fragment and kept for later passes, which only
     * replace its handler.
     */
    private ClickHandlerWrapper mClickListener;
    // bit set of bindings that still have to be applied
    private long mDirtyFlags = -1L;
    public DialogScrollBinding(DataBindingComponent bindingComponent, View root) {
        // The 14-slot array holds the root at 0, the four buttons whose tags are cleared below at
        // 1 to 4, and the id-only views at 5 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (Button) bindings[4]
            , (ImageButton) bindings[2]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (Button) bindings[3]
            , (View) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (View) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            );
        // Tags that mapBindings used to find these views are cleared now that the views sit in
        // fields.
        this.backButton.setTag(null);
        this.saveButton.setTag(null);
        this.deleteButton.setTag(null);
        this.cancelButton.setTag(null);
        this.mRootScrollView = (ScrollView) bindings[0];
        this.mRootScrollView.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set so the first pass binds listeners even before setViewModel is called.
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
        // Only id 40 is accepted; any other id returns false and changes nothing.
        if (40 == variableId) {
            setViewModel((CanNotEnterFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means rebind everything and replaces any pending bits. That is enough
            // because the only mask used, 0x3, contains it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public void setViewModel(CanNotEnterFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 and id 40 tie this setter to the listener block in executeBindings and to
            // setVariable.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setViewModel call made during the pass sets a
            // bit that is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickHandlerWrapper viewModelClickListener = null;
        CanNotEnterFragment viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null fragment leaves the listener null, so the buttons below lose any earlier
                // click handler.
                if (viewModel != null) {
                    // read viewModel == null ? null : viewModel.onClick(callbackArg_0)
                    mClickListener = (mClickListener == null) ? new ClickHandlerWrapper() : mClickListener;
                    viewModelClickListener = mClickListener.setHandler(viewModel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All four buttons share one listener; the fragment's onClick receives the tapped View
            // to tell them apart.
            this.backButton.setOnClickListener(viewModelClickListener);
            this.saveButton.setOnClickListener(viewModelClickListener);
            this.deleteButton.setOnClickListener(viewModelClickListener);
            this.cancelButton.setOnClickListener(viewModelClickListener);
        }
    }
    // Forwards clicks to the bound handler; null when no handler is set.
    public static class ClickHandlerWrapper implements android.view.View.OnClickListener {
        private CanNotEnterFragment mHandler;

        public ClickHandlerWrapper setHandler(CanNotEnterFragment value) {
            this.mHandler = value;
            // Null in, null out: the caller passes the result straight to setOnClickListener.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
                this.mHandler.onClick(arg0);
        }
    }
}
