/*
 * Binds one click-handler variable to the action button of a LinearLayout-rooted screen, as a
 * concrete NormalScreenBinding. Setting the handler through setOnClickHandler or setVariable
 * raises a dirty bit and requests a rebind. executeBindings later reads and clears the bits under
 * the instance lock, then points the button at a reusable ClickHandler that forwards clicks to the
 * handler. The constructor calls invalidateAll, so the first binding pass covers the button.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActionButtonBinding2 extends NormalScreenBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids to slots of the array built by mapBindings; the constructor reads slot 2 as
     * the ImageView and slot 3 as the TextView.
     */
    private static final SparseIntArray indexByViewId;

    static {
        includedLayouts = null;
        indexByViewId = new SparseIntArray();
        indexByViewId.put(2131362242, 2);
        indexByViewId.put(2131363627, 3);
    }

    private final LinearLayout rootLayout;
    private ClickHandler clickHandler;
    // Dirty bits: 1 = click handler, 2 = full rebind.
    private long dirtyFlags;

    public ActionButtonBinding2(DataBindingComponent component, View root) {
        // mapBindings fills a 4-slot array from the inflated tree, and the constructor reads slot
        // 0 as the root layout, slot 1 as the button, and slots 2 and 3 as the views listed in
        // indexByViewId.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, includedLayouts, indexByViewId));
    }

    private ActionButtonBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (Button) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
        // invalidateAll at the end of this constructor overwrites this value with 2, which leaves
        // only the full-rebind bit.
        dirtyFlags = -1L;
        actionButton.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-rebind bit left by invalidateAll, means
            // executeBindings still has work to do.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 40 is handled, and it matches the id setOnClickHandler notifies. Any
        // other id returns false so the caller can tell the value was ignored, and a value of the
        // wrong type fails the cast with ClassCastException.
        if (40 == variableId) {
            setOnClickHandler((app.valdaria.NormalScreenDialog2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces the bits instead of ORing them in, so a pending bit 1 is
            // dropped. The mask 3 in executeBindings still matches bit 2, so the button is rewired
            // anyway.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            // The bits are copied and cleared under the lock. A setter that runs during this pass
            // raises fresh bits for the next pass instead of having them wiped.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        app.valdaria.NormalScreenDialog2 handler = onClickHandler;
        ClickHandler resolvedHandler = null;
        // Mask 3 covers bit 1 (handler changed) and bit 2 (full rebind). For example, dirty = 2
        // after invalidateAll gives 2 & 3 = 2, so the button is rewired, while dirty = 0 leaves
        // the button untouched.
        long handlerDirty = dirty & 3L;
        if (handlerDirty != 0L && handler != null) {
            ClickHandler currentHandler = clickHandler;
            // The ClickHandler is created once and then reused; later passes only swap its target.
            if (currentHandler == null) {
                currentHandler = new ClickHandler();
                clickHandler = currentHandler;
            }
            resolvedHandler = currentHandler.bind(handler);
        }
        // If the handler is null, resolvedHandler stays null and the button's listener is cleared.
        if (handlerDirty != 0L) {
            actionButton.setOnClickListener(resolvedHandler);
        }
    }

    @Override
    public void setOnClickHandler(app.valdaria.NormalScreenDialog2 onClickHandler) {
        // The field is stored before the bit is raised under the lock, so the pass that sees bit 1
        // reads the new handler.
        this.onClickHandler = onClickHandler;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    /**
     * Adapter that lets one View.OnClickListener instance be pointed at different handlers over
     * time.
     */
    public static class ClickHandler implements View.OnClickListener {
        private app.valdaria.NormalScreenDialog2 handler;

        public ClickHandler bind(app.valdaria.NormalScreenDialog2 handler) {
            this.handler = handler;
            // Returns null for a null handler, so executeBindings installs no listener instead of
            // one that would forward to null.
            return handler == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            handler.onClick(view);
        }
    }
}
