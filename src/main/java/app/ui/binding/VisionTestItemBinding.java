/*
 * Binds a vision-test list row to the current test step and to the item that handles its start
 * button. setVisionTestStep and setVisionTestItem store their value, set bit 1 or bit 2 and
 * request a rebind. executeBindings snapshots the bits and acts on each changed input: it sets the
 * result label's text from the step's message, or it attaches a reused ClickHandler that forwards
 * start-button clicks to the item.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.ui.visiontest.VisionTestItem;
import com.draledor.acuvue.consumer.ui.visiontest.VisionTestState;

public class VisionTestItemBinding extends RecyclerBinding2 {
    /**
     * Written by setVisionTestItem; the step is kept in the inherited field mVisionTestStep.
     */
    private VisionTestItem visionTestItem;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 7 are found by id, and slots 0 to 2 by layout tag, which the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362368, 3);
        sViewsWithIds.put(R.id.progressImage, 4);
        sViewsWithIds.put(2131362669, 5);
        sViewsWithIds.put(R.id.resultCard, 6);
        sViewsWithIds.put(2131363265, 7);
    }

    /**
     * Slot 0 is not given to the parent, so it is kept here to clear its tag.
     */
    private final ConstraintLayout root;
    private long mDirtyFlags;
    private ClickHandler mClickHandler;

    public VisionTestItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private VisionTestItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[3]
                , (ImageView) bindings[5]
                , (Button) bindings[2]
                , (RecyclerView) bindings[7]
                , (CardView) bindings[6]
                , (TextView) bindings[1]
                , (ImageView) bindings[4]
        );

        this.mDirtyFlags = -1L;
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.startButton.setTag(null);
        this.resultLabel.setTag(null);
        // Uses the constructor parameter root, which shadows the field of the same name.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setVisionTestStep(VisionTestState.Test visionTestStep) {
        this.mVisionTestStep = visionTestStep;
        synchronized (this) {
            // A step change only refreshes the result label (mask 5).
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setVisionTestItem(VisionTestItem visionTestItem) {
        this.visionTestItem = visionTestItem;
        synchronized (this) {
            // An item change only rebinds the start button's listener (mask 6).
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, and a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (124 == variableId) {
            setVisionTestStep((VisionTestState.Test) variable);
        }
        else if (40 == variableId) {
            setVisionTestItem((VisionTestItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies in both masks 5 and 6, so a full invalidation sets the label and the
            // listener.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags = 0L;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        VisionTestState.Test uiState = this.mVisionTestStep;
        VisionTestItem fragment = this.visionTestItem;

        int instruction = 0;
        ClickHandler handler = null;

        // Mask 5 is step bit 1 plus full-rebind bit 4; the int from getMessage goes to setText
        // below, which TextView treats as a string resource id.
        if ((flags & 5L) != 0L) {
            if (uiState != null) {
                instruction = uiState.getMessage();
            }
        }

        // Mask 6 is item bit 2 plus bit 4; a null item leaves handler null, which removes the
        // button's listener.
        if ((flags & 6L) != 0L) {
            if(fragment != null) {

                if (this.mClickHandler == null) {
                    this.mClickHandler = new ClickHandler();
                }

                handler = this.mClickHandler.withListener(fragment);
            }
        }

        if ((flags & 6L) != 0L) {
            this.startButton.setOnClickListener(handler);
        }

        if ((flags & 5) != 0L) {
            this.resultLabel.setText(instruction);
        }
    }

    /**
     * One instance is kept per binding and re-pointed by withListener on each rebind; it forwards
     * clicks to the item's onClick.
     */
    public static class ClickHandler implements android.view.View.OnClickListener {

        private VisionTestItem listener;

        // Returns null when no listener is bound, which clears the click listener.
        public ClickHandler withListener(VisionTestItem listener) {
            this.listener = listener;
            return (listener == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.listener.onClick(arg0);
        }

    }
}
