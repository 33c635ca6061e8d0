/*
 * Abstract data-binding class that exposes eight views of one layout and two bindable variables: a
 * message string and a PointsDialog state. The static inflate methods build that layout with
 * ViewDataBinding.inflateInternal and cast the result to this type, so callers reach the views
 * through fields instead of findViewById. Concrete subclasses must implement the two setters. The
 * getters only read back the protected fields behind those setters.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.ui.dialogs.PointsDialog;

public abstract class AlertDialogBinding extends androidx.databinding.ViewDataBinding {

    public final TextView titleText;
    public final ImageButton closeButton;
    public final TextView bodyText;
    public final ImageView iconView;
    public final FrameLayout contentLayout;
    public final TextView footerText;
    public final Guideline guideline;
    public final Button actionButton;
    protected String mMessage;
    protected PointsDialog mState;

    /**
     * The first three arguments go straight to ViewDataBinding. Each view reference is stored once
     * in a final field, so it stays fixed for the life of the binding.
     */
    protected AlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, ImageButton closeButton, TextView bodyText, ImageView iconView
        , FrameLayout contentLayout, TextView footerText, Guideline guideline
        , Button actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.closeButton = closeButton;
        this.bodyText = bodyText;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.footerText = footerText;
        this.guideline = guideline;
        this.actionButton = actionButton;
    }

    public abstract void setMessage(String message);

    public abstract void setState(PointsDialog state);

    /**
     * Delegates to the four-argument form with a null binding component.
     */
    public static AlertDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    public static AlertDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the inflated layout's binding is not a subclass of
        // this type.
        return ((AlertDialogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_vp_birthday_points, root, attachToRoot, component));
    }

    /**
     * Returns whatever is held in mMessage, which is null by default.
     */
    public String getMessage() {
        return mMessage;
    }
    public PointsDialog getState() {
        return mState;
    }
}
