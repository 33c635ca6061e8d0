/*
 * Binds a lens description dialog layout. The constructor wraps the header view in a
 * CloseDialogBinding, keeps the marker line and gathers the close, secondary and continue buttons
 * into clickViews. setClickListener stores a LensesDescriptionFragment, sets bit 0x1 and requests
 * a rebind. executeBindings then gives all three buttons a listener that calls that fragment's
 * onClick, or removes their listeners when it is null. inflate builds the binding from the layout
 * with the default component.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.ui.dialogs.LensesDescriptionFragment;

/**
 * Binding for layout/fragment_lenses_tru_eye_description: the root in slot 0, the header (a
 * close_dialog) and the marker line found by id, and three buttons whose clicks go to the
 * clickListener.
 */
public class FragmentLensesTruEyeDescriptionBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 and 2 are the header and marker line; slots 3 to 5 are the three buttons, read
        // in that order into clickViews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.markerLine, 2);
        sViewsWithIds.put(R.id.close_button, 3);
        sViewsWithIds.put(R.id.secondary_button, 4);
        sViewsWithIds.put(R.id.continue_button, 5);
    }

    @NonNull
    public final CloseDialogBinding header;
    @NonNull
    public final LinearLayout markerLine;
    @NonNull
    private final View[] clickViews;
    @Nullable
    private LensesDescriptionFragment mClickListener;

    @NonNull
    private final View mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentLensesTruEyeDescriptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentLensesTruEyeDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The header gets its own binding object built from the view in slot 1 instead of a plain
        // view field.
        this.header = new CloseDialogBinding(bindingComponent, (View) bindings[1]);
        this.markerLine = (LinearLayout) bindings[2];
        // executeBindings gives all three buttons the same handler, so their order in the array
        // has no effect on behavior.
        this.clickViews = new View[]{(View) bindings[3], (View) bindings[4], (View) bindings[5]};
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the same bit setClickListener uses, so a full rebind and a listener change
            // run the same branch in executeBindings.
            mDirtyFlags = 0x1L;
        }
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

    @NonNull
    public static FragmentLensesTruEyeDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates this layout through the data binding library with the default
        // DataBindingComponent, attaching to root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lenses_tru_eye_description, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 40 is the click listener's variable id; any other id returns false.
        if (40 == variableId) {
            setClickListener((LensesDescriptionFragment) variable);
            return true;
        }
        return false;
    }

    public void setClickListener(@Nullable LensesDescriptionFragment ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Nullable
    public LensesDescriptionFragment getClickListener() {
        return mClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: setClickListener(f) sets 0x1, so each of the three buttons gets f::onClick, and
        // setClickListener(null) followed by a pass clears all three. The first pass after
        // invalidateAll also runs this branch, while the listener is still null.
        if ((dirtyFlags & 0x1L) != 0) {
            LensesDescriptionFragment clickListener = mClickListener;
            for (View view : clickViews) {
                // Creates a new method reference for each button, each one bound to the same
                // fragment.
                view.setOnClickListener(clickListener == null ? null : clickListener::onClick);
            }
        }
    }
}
