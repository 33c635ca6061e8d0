/*
 * Binding for a layout holding a single AppCompatImageView and no variables. Callers inflate it
 * through the static methods and reach the image through the final field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.draledor.acuvue.consumer.R;

public abstract class ImageBinding extends ViewDataBinding {
    public final AppCompatImageView image;

    protected ImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           AppCompatImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    public static ImageBinding inflate(LayoutInflater inflater, ViewGroup root,
                                       boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards null as the component, so inflateInternal receives no explicit binding
        // component.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ImageBinding inflate(LayoutInflater inflater, ViewGroup root,
                                       boolean attachToRoot, Object component) {
        // The cast assumes fragment_splash_cms_page is bound by a subclass of this type; otherwise
        // it throws ClassCastException.
        return (ImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_splash_cms_page, root, attachToRoot, component);
    }
}
