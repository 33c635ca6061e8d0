/*
 * Connects the splash start layout's views to the fields of SummaryRowsBinding. mapBindings fills
 * a 15-slot array from the inflated tree: the root goes in slot 0 and fourteen icons, texts and
 * one LinearLayout go in slots 1 to 14 by their ids. The private constructor casts these slots and
 * passes them on in order. The layout has no variables, so setVariable refuses every id and
 * executeBindings only clears the pending flag that invalidateAll set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;

/**
 * Binding for layout/fragment_splash_start: the root in slot 0, 14 views found by id.
 */
public class FragmentSplashStartBinding extends SummaryRowsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here and the casts in the private constructor must agree: slot 4 is
        // cast to LinearLayout and the rest to ImageView or TextView, so a view of another class
        // in a slot throws ClassCastException during construction.
        sViewsWithIds.put(R.id.iconOne, 1);
        sViewsWithIds.put(R.id.iconTwo, 2);
        sViewsWithIds.put(R.id.textOne, 3);
        sViewsWithIds.put(R.id.layout, 4);
        sViewsWithIds.put(R.id.textTwo, 5);
        sViewsWithIds.put(R.id.textThree, 6);
        sViewsWithIds.put(R.id.textFour, 7);
        sViewsWithIds.put(R.id.textFive, 8);
        sViewsWithIds.put(R.id.textSix, 9);
        sViewsWithIds.put(R.id.textSeven, 10);
        sViewsWithIds.put(R.id.iconThree, 11);
        sViewsWithIds.put(R.id.iconFour, 12);
        sViewsWithIds.put(R.id.textEight, 13);
        sViewsWithIds.put(R.id.textNine, 14);
    }

    @NonNull
    private final View mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentSplashStartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentSplashStartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (View) bindings[0];
        // Clears the tag that led mapBindings to the root; setRootTag then records this binding on
        // the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a binding pass that ends in executeBindings, and until it runs
        // hasPendingBindings returns true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id because the layout declares no variables.
        return false;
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
