/*
 * Binds a layout whose root is a single text view and which has no variables. The one-slot array
 * from mapBindings yields that root, exposed as chipText. No dirty flags are kept, so
 * hasPendingBindings always reports false and executeBindings has nothing to do.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;

/**
 * Binding for layout/phone_item, one chip of the store card (a service or a speciality): the root
 * is the chip's text view. The layout has no variables.
 */
public class PhoneItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView chipText;

    public PhoneItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot and no id table, so the root is the only view collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private PhoneItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.chipText = (TextView) bindings[0];
        // No invalidateAll follows, since with no flags and no variables a first pass would have
        // nothing to write.
        this.chipText.setTag(null);
        setRootTag(root);
    }

    @NonNull
    public static PhoneItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent, so the view comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhoneItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.phone_item, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new PhoneItemBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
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
    }
}
