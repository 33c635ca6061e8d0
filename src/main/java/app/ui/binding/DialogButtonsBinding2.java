/*
 * Exposes the views of a dialog layout: a message, a positive and a negative button, and a
 * guideline. It holds no variables or binding logic; the constructor passes the root and the
 * observed-field count to the base class and stores each view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;

public abstract class DialogButtonsBinding2 extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final TextView messageView;
    @NonNull
    public final Button negativeButton;
    @NonNull
    public final Button positiveButton;
    @NonNull
    public final Guideline guideline;

    /**
     * A subclass must pass its mapped views in this order: positive, negative, message, guideline.
     */
    protected DialogButtonsBinding2(Object _bindingComponent, View _root,
                                   int _localFieldCount
            , Button positiveButton
            , Button negativeButton
            , TextView messageView
            , Guideline guideline
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.messageView = messageView;
        this.guideline = guideline;
    }
}
