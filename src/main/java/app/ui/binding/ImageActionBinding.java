/*
 * Binds a MyPointsFragment as the click handler of the title view inherited from ImageCardBinding.
 * setContent, or setVariable with id 40, stores the fragment, sets dirty bit 0x01 and requests a
 * rebind, while invalidateAll sets bit 0x02. executeBindings later takes and clears the flags
 * under the object lock. When either bit is set, it installs a reused ClickHandler that forwards
 * clicks to the fragment, or clears the listener when the fragment is null. The setters,
 * invalidateAll, hasPendingBindings and executeBindings all lock on this instance when they touch
 * mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.rewards.MyPointsFragment;

public class ImageActionBinding extends ImageCardBinding {
    private MyPointsFragment mContent;

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Two layout view ids map to binding slots 2 and 3. Slots 0 and 1, the root and the other
        // ConstraintLayout, are not listed in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362309, 2);
        sViewsWithIds.put(2131362694, 3);
    }

    private ClickHandler mClickHandler;

    private long mDirtyFlags;

    private final ConstraintLayout rootLayout;

    /**
     * mapBindings walks the view tree into a four-slot array, and the private constructor splits
     * it into the views that ImageCardBinding expects.
     */
    public ImageActionBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    private ImageActionBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0,
                ((TextView) bindings[2]), ((ImageView) bindings[3]), ((ConstraintLayout) bindings[1]));
        mDirtyFlags = -1;
        // The tags on title and on the root layout are reset to null after mapping, so the views'
        // tag slot is free again. setRootTag then ties the root view to this binding.
        this.title.setTag(null);
        rootLayout = ((ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Starts with the full-rebind bit set, so the first executeBindings runs the listener
        // branch even if setContent is never called. With no content, that branch sets a null
        // listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a rebind is still outstanding. The flags return to 0 only
            // after executeBindings has consumed them.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 40 is the id that setContent reports through notifyPropertyChanged. Any other id
        // returns false, and a wrong type for id 40 fails the cast with ClassCastException.
        if (40 == variableId) {
            setContent((MyPointsFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them. The single bit 0x02 is enough
            // because executeBindings tests the mask 0x03.
            mDirtyFlags = 0x02L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        MyPointsFragment content = null;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means that a setter running during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        content = mContent;

        // Example: after only setContent, the flags are 0x01, and 0x01 & 0x03 is 1, so the
        // listener is rebound. With flags of 0, nothing changes.
        long dirtyFlagsAnd0x03L = dirtyFlags & 0x03L;

        ClickHandler androidViewViewOnClickListenerMyPointsFragmentOnClickViewAndroidViewView = null;
        if ((dirtyFlagsAnd0x03L != 0) && (content != null)) {
            // The handler is created once and reused; later passes only call wrap to swap the
            // fragment it forwards to.
            if (mClickHandler == null) {
                mClickHandler = new ClickHandler();
            }
            androidViewViewOnClickListenerMyPointsFragmentOnClickViewAndroidViewView = mClickHandler.wrap(content);
        }

        if ((dirtyFlagsAnd0x03L != 0)) {
            // When content is null the local handler stays null, so this call removes any earlier
            // listener.
            this.title.setOnClickListener(androidViewViewOnClickListenerMyPointsFragmentOnClickViewAndroidViewView);
        }
    }

    @Override
    public void setContent(MyPointsFragment Content) {
        mContent = Content;
        synchronized (this) {
            mDirtyFlags |= 0x01L;
        }
        // Property 40 is announced before the rebind is requested, so observers learn of the
        // change even though the view update is deferred.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    /**
     * A single handler object forwards clicks to whichever MyPointsFragment wrap stored last.
     * Views that already hold it switch to the new target without being rebound.
     */
    public static class ClickHandler implements View.OnClickListener {
        private MyPointsFragment mListener;

        // Returns null for a null listener so the view's click listener gets cleared.
        public ClickHandler wrap(MyPointsFragment value) {
            mListener = value;
            if ((value == null)) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.mListener.onClick(arg0);
        }
    }
}
