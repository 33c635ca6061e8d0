/*
 * Wires the close button of the ImageButtonTextsBinding layout to a SimpleInfoDialog view model.
 * setViewModel stores the model, raises dirty bit 0x1 and requests a rebind. invalidateAll raises
 * bit 0x2 instead. executeBindings later takes and clears the flags under the lock. If either bit
 * was set, it points one reused ClickListener at the model and attaches it to closeButton, so a
 * click is forwarded to the model's onClick.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import childprofile.SimpleInfoDialog;

public class ButtonClickBinding extends ImageButtonTextsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps two view ids to slots 2 and 3 of the bindings array. Slots 0 and 1 are not in this
     * table, and the constructor clears their tags once it has captured them.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363627, 2);
        sViewsWithIds.put(2131362309, 3);
    }

    private final LinearLayout mboundView0;
    /**
     * A cached listener that is reused across rebinds, so each bind only retargets it instead of
     * allocating a new one.
     */
    private ClickListener mOldViewModelOnClick;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ButtonClickBinding(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings fills an array of 4 view slots, indexed the way the private constructor
        // below casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ButtonClickBinding(final DataBindingComponent bindingComponent, final View root,
                               final Object[] bindings) {
        // Local field count 0 means there are no observed fields, which is why onFieldChange
        // always returns false. Slot 1 becomes closeButton, slot 3 titleText and slot 2
        // subtitleText, in the order the parent constructor takes them.
        super(bindingComponent, root, 0
                , (ImageButton) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.closeButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the first pending bind, so closeButton gets its listener even if setViewModel is
        // never called; in that case the listener is null.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 40 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false so the caller knows the variable was not handled, and a value of the wrong
        // type for id 40 throws ClassCastException.
        if (40 == variableId) {
            setViewModel((SimpleInfoDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped. That is harmless, because 0x2
            // alone still passes the 0x3 test in executeBindings and the model is read again.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A setter that runs during the bind
        // then marks a fresh pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener viewModelOnClickAndroidViewViewOnClickListenernull = null;
        ClickListener viewModelOnClickJavaLangObject = null;
        SimpleInfoDialog viewModel = mViewModel;

        // 0x3 covers both the model bit and the invalidate bit. For example, after only
        // setViewModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so the listener is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read (viewModel::onClick)
                    viewModelOnClickJavaLangObject = (((mOldViewModelOnClick == null) ? (mOldViewModelOnClick = new ClickListener()) : mOldViewModelOnClick).setValue(viewModel));
                }
                // With a null model this stays null, so closeButton's listener is cleared rather
                // than left pointing at an earlier model.
                viewModelOnClickAndroidViewViewOnClickListenernull = viewModelOnClickJavaLangObject;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.closeButton.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenernull);
        }
    }

    // Listener Stub Implementations
    public static class ClickListener implements android.view.View.OnClickListener{
        private SimpleInfoDialog value;
        /**
         * Returning null for a null value means the binding installs no listener at all, rather
         * than one whose onClick would dereference null.
         */
        public ClickListener setValue(SimpleInfoDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public void setViewModel(final SimpleInfoDialog ViewModel) {
        // The field is inherited from ImageButtonTextsBinding, so getViewModel returns the new
        // value at once, before any rebind has run.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        // This only requests the rebind; closeButton's listener changes when executeBindings runs
        // afterwards.
        super.requestRebind();
    }
}
