/*
 * Declares three icons and three texts for a selection list item and one nullable item handler. A
 * concrete subclass supplies the views and implements setHandler. getHandler returns the protected
 * field, which stays null until the subclass stores a handler.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.feed.FeedItem;
import com.draledor.acuvue.consumer.R;

public abstract class ItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView mFirstText;
    @NonNull
    public final ImageView mFirstIcon;
    @NonNull
    public final ImageView mSecondIcon;
    @NonNull
    public final TextView mSecondText;
    @NonNull
    public final ImageView mThirdIcon;
    @NonNull
    public final TextView mThirdText;
    @Nullable
    protected FeedItem.ItemHandler mHandler;

    /**
     * Views alternate between text and image types in this parameter list. A swap between two
     * views of the same type compiles but binds the wrong widget.
     */
    protected ItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstText, ImageView firstIcon, ImageView secondIcon, TextView secondText
        , ImageView thirdIcon, TextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mFirstText = firstText;
        this.mFirstIcon = firstIcon;
        this.mSecondIcon = secondIcon;
        this.mSecondText = secondText;
        this.mThirdIcon = thirdIcon;
        this.mThirdText = thirdText;
    }
    public abstract void setHandler(@Nullable FeedItem.ItemHandler Handler);

    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while the named layout's binding is this class or a subclass.
        return (ItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_lens_selection_doctor, root, attachToRoot, bindingComponent);
    }

    /**
     * Returns null until a handler has been stored.
     */
    public FeedItem.ItemHandler getHandler() {
        return mHandler;
    }
}
