/*
 * Binds one view model, an OrderNotificationDialog, to a row whose close button, icon image and
 * action button all share one click listener. setViewModel and invalidateAll only set dirty bits
 * and request a rebind. executeBindings later copies and clears those bits. When either bit is
 * set, it rewires all three listeners through a single reused ClickHandler, which forwards each
 * click to the view model's onClick. mDirtyFlags, guarded by synchronizing on this, is the state
 * the setters and the binding pass share.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.order.dialogs.OrderNotificationDialog;

public class ButtonRowBindingImpl2 extends ImageButtonBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sInclude = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps two view ids that carry no binding expressions to slots 4 and 5 of the bindings
        // array, so the constructor can read those views by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363627, 4);
        sViewsWithIds.put(2131362226, 5);
    }
    // views
    @NonNull
    private final LinearLayout mRoot;
    // variables
    @Nullable
    private ClickHandler mClickHandler;

    public ButtonRowBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of six slots from the view tree; slot 0 is the root
        // LinearLayout and the other slots are read by index in the private constructor.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sInclude, sViewsWithIds));
    }
    private ButtonRowBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the superclass's parameter order, not slot order: slot 5 goes
        // second and slot 4 fifth, so both lists must be kept in step if the layout changes.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared on the root and on the three views whose listeners executeBindings()
        // sets.
        this.closeButton.setTag(null);
        this.iconImage.setTag(null);
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.actionButton.setTag(null);
        // invalidateAll runs last, so the first binding pass installs listeners even before any
        // view model is set; with no view model those listeners are null.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means a binding pass is owed; once invalidateAll runs, the initial
            // -1 is replaced by 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 40 is accepted, and a value of another type fails the cast with
        // ClassCastException; any other id changes nothing and returns false.
        if (40 == variableId) {
            setViewModel((OrderNotificationDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them; because executeBindings tests mask
                // 0x3, the single bit 0x2 is enough to force all three listeners to be rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so a field change never marks this binding dirty.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter that runs during the pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderNotificationDialog viewModel = mViewModel;
        // Stays null when the view model is null, which leaves the three views with no click
        // listener.
        ClickHandler viewModelOnClickJavaLangObjectNull = null;

        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // the listener stub is created once and reused across rebinds
            ClickHandler clickHandler = mClickHandler;
            if (clickHandler == null) {
                clickHandler = new ClickHandler();
                mClickHandler = clickHandler;
            }
            // setClickHandler stores the view model and returns the stub itself, so one stub
            // instance ends up on all three views.
            viewModelOnClickJavaLangObjectNull = clickHandler.setClickHandler(viewModel);
        }
        // Runs even when viewModel is null, which clears listeners set by an earlier pass:
        // setViewModel(null) sets 0x1, 0x1 & 0x3 is non-zero, and each view gets
        // setOnClickListener(null).
        if ((dirtyFlags & 0x3L) != 0) {
            this.closeButton.setOnClickListener(viewModelOnClickJavaLangObjectNull);
            this.iconImage.setOnClickListener(viewModelOnClickJavaLangObjectNull);
            this.actionButton.setOnClickListener(viewModelOnClickJavaLangObjectNull);
        }
    }

    @Override
    public void setViewModel(@Nullable OrderNotificationDialog ViewModel) {
        // The field is written before the dirty bit is set and the rebind is requested, so the
        // pass that follows reads the new value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 40 are notified before the rebind is requested.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    // Listener Stub Implementations
    public static class ClickHandler implements android.view.View.OnClickListener{
        /**
         * Holds the view model that every click on the bound views is forwarded to; each binding
         * pass with a non-null view model replaces it.
         */
        private OrderNotificationDialog value;
        public ClickHandler setClickHandler(OrderNotificationDialog value) {
            this.value = value;
            // Returning null for a null target lets the result go straight into setOnClickListener
            // to remove the listener.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is not null here, because setClickHandler is only called with a non-null view
            // model before the stub is attached.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
