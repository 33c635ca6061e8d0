/*
 * Binds the cancellation-reason card without any dirty tracking. The constructor clears the layout
 * tag of every mapped view, registers itself on the root and requests a rebind whose
 * executeBindings does nothing. create inflates the layout and wraps it. setEditable and
 * invalidateAll only store a value or schedule a rebind, and hasPendingBindings always reports
 * false.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.draledor.acuvue.consumer.R;

/**
 * Binding for layout/layout_input_card_binding, the free-text cancellation reason: the root in
 * slot 0 and the four tagged views in slots 1 to 4. editable is only stored; the reasons adapter
 * drives the views itself.
 */
public class InputCardBindingImpl extends InputCardBinding {

    public InputCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the root, the card, the edit text and the two text views, all located by
        // binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private InputCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (EditText) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Walks all five slots, root included, so slot 0 is cleared here as well.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates the card layout and builds its binding, attached to parent when asked. */
    @NonNull
    public static InputCardBinding create(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // Inflating with attachToRoot false returns the card itself rather than the parent, and
        // the card is the view the binding must map. It is then added by hand only when attaching
        // is asked for and a parent exists.
        View view = inflater.inflate(R.layout.layout_input_card_binding, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        // bindingComponent is cast without a check: null passes through, and any object that is
        // not a DataBindingComponent throws ClassCastException.
        return new InputCardBindingImpl((DataBindingComponent) bindingComponent, view);
    }

    @Override
    public void setEditable(boolean editable) {
        // The value only lives in the superclass field; the scheduled rebind changes no view.
        this.editable = editable;
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no dirty flags there is never pending work, whatever setEditable or invalidateAll
        // did.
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
