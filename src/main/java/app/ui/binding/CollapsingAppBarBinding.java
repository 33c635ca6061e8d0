/*
 * Exposes the views of the fragment_lens_selection layout as final fields: back button, list, app
 * bar with collapsing toolbar, toolbar, action button and root constraint layout. It also carries
 * an ItemListFragment bound as the view model. Callers inflate through the static methods, which
 * hand the layout id to the data binding base class and cast what it returns. A concrete subclass
 * supplies setViewModel, and getViewModel reads back whatever that subclass stored in the
 * protected field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.feed.ItemListFragment;

import com.draledor.acuvue.consumer.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class CollapsingAppBarBinding extends androidx.databinding.ViewDataBinding {

    public final ImageButton backButton;

    public final RecyclerView recyclerView;

    public final AppBarLayout appBar;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final Toolbar toolbar;

    public final Button actionButton;

    public final ConstraintLayout rootLayout;

    /**
     * Stays null until a subclass assigns it; getViewModel returns it unchanged and does not check
     * for null.
     */
    protected ItemListFragment viewModel;

    protected CollapsingAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton backButton, RecyclerView recyclerView, AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, Toolbar toolbar, Button actionButton, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.toolbar = toolbar;
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(ItemListFragment viewModel);

    public static CollapsingAppBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * The cast assumes inflateInternal built a binding of this type for the layout; a binding of
     * another class for that layout would fail here with ClassCastException.
     */
    public static CollapsingAppBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (CollapsingAppBarBinding)inflateInternal(inflater, R.layout.fragment_lens_selection, root, attachToRoot, component);
    }

    public ItemListFragment getViewModel() {
        return viewModel;
    }
}
