/*
 * Binds a row layout whose image button forwards clicks to a StoreInfoDialogFragment handler. The
 * constructor maps four views out of the inflated root, hands the button and two text views to the
 * superclass, and marks everything dirty. setHandler, called directly or through setVariable with
 * id 40, stores the handler, sets dirty bit 0x1 and requests a rebind. executeBindings then takes
 * and clears the dirty bits under the object's lock and installs the click listener, or removes it
 * when the handler is null. One ButtonRowClickListener instance is created lazily and reused
 * across binds.
 */
package app.ui.binding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.store.StoreInfoDialogFragment;

public class ButtonRowBindingImpl extends ImageActionBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The two ids map to slots 2 and 3 of the array that mapBindings fills; slot 0 (root) and
        // slot 1 (button) are not in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363627, 2);
        sViewsWithIds.put(2131362309, 3);
    }

    @NonNull
    private final LinearLayout mRootLayout;
    @Nullable
    private ButtonRowClickListener mClickListener;

    // 0x1 viewModel, 0x2 rebind everything
    private long mDirtyFlags = -1L;

    public ButtonRowBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 covers slots 0 to 3 used in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private ButtonRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clears the tags on the button and the root after mapping.
        this.actionButton.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first executeBindings passes the 0x3 mask and applies the listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and executeBindings use.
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
        if (40 == variableId) {
            setHandler((StoreInfoDialogFragment) variable);
        }
        else {
            // Any id other than 40 is refused, and returning false tells the caller that this
            // binding did not take the variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 0x2 alone already passes every mask tested in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override

    public void setHandler(@Nullable StoreInfoDialogFragment ViewModel) {



        this.viewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that property 40 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together means a setter that runs during the bind sets
            // a fresh bit and causes another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        StoreInfoDialogFragment viewModel = this.viewModel;
        ButtonRowClickListener viewModelOnClickAndroidXNavigationNavOptionsBuildersOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler the listener stays null, so the setOnClickListener call
                // below removes click handling.
                if (viewModel != null) {
                    // Creates the listener on first use and reuses it afterwards, pointing it at
                    // the current handler.
                    viewModelOnClickAndroidXNavigationNavOptionsBuildersOnClickListener = (((mClickListener == null) ? (mClickListener = new ButtonRowClickListener()) : mClickListener).updateAction(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.actionButton.setOnClickListener(viewModelOnClickAndroidXNavigationNavOptionsBuildersOnClickListener);
        }
    }
    public static class ButtonRowClickListener implements android.view.View.OnClickListener{
        private StoreInfoDialogFragment mAction;

        /**
         * Returns null for a null handler so the result can go straight to setOnClickListener and
         * clear the click.
         */
        public ButtonRowClickListener updateAction(StoreInfoDialogFragment andA) {
            this.mAction = andA;
            if (andA == null) {
                return null;
            }
            else {
                return this;
            }
        }

        @Override
        public void onClick(View arg0) {
            // mAction is non-null whenever this listener is installed, because updateAction
            // returns null, not this, for a null handler.
            this.mAction.onClick(arg0);
        }
    }
}
