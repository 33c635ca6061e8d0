/*
 * Binds a ContactSection.ClickListener, set through setHeader or setViewModel, as the click
 * listener of a ConstraintLayout inside a LinearLayoutCompat root. A setter stores the value in
 * mHeader, sets dirty bit 0x1 and requests a rebind. executeBindings then copies and clears the
 * flags. If 0x1 or the full-refresh bit 0x2 is set, it installs a reused ClickHandler that
 * forwards clicks to the listener, or clears the container's listener when the value is null.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.notification.options.ContactSection;

public class ClickableCardBindingImpl extends AppCompatTextBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sInclude = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three views without binding expressions are mapped by id to slots 2, 3 and 4 of the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362757, 2);
        sViewsWithIds.put(2131362138, 3);
        sViewsWithIds.put(2131362137, 4);
    }
    // views
    @NonNull
    private final LinearLayoutCompat mRoot;
    @NonNull
    private final ConstraintLayout mContainer;
    // variables
    @Nullable
    private ClickHandler mClickHandler;

    public ClickableCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots; slot 0 is the root and slot 1 the container, both kept
        // privately because the superclass does not take them.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sInclude, sViewsWithIds));
    }
    private ClickableCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 4, 3 and 2 in that order, matching its parameter list
        // rather than slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // Tags on the root and the container are cleared once both views are held; the container
        // is the only view this class gives a listener.
        this.mRoot = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mRoot.setTag(null);
        this.mContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mContainer.setTag(null);
        setRootTag(root);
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
        // Only variable id 127 is accepted; a value that is not a ContactSection.ClickListener
        // throws ClassCastException, and other ids return false with no change.
        if (127 == variableId) {
            setViewModel((ContactSection.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, which alone satisfies the 0x3 test in
                // executeBindings and forces the listener to be rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs mid-pass sets
            // a new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContactSection.ClickListener header = mHeader;
        ClickHandler clickHandlerJavaLangObjectNull = null;

        // The stub is only touched when a header exists, so its stored target is never null.
        if ((dirtyFlags & 0x3L) != 0 && header != null) {
            // the listener stub is created once and reused across rebinds
            ClickHandler clickHandler = mClickHandler;
            if (clickHandler == null) {
                clickHandler = new ClickHandler();
                mClickHandler = clickHandler;
            }
            clickHandlerJavaLangObjectNull = clickHandler.setClickHandler(header);
        }
        // Also runs for a null header: setHeader(null) sets 0x1, 0x1 & 0x3 is non-zero, and the
        // container gets setOnClickListener(null).
        if ((dirtyFlags & 0x3L) != 0) {
            this.mContainer.setOnClickListener(clickHandlerJavaLangObjectNull);
        }
    }

    
    public void setViewModel(@Nullable ContactSection.ClickListener ViewModel) {
        this.mHeader = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings() pass rewire the container listener with the
            // new value.
            mDirtyFlags |= 0x1L;
        }
        // Property id 127 is notified before the rebind is requested, matching the id setVariable
        // accepts.
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    // Listener Stub Implementations
    public static class ClickHandler implements android.view.View.OnClickListener{
        private ContactSection.ClickListener value;
        public ClickHandler setClickHandler(ContactSection.ClickListener value) {
            this.value = value;
            // A null result lets the caller pass it straight to setOnClickListener to drop the
            // listener.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is only set from a non-null header, so this call does not hit a null target.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public void setHeader(app.notification.options.ContactSection.ClickListener header) {
        // Overrides the superclass setter and routes to setViewModel, so both names update mHeader
        // and share dirty bit 0x1.
        setViewModel(header);
    }
}
