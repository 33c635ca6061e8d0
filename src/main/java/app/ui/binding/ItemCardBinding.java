/*
 * Abstract data-binding class that exposes a close button and a title view and carries one
 * NormalScreenDialog variable. inflate builds one fixed layout resource through
 * ViewDataBinding.inflateInternal and casts the result. Subclasses implement setState, and
 * getState reads the protected field back.
 */
package app.ui.binding;

import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import app.valdaria.NormalScreenDialog;
import com.draledor.acuvue.consumer.R;

public abstract class ItemCardBinding extends androidx.databinding.ViewDataBinding {

    public final ImageButton closeButton;
    public final TextView titleText;
    protected NormalScreenDialog mState;

    protected ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton closeButton, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.titleText = titleText;
    }

    public abstract void setState(NormalScreenDialog state);

    @Nullable
    public NormalScreenDialog getState() {
        return mState;
    }

    public static ItemCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Delegates inflation to ViewDataBinding.inflateInternal. The cast throws ClassCastException
     * if the binding is of another type.
     */
    public static ItemCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ((ItemCardBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.vision_profile_birthday_warning_bottom_sheet, root, attachToRoot, component));
    }
}
