/*
 * Wires the sheet's close and action buttons to one click handler taken from menuModel.
 * setMenuModel stores the model and sets bit 0x1, and invalidateAll sets 0x2. Once either bit is
 * set, executeBindings builds a listener from the current model and gives it to both buttons.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;

import app.order.dialogs.RenneNixDialog;

/**
 * Binding for layout/layout_toolbar_binding2, the add-brand-packs sheet: the root in slot 0 and the
 * five tagged views in slots 1 to 5. The close button and the action button both send their clicks
 * to menuModel's onClick; with no menuModel they do nothing.
 */
public class ToolbarBinding2Impl extends ToolbarBinding2 {

    /**
     * Starts fully set; the constructor's invalidateAll then leaves only 0x2, so the first rebind
     * attaches the listeners.
     */
    private long mDirtyFlags = -1L;

    public ToolbarBinding2Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, filled from the layout's tags since no id table is passed: the root at 0 and
        // the five views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private ToolbarBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (Button) bindings[4]
            , (TextView) bindings[5]
            );
        // Clears the tag of the root and of each of the five views, now that mapBindings has read
        // them.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates the sheet layout and builds its binding, attached to parent when asked. */
    @NonNull
    public static ToolbarBinding2 create(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // Inflates unattached so the binding is built on the sheet's own root, not on the parent
        // that an attached inflate would return, and adds the root to the parent afterward.
        View view = inflater.inflate(R.layout.layout_toolbar_binding2, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        // The component argument is cast, so a non-null value that is not a DataBindingComponent
        // throws ClassCastException.
        return new ToolbarBinding2Impl((DataBindingComponent) bindingComponent, view);
    }

    @Override
    public void setMenuModel(@Nullable RenneNixDialog menuModel) {
        // setVariable returns false for every id, so this setter is the only way to set the model.
        this.menuModel = menuModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            final RenneNixDialog handler = menuModel;
            // The method reference captures the model read at bind time, so a later model takes
            // effect only at the next rebind, which setMenuModel requests. With a null model both
            // listeners are set to null, which clears any earlier handler.
            View.OnClickListener listener = handler == null ? null : handler::onClick;
            menuButton.setOnClickListener(listener);
            actionButton.setOnClickListener(listener);
        }
    }
}
