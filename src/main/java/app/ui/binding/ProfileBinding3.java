/*
 * Abstract binding for an inactive bonus-pack card: six view fields and five bound values (visible
 * flag, icon resource, title, subtitle and count), each with an abstract setter. Only visible,
 * icon resource and count have getters here; title and subtitle are held in mTitleText and
 * mSubtitleText. The fields hold Java defaults (false, 0, null) until a subclass setter writes
 * them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.draledor.acuvue.consumer.R;

public abstract class ProfileBinding3 extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat container;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final TextView footerLabel;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final TextView valueLabel;
    /**
     * Protected so subclass setters can store values; getters read the same fields.
     */
    protected boolean mVisible;
    protected int mIconRes;
    protected String mTitleText;
    protected String mSubtitleText;
    protected int mCount;

    /**
     * Parameter-to-field renames: adapterLabel becomes titleLabel, adapterIcon becomes iconView,
     * adapterValue becomes valueLabel, adapterContainer becomes container, cardDescriptionLabel
     * becomes footerLabel, and separator becomes guideline.
     */
    protected ProfileBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                              @NonNull TextView adapterLabel, @NonNull ImageView adapterIcon, @NonNull TextView adapterValue,
                              @NonNull androidx.appcompat.widget.LinearLayoutCompat adapterContainer, @NonNull TextView cardDescriptionLabel,
                              @NonNull androidx.constraintlayout.widget.Guideline separator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLabel = adapterLabel;
        this.iconView = adapterIcon;
        this.valueLabel = adapterValue;
        this.container = adapterContainer;
        this.footerLabel = cardDescriptionLabel;
        this.guideline = separator;
    }


    public abstract void setVisible(boolean Visible);


    /**
     * Takes a resource id as an int; getIconRes returns 0 until this is called.
     */
    public abstract void setIconRes(int IconRes);


    public abstract void setTitle(@Nullable String Title);


    public abstract void setSubtitle(@Nullable String Subtitle);


    public abstract void setCount(int Count);

    @NonNull
    public static ProfileBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot) {
        // The fetched default component is not used; null goes to the overload.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ProfileBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot, @Nullable Object component) {
        // Throws ClassCastException if the layout's binding is not a ProfileBinding3.
        return ((ProfileBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.bonus_pack_inactive_card, root, attachToRoot, component));
    }


    /**
     * These getters return only values a subclass setter stored.
     */
    public boolean getVisible() {
        return mVisible;
    }
    public int getIconRes() {
        return mIconRes;
    }
    public int getCount() {
        return mCount;
    }
}
