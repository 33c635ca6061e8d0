/*
 * Binds a layout with a favourite icon and two buttons to an OrderCancelDialog and sends clicks on
 * all three to the dialog's onClick. The constructor passes the mapped views to the
 * HomeHeaderBinding superclass, clears the tags on the three bound views and requests a full pass.
 * setViewModel stores the dialog and raises a dirty bit. executeBindings takes and clears the bits
 * under the lock, then puts a single shared MediaClickListener on the three views, or removes
 * their listeners when the dialog is null.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;
import ordercancel.OrderCancelDialog;

public class MediaListBinding extends HomeHeaderBinding {
    /**
     * Written only by setViewModel, which raises the dirty bit that makes executeBindings pick it
     * up.
     */
    private OrderCancelDialog mViewModel;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 17 come from ids. Slots 1 to 3 are the favourite icon and the two buttons
        // found by tag, and slot 0 is the root, giving the 18 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362669, 4);
        sViewsWithIds.put(2131363627, 5);
        sViewsWithIds.put(R.id.imageBack, 6);
        sViewsWithIds.put(2131362116, 7);
        sViewsWithIds.put(R.id.imageClose, 8);
        sViewsWithIds.put(2131362117, 9);
        sViewsWithIds.put(R.id.imageLogo, 10);
        sViewsWithIds.put(2131362118, 11);
        sViewsWithIds.put(R.id.imageHero, 12);
        sViewsWithIds.put(2131362119, 13);
        sViewsWithIds.put(R.id.imageBadge, 14);
        sViewsWithIds.put(2131362120, 15);
        sViewsWithIds.put(R.id.imageShare, 16);
        sViewsWithIds.put(2131362121, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootView;
    // variables
    @Nullable
    private MediaClickListener mCallback;

    public MediaListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MediaListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the HomeHeaderBinding constructor's argument order; a view of another
        // type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the lookup tags on the three views found by tag, all of which get a click
        // listener below.
        this.iconFavorite.setTag(null);
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(root);
        // Leaves only the full-refresh bit 0x2 set, so the first pass binds listeners even with no
        // dialog.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 40 is handled; any other id returns false.
        if (40 == variableId) {
            setViewModel((OrderCancelDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change can mark the binding dirty.
        return false;
    }

    @Override
    public void setViewModel(@Nullable OrderCancelDialog ViewModel) {
        // The field is set before the bit, so the pass started by requestRebind reads the new
        // dialog.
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
            dirtyFlags = mDirtyFlags;
            // Takes and clears the bits under the lock, so changes made during the pass trigger
            // another one.
            mDirtyFlags = 0;
        }
        ordercancel.OrderCancelDialog viewModel = mViewModel;
        app.ui.binding.MediaListBinding.MediaClickListener viewModelOnClickAndroidViewOnClickListener = null;


        // Mask 0x3 is the dialog bit 0x1 plus the full-refresh bit 0x2. Example: after
        // setViewModel(d), dirtyFlags is 0x1, so the shared listener is pointed at d and
        // reinstalled on all three views.
        if ((dirtyFlags & 0x3L) != 0) {

                // The listener is created on first use and reused; setHandler returns null when
                // the dialog is null.
                if (viewModel != null) {
                    // read viewModel::onClick
                    viewModelOnClickAndroidViewOnClickListener = (((mCallback == null) ? (mCallback = new MediaClickListener()) : mCallback).setHandler(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The three views share one listener, so the dialog tells them apart by the View
            // passed to onClick.
            this.iconFavorite.setOnClickListener(viewModelOnClickAndroidViewOnClickListener);
            this.primaryButton.setOnClickListener(viewModelOnClickAndroidViewOnClickListener);
            this.secondaryButton.setOnClickListener(viewModelOnClickAndroidViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class MediaClickListener implements android.view.View.OnClickListener{
        private OrderCancelDialog value;
        public MediaClickListener setHandler(OrderCancelDialog value) {
            // A null dialog yields a null listener, which removes click handling from the three
            // views.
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
