/*
 * Connects the first 3D tour screen's close and OK buttons, slots 1 and 2 of a 3-slot array, to
 * the Tour3dScreen1Binding fields and sends their taps to the model. With no id map, mapBindings
 * places these views by the tags the layout gives them. The listeners are set once in the
 * constructor and read model at tap time, so setModel only stores the screen and needs no
 * rebinding of views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.tour.Tour3dScreen1Dialog;

/**
 * Binding for layout/fragment_tour_3d_start: the root in slot 0 and the views in slots 1 to 2; taps go to model.
 */
public class FragmentTour3dStartBinding extends Tour3dScreen1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final View mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentTour3dStartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentTour3dStartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags mapBindings used to place the buttons, so they no longer hold a binding
        // marker.
        closeButton.setTag(null);
        okButton.setTag(null);
        // A tap before setModel, or after setModel(null), is ignored.
        View.OnClickListener click = view -> {
            if (model != null) model.onClick(view);
        };
        closeButton.setOnClickListener(click);
        okButton.setOnClickListener(click);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setModel(@Nullable Tour3dScreen1Dialog model) {
        this.model = model;
        // No dirty bit is set, since nothing in executeBindings depends on the model.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
