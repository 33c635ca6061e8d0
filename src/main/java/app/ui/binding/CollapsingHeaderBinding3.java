/*
 * Binds a collapsing app-bar header layout to a HeaderActionHandler so that the back and share
 * buttons pass their clicks to it. The constructor maps the inflated view tree into an array,
 * hands the views to the AppBarBinding superclass, clears the tags on the bound buttons and
 * schedules a first full pass. setViewModel or setVariable records the handler and raises a dirty
 * bit. executeBindings later takes and clears the bits under the object lock, then puts one shared
 * HeaderClickListener on both buttons, or removes click handling when the handler is null.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;
import header.HeaderActionHandler;

public class CollapsingHeaderBinding3 extends AppBarBinding {
    /**
     * Handler that executeBindings reads; setVariable also goes through setViewModel, so a dirty
     * bit is raised whenever it changes.
     */
    private HeaderActionHandler mViewModel;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slots 0 to 2 hold the root and the two
        // buttons found by tag, so id lookups fill slots 3 to 17, which matches the array size of
        // 18 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 3);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 4);
        sViewsWithIds.put(2131363631, 5);
        sViewsWithIds.put(2131362602, 6);
        sViewsWithIds.put(R.id.logoIcon, 7);
        sViewsWithIds.put(2131363079, 8);
        sViewsWithIds.put(2131363639, 9);
        sViewsWithIds.put(2131363536, 10);
        sViewsWithIds.put(2131362800, 11);
        sViewsWithIds.put(2131362012, 12);
        sViewsWithIds.put(2131362011, 13);
        sViewsWithIds.put(R.id.heroImage, 14);
        sViewsWithIds.put(2131361907, 15);
        sViewsWithIds.put(2131362532, 16);
        sViewsWithIds.put(2131362533, 17);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mRootView;
    // variables
    @Nullable
    private HeaderClickListener mCallback;

    public CollapsingHeaderBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an 18-slot array; the private constructor
        // then casts each slot to the view type the superclass constructor expects, in its
        // argument order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private CollapsingHeaderBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // The tags used to locate these views during mapping are cleared once the views are
        // captured.
        this.backButton.setTag(null);
        this.shareButton.setTag(null);
        this.mRootView = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with only the full-refresh bit 0x2, so the first
        // pass binds the listeners even before any handler is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a setter or from invalidateAll, means executeBindings still has
            // work; there are no included bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 40 is accepted; any other id returns false so the caller knows this
        // layout does not declare it.
        if (40 == variableId) {
            setViewModel((HeaderActionHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the superclass gets a count of 0), so there is no
        // field change to react to.
        return false;
    }

    @Override
    public void setViewModel(@Nullable HeaderActionHandler ViewModel) {
        // The field is written before the dirty bit so that the pass triggered by requestRebind
        // reads the new handler.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock; a setter that runs after
            // this point raises a fresh bit for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.ui.binding.CollapsingHeaderBinding3.HeaderClickListener viewModelOnClickAndroidViewOnClickListener = null;
        header.HeaderActionHandler viewModel = mViewModel;


        // Mask 0x3 covers the handler bit 0x1 and the full-refresh bit 0x2. Example: right after
        // construction dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so this block runs with a null
        // handler and the listener stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                // One listener instance is created on first use and reused on later passes;
                // setHandler returns it only for a non-null handler.
                if (viewModel != null) {
                    // read viewModel::onClick
                    viewModelOnClickAndroidViewOnClickListener = (((mCallback == null) ? (mCallback = new HeaderClickListener()) : mCallback).setHandler(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both buttons share one listener, so the handler's onClick receives the clicked View
            // and must tell back from share itself.
            this.backButton.setOnClickListener(viewModelOnClickAndroidViewOnClickListener);
            this.shareButton.setOnClickListener(viewModelOnClickAndroidViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class HeaderClickListener implements android.view.View.OnClickListener{
        private HeaderActionHandler value;
        /**
         * Returns null for a null handler, so setOnClickListener receives null and click handling
         * is removed rather than pointing at a missing handler.
         */
        public HeaderClickListener setHandler(HeaderActionHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
