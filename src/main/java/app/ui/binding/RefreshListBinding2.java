/*
 * Gives typed access to the notification-center category screen. It holds a nested ListItemBinding
 * header, a ConstraintLayout container, a RecyclerView, a retry button and a SwipeRefreshLayout.
 * It has no variables. The inflate pair builds R.layout.fragment_notification_center_category, and
 * the three-argument form passes a null component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.draledor.acuvue.consumer.R;

public abstract class RefreshListBinding2 extends androidx.databinding.ViewDataBinding {

    /**
     * A nested binding rather than a view, so header views are reached through its own fields.
     */
    public final ListItemBinding header;
    public final ConstraintLayout container;
    public final RecyclerView list;
    public final Button retryButton;
    public final SwipeRefreshLayout refresh;
    /**
     * All five references are stored once, including the nested header binding.
     */
    protected RefreshListBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ListItemBinding header, ConstraintLayout container, RecyclerView list, Button retryButton
        , SwipeRefreshLayout refresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.container = container;
        this.list = list;
        this.retryButton = retryButton;
        this.refresh = refresh;
    }

    @NonNull

    public static RefreshListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Forwards to the four-argument inflate with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull

    public static RefreshListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot, @Nullable Object component) {
        // The cast depends on inflateInternal returning this binding type for the layout.
        return (RefreshListBinding2)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification_center_category, root, attachToRoot, component
        );
    }
}
