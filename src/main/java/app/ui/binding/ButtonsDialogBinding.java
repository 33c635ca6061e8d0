/*
 * Exposes the views of the control_visit_bottom_sheet layout and declares three bound variables
 * for a concrete data binding subclass to apply: a CvPointsDialog model, a text string and an int
 * state. Each variable has an abstract setter for the subclass and a plain getter that reads the
 * protected backing field. The inflate overloads route through ViewDataBinding.inflateInternal to
 * create the binding for that layout.
 */
package app.ui.binding;

import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.home.CvPointsDialog;
import com.draledor.acuvue.consumer.R;

public abstract class ButtonsDialogBinding extends ViewDataBinding {

    public final ImageButton closeButton;

    public final TextView titleText;

    public final Button confirmButton;

    public final ImageView iconImage;

    public final Button cancelButton;

    public final TextView messageText;

    public final TextView footerText;

    protected CvPointsDialog mModel;

    protected String mText;

    /**
     * Nothing in this class writes the field, so getState returns the int default of 0 until a
     * subclass stores a state.
     */
    protected int mState;

    /**
     * The parameters must follow this order. There are three TextViews and two Buttons that are
     * interchangeable by type, so a misordered subclass call binds the wrong views without a
     * compile error.
     */
    protected ButtonsDialogBinding(Object component, View root, int fieldCount,
                                   ImageButton closeButton,
                                   TextView titleText,
                                   Button confirmButton,
                                   ImageView iconImage,
                                   Button cancelButton,
                                   TextView messageText,
                                   TextView footerText) {
        super(component, root, fieldCount);
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.confirmButton = confirmButton;
        this.iconImage = iconImage;
        this.cancelButton = cancelButton;
        this.messageText = messageText;
        this.footerText = footerText;
    }

    public abstract void setText(String text);

    /**
     * Null until a subclass stores text, because mText is never assigned here.
     */
    @Nullable
    public String getText() {
        return mText;
    }

    public abstract void setModel(CvPointsDialog model);

    @Nullable
    public CvPointsDialog getModel() {
        return mModel;
    }

    public abstract void setState(int state);

    public int getState() {
        return mState;
    }

    /**
     * Delegates with DataBindingUtil's default component, which is null unless one has been set.
     */
    public static ButtonsDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ButtonsDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                               Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.control_visit_bottom_sheet, root, attachToRoot, component);
    }

}
