package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/**
 * Base for bindings of layouts the mapper does not list: the binding is built straight on the
 * inflated view, its views are found by id and its setters apply their variables at once.
 */
public abstract class DirectBinding extends ViewDataBinding {

    protected DirectBinding(View root) {
        super((Object) null, root, 0);
    }

    /** Inflates the layout; with attachToParent the view is added to parent as well. */
    protected static View inflateRoot(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return view;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
