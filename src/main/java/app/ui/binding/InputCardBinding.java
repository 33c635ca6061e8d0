/*
 * Binds an input card made of a card container, an editable text field, a label and a hint, plus a
 * bindable editable flag. Unlike the other inflate-based bindings here, the four-argument inflate
 * does not call inflateInternal with a layout resource. It hands the whole job to
 * InputCardBindingImpl.create instead.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class InputCardBinding extends androidx.databinding.ViewDataBinding {

    //Initializing the views
    @NonNull
    public final CardView cardView;

    @NonNull
    public final EditText inputField;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView hintText;

    /**
     * Defaults to false until a subclass stores a value; getEditable reads it directly.
     */
    @Bindable
    protected boolean editable;

    //Sets the views
    protected InputCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               CardView cardView, EditText inputField, TextView labelText,
                               TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.inputField = inputField;
        this.labelText = labelText;
        this.hintText = hintText;
    }

    //Inflates the layout of the input card
    @NonNull
    public static InputCardBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Falls back to the default component registered with DataBindingUtil, which may be null.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    //Inflates the layout of the input card with the given binding component
    @NonNull
    public static InputCardBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent,
                                           @Nullable Object dataBindingComponent) {
        // The result and any null handling depend entirely on InputCardBindingImpl.create; nothing
        // here checks parent or the component.
        return InputCardBindingImpl.create(inflater, parent, attachToParent, dataBindingComponent);
    }

    //Enabling or disabling the edit state
    public abstract void setEditable(boolean editable);

    /**
     * Reports the stored field, not the state of inputField, so the two agree only if the
     * setEditable implementation keeps them in step.
     */
    public boolean getEditable() {
        return editable;
    }
}
