/*
 * Binding for the fragment_c2c_create_order layout, exposing fourteen final fields, one of them an
 * included ListContainerBinding. It also holds two bindable values, an int position and a
 * PellaNoFragment view model. Concrete subclasses implement setPosition and setViewModel, and the
 * getters return the protected fields as stored. The static inflate methods hand the layout id to
 * the data binding base class and cast what it returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.order.pellano.PellaNoFragment;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.ui.views.SegmentedProgressBar;

public abstract class RecyclerScreenBinding extends androidx.databinding.ViewDataBinding {

    public final TextView titleText;

    public final ImageButton backButton;

    public final RecyclerView itemList;

    public final ImageView emptyIcon;

    public final ImageButton menuButton;

    public final TextView countText;

    public final Button retryButton;

    public final ConstraintLayout rootLayout;

    /**
     * A nested binding rather than a view; its own fields reach the views of the included layout.
     */
    public final ListContainerBinding toolbarInclude;

    public final CoordinatorLayout coordinator;

    public final TextView headerText;

    /**
     * A SegmentedProgressBar view; no progress value is bound from this class.
     */
    public final SegmentedProgressBar progressBar;

    public final ConstraintLayout contentLayout;

    public final TextView footerText;

    /**
     * Defaults to 0 until a subclass assigns it.
     */
    protected int position;

    /**
     * Null until a subclass assigns it; getViewModel does not check for null.
     */
    protected PellaNoFragment viewModel;

    protected RecyclerScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, ImageButton backButton, RecyclerView itemList, ImageView emptyIcon, ImageButton menuButton, TextView countText, Button retryButton, ConstraintLayout rootLayout, ListContainerBinding toolbarInclude, CoordinatorLayout coordinator, TextView headerText, SegmentedProgressBar progressBar, ConstraintLayout contentLayout, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.backButton = backButton;
        this.itemList = itemList;
        this.emptyIcon = emptyIcon;
        this.menuButton = menuButton;
        this.countText = countText;
        this.retryButton = retryButton;
        this.rootLayout = rootLayout;
        this.toolbarInclude = toolbarInclude;
        this.coordinator = coordinator;
        this.headerText = headerText;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.footerText = footerText;
    }

    public abstract void setPosition(int position);

    public abstract void setViewModel(PellaNoFragment viewModel);

    /**
     * Delegates with a null binding component.
     */
    public static RecyclerScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Throws ClassCastException if the base class returns a binding of another type for this
     * layout.
     */
    public static RecyclerScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (RecyclerScreenBinding)inflateInternal(inflater, R.layout.fragment_c2c_create_order, root, attachToRoot, component);
    }

    public int getPosition() {
        return position;
    }
    public PellaNoFragment getViewModel() {
        return viewModel;
    }
}
