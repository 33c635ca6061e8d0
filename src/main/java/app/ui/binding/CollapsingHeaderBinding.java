/*
 * Binds an EarnPointsFragment as the click handler of a collapsing toolbar layout and drives one
 * nested ImagePairBinding included in it. Setting the handler marks dirty bit 1 and requests a
 * rebind. executeBindings clears the bits under the lock, attaches one reused ClickListener to the
 * back button, the menu button and the content layout, and then runs the nested binding on every
 * pass. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the nested binding
 * as well, so it is refreshed and reported together with this one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.draledor.acuvue.consumer.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;


public class CollapsingHeaderBinding extends ToolbarLayoutBinding {
    private app.ui.results.EarnPointsFragment mToolbarViewModel;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private ClickListener mToolbarViewModelOnClickAndroidViewViewOnClickListener;
    private long mDirtyFlags;
    private final CoordinatorLayout mboundView0;
    private final ImagePairBinding mboundView4;

    static {
        // The included layout sits under the root view (index 0), and its binding is placed in
        // slot 4 of the 17-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[]{"item_earn_points_from_lenses"}, new int[]{4}, new int[]{R.layout.item_earn_points_from_lenses});
        // Slots 5 to 16 are found by view id; slots 1 to 3 are the views whose click listeners
        // this binding sets.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 5);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 6);
        sViewsWithIds.put(2131362443, 7);
        sViewsWithIds.put(2131363156, 8);
        sViewsWithIds.put(2131363161, 9);
        sViewsWithIds.put(2131363154, 10);
        sViewsWithIds.put(2131362722, 11);
        sViewsWithIds.put(2131362725, 12);
        sViewsWithIds.put(2131362719, 13);
        sViewsWithIds.put(2131363643, 14);
        sViewsWithIds.put(2131363631, 15);
        sViewsWithIds.put(2131362776, 16);
    }

    public CollapsingHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    	this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, CollapsingHeaderBinding.sIncludes, CollapsingHeaderBinding.sViewsWithIds));
    }

    private CollapsingHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the base class expects, so a layout that does not
        // match fails here, at construction.
        super(bindingComponent, root, 0, ((ImageButton)bindings[2]), ((ImageButton)bindings[3]), ((ImageView)bindings[7]), ((LinearLayout)bindings[1]), ((ImageView)bindings[13]), ((ImageView)bindings[11]), ((TextView)bindings[12]), ((RecyclerView)bindings[16]), ((AppBarLayout)bindings[5]), ((CollapsingToolbarLayout)bindings[6]), ((TextView)bindings[10]), ((TextView)bindings[8]), ((TextView)bindings[9]), ((TextView)bindings[15]), ((Toolbar)bindings[14]));
        this.mDirtyFlags = -1;
        this.backButton.setTag(null);
        this.menuButton.setTag(null);
        this.contentLayout.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (ImagePairBinding) bindings[4];
        // Registering the included binding as contained routes any rebind it requests through this
        // binding.
        this.setContainedBinding(this.mboundView4);

        this.setRootTag(root);
        this.invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the nested binding counts as pending for this one, even when this
        // binding's own bits are clear.
        if(this.mboundView4.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setToolbarViewModel((app.ui.results.EarnPointsFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 marks a full refresh. The nested binding is invalidated too, so both redraw
            // everything on the next pass.
            this.mDirtyFlags = 2;
        }

        this.mboundView4.invalidateAll();
        this.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        app.ui.results.EarnPointsFragment toolbarViewModel;
        View.OnClickListener clickListener;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        toolbarViewModel = this.mToolbarViewModel;
        // Mask 3 is bit 1 (handler set) or bit 2 (full refresh). A null handler yields a null
        // listener, which clears all three click listeners below.
        if((dirtyFlags & 3) != 0 && toolbarViewModel != null) {
            if(this.mToolbarViewModelOnClickAndroidViewViewOnClickListener == null) {
                this.mToolbarViewModelOnClickAndroidViewViewOnClickListener = new ClickListener();
            }

            ClickListener listener = this.mToolbarViewModelOnClickAndroidViewViewOnClickListener.setListener(toolbarViewModel);
            clickListener = ((View.OnClickListener)listener);
        }
        else {
            clickListener = null;
        }

        if((dirtyFlags & 3) != 0) {
            // All three views share one listener, which passes the clicked view on to the handler.
            this.backButton.setOnClickListener(clickListener);
            this.menuButton.setOnClickListener(clickListener);
            this.contentLayout.setOnClickListener(clickListener);
        }

        // This runs on every pass, not only when bits are set, so changes pending in the nested
        // binding are applied even if nothing here changed.
        ViewDataBinding.executeBindingsOn(this.mboundView4);
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    public void setToolbarViewModel(@Nullable app.ui.results.EarnPointsFragment toolbarViewModel) {
        this.mToolbarViewModel = toolbarViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }

        this.notifyPropertyChanged(40);
        super.requestRebind();
    }

    public static class ClickListener implements View.OnClickListener {
        private app.ui.results.EarnPointsFragment listener;

        public ClickListener setListener(app.ui.results.EarnPointsFragment listener) {
            this.listener = listener;
            // A null handler returns null, so executeBindings removes the listeners instead of
            // attaching one.
            return listener == null ? null : this;
        }

        public void onClick(View view) {
            // This listener is only attached after setListener returned this instance, which needs
            // a non-null handler.
            this.listener.onClick(view);
        }
    }

}
