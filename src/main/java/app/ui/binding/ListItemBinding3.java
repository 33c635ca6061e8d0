/*
 * Binds a DiscardSurveyDialog view model to a list-state layout in which the icon view and the
 * retry button both forward clicks to the view model's onClick. setViewModel() sets bit 0x1 and
 * requests a rebind. executeBindings() clears the bits. When the view-model bit or the rebind bit
 * is present, it sets or clears the two listeners. The list and text views are only passed on.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import ordercancel.DiscardSurveyDialog;

public class ListItemBinding3 extends ListStateBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two views found by id fill slots 3 and 4; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363627, 3);
        sViewsWithIds.put(2131363269, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private ClickHandler listener;

    public ListItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 5 sizes the slot array to hold slots 0 through 4.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.retryButton.setTag(null);
        setRootTag(root);
        // The rebind bit set here makes the first pass assign both listeners, which are null while
        // no view model is set.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen under one lock, so a setViewModel() call made mid-pass is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final DiscardSurveyDialog androidxDatabindingViewDatabindingIncludedLayoutsViewModel = this.viewModel;

        // Mask 3 is 0x1 (viewModel) plus 0x2 (rebind). Example: setViewModel(vm) sets 0x1, 1 & 3
        // is 1, and the shared handler now points at vm; with a null view model, setTarget returns
        // null and both views lose their listener.
        final ClickHandler androidxDatabindingViewDatabindingIncludedLayoutsViewModelAndroidViewViewOnClickListener = ((dirtyFlags & 3) == 0 || androidxDatabindingViewDatabindingIncludedLayoutsViewModel == null) ? null : (this.listener == null ? (this.listener = new ClickHandler()) : this.listener).setTarget(androidxDatabindingViewDatabindingIncludedLayoutsViewModel)
        ;

        if ((dirtyFlags & 3) != 0) {
            this.iconView.setOnClickListener(androidxDatabindingViewDatabindingIncludedLayoutsViewModelAndroidViewViewOnClickListener);
            this.retryButton.setOnClickListener(androidxDatabindingViewDatabindingIncludedLayoutsViewModelAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ClickHandler implements android.view.View.OnClickListener{
        private DiscardSurveyDialog value;
        public ClickHandler setTarget(DiscardSurveyDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // This dereferences value without a check. That holds because executeBindings() only
            // attaches this handler after setTarget with a non-null target.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 40 is accepted; any other id returns false.
        if (40 == variableId) {
            setViewModel((DiscardSurveyDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change is ever marked here.
        return false ;
    }

    @Override
    public void setViewModel(DiscardSurveyDialog ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
}
