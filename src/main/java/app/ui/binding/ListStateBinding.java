/*
 * Gives typed, final references to the icon, retry button, RecyclerView and message view of
 * R.layout.fragment_order_cancellation_reason. It also holds one bindable variable, viewModel, of
 * type DiscardSurveyDialog. inflate hands the layout id to ViewDataBinding.inflateInternal and
 * casts the result. A subclass implements setViewModel, and getViewModel returns the stored value.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draledor.acuvue.consumer.R;
import ordercancel.DiscardSurveyDialog;

public abstract class ListStateBinding extends ViewDataBinding {

    // variables
    protected DiscardSurveyDialog viewModel;

    public final ImageView iconView;
    public final Button retryButton;
    public final RecyclerView recyclerView;
    public final TextView messageView;
    protected ListStateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , Button retryButton
        , RecyclerView recyclerView
        , TextView messageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.retryButton = retryButton;
        this.recyclerView = recyclerView;
        this.messageView = messageView;
    }
    public static ListStateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * This four-argument form lets a caller supply its own binding component; the shorter form
     * passes null.
     */
    public static ListStateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ListStateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_cancellation_reason, root, attachToRoot, bindingComponent);
    }
    public abstract void setViewModel(DiscardSurveyDialog viewModel);

    public DiscardSurveyDialog getViewModel() {
        return viewModel;
    }
}
