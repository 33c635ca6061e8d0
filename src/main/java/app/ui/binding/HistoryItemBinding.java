/*
 * Abstract binding for one account history row: four view fields, a click presenter and the
 * AccountHistory shown. setPresenter and setHistory are left to subclasses, and the getters read
 * mPresenter and mHistory, so they return whatever a subclass stored there. Rows are inflated from
 * a fixed layout through the inflate overloads.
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

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.data.models.AccountHistory;

import app.account.adapter.AccountHistoryAdapter;

public abstract class HistoryItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    /**
     * Both fields stay null until the subclass setters write them.
     */
    protected AccountHistoryAdapter.HistoryClickHandler mPresenter;
    protected AccountHistory mHistory;

    /**
     * Parameter-to-field renames: cardButtonText becomes titleText, cardDescText becomes
     * subtitleText, cardIconImage becomes iconImage, and cardSubtitleText becomes statusText.
     */
    protected HistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 @NonNull TextView cardButtonText, @NonNull TextView cardDescText, @NonNull ImageView cardIconImage,
                                 @NonNull TextView cardSubtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = cardButtonText;
        this.subtitleText = cardDescText;
        this.iconImage = cardIconImage;
        this.statusText = cardSubtitleText;
    }


    public abstract void setPresenter(@Nullable AccountHistoryAdapter.HistoryClickHandler Presenter);

    public abstract void setHistory(@Nullable AccountHistory History);

    @NonNull
    public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot) {
        // The default component is fetched but not used; null is passed on.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot, @Nullable Object component) {
        // Throws ClassCastException if the layout's binding is not a HistoryItemBinding.
        return (HistoryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.account_history_item, root, attachToRoot, component);
    }


    public AccountHistoryAdapter.HistoryClickHandler getPresenter() {
        return mPresenter;
    }
    public AccountHistory getHistory() {
        return mHistory;
    }
}
