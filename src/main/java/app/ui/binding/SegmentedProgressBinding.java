/*
 * Binds a step screen with a segmented progress bar to a WearingDurationFragment. The fragment
 * handles clicks on the close and next buttons through one shared ClickListener. setProgressModel
 * sets bit 0x1 and invalidateAll sets 0x2. When either bit is set, executeBindings re-attaches the
 * listener to both buttons, or detaches it when the fragment is null.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.registration.WearingDurationFragment;
import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.ui.views.SegmentedProgressBar;

public class SegmentedProgressBinding extends ProgressListBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        // Slots 3 to 6 are mapped by resource id, the segmented bar among them. Slots 0 to 2 are
        // the root and the two buttons, found by tag.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.segmentedBar, 3);
        viewsWithIds.put(2131363627, 4);
        viewsWithIds.put(2131362309, 5);
        viewsWithIds.put(2131362177, 6);
    }

    // views
    private final ConstraintLayout mainLayout;
    // listeners
    private ClickListener clickListener;

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long dirtyFlags = -1;

    public SegmentedProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private SegmentedProgressBinding(DataBindingComponent bindingComponent, View root, Object[] boundVarComponent) {
        super(bindingComponent, root, 0
                , (ImageButton) boundVarComponent[1]
                , (RecyclerView) boundVarComponent[6]
                , (Button) boundVarComponent[2]
                , (TextView) boundVarComponent[5]
                , (SegmentedProgressBar) boundVarComponent[3]
                , (TextView) boundVarComponent[4]
        );
        // The tags were needed only to locate these views during mapping, so they are cleared.
        this.closeButton.setTag(null);
        this.nextButton.setTag(null);
        // Slot 0 is the root ConstraintLayout, which this class keeps in its own field.
        this.mainLayout = (ConstraintLayout) boundVarComponent[0];
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setProgressModel(@Nullable WearingDurationFragment ProgressModel) {
        this.progressModel = ProgressModel;
        synchronized (this) {
            // Bit 0x1 is enough, because the buttons' listener is the only value bound from the
            // fragment.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 40 is the fragment. Any other id returns false.
        if (40 == variableId) {
            setProgressModel((WearingDurationFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-refresh bit. Together with 0x1 it makes up mask 0x3 in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock keeps a bit set by a concurrent setter for the
            // next pass.
            this.dirtyFlags = 0;
        }
        WearingDurationFragment progressModel = this.progressModel;

        app.ui.binding.SegmentedProgressBinding.ClickListener clicklistener = null;
        // If the fragment is null when 0x1 or 0x2 is set, clicklistener stays null, and both
        // buttons are left without a listener.
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                if (progressModel != null) {
                    // read progressModel::onClick
                    clicklistener = ((this.clickListener == null) ? (this.clickListener = new ClickListener()) : this.clickListener).setHandler(progressModel);
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.closeButton.setOnClickListener(clicklistener);
            // Both buttons share one listener. onClick receives the clicked view, so the fragment
            // can tell close from next.
            this.nextButton.setOnClickListener(clicklistener);
        }
    }

    public static class ClickListener implements android.view.View.OnClickListener {
        private WearingDurationFragment handler;

        /**
         * Stores the fragment and returns this instance, or null for a null fragment so no
         * listener is attached.
         */
        public ClickListener setHandler(WearingDurationFragment value) {
            this.handler = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // The handler is not null here, because executeBindings calls setHandler only with a
            // non-null fragment.
            this.handler.onClick(arg0);
        }
    }
}
