/*
 * Defines the abstract data-binding base for a layout that holds a title TextView, an
 * AppCompatTextView subtitle and an icon ImageView, plus one bound ContactSection.ClickListener
 * variable. Callers create an instance through the static inflate methods, which go through
 * ViewDataBinding.inflateInternal. The setHeader implementation belongs to the concrete subclass.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.notification.options.ContactSection;
import com.draledor.acuvue.consumer.R;

public abstract class AppCompatTextBinding extends ViewDataBinding {

    public final TextView titleText;
    public final AppCompatTextView subtitleText;
    public final ImageView iconImage;
    /**
     * Protected so the concrete subclass can store the bound listener here. getHeader only reads
     * it, so it returns null until something assigns it.
     */
    protected ContactSection.ClickListener mHeader;

    protected AppCompatTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, AppCompatTextView subtitleText, ImageView iconImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
    }

    public abstract void setHeader(ContactSection.ClickListener header);

    public static AppCompatTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * The three-argument overload delegates here with a null bindingComponent. The layout resource
     * is fixed, so every call inflates the same layout whatever root is given.
     */
    public static AppCompatTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.my_lenses_lenses_catalogue, root, attachToRoot, bindingComponent);
    }

    public ContactSection.ClickListener getHeader() {
        return mHeader;
    }
}
