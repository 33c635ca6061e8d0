/*
 * Binds a single boolean, checked, to the background of a toggle row: each rebind picks one of two
 * drawables and sets it on the root ConstraintLayout through BackgroundBindingAdapter. setChecked,
 * or setVariable with id 70, stores the value and raises bit 0x1, while invalidateAll raises bit
 * 0x2. executeBindings consumes both bits under the object lock. The title text and consent check
 * view are passed to the superclass as found views without any bound values.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import adapters.BackgroundBindingAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;

public class ConsentToggleBinding extends CheckableBinding {

    @Nullable private static final ViewDataBinding.IncludedLayouts sBindingComponent = null;

    @Nullable private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots 1 and 2 receive the title text and the consent check; the private constructor
        // reads them in swapped order, slot 2 as the ImageButton and slot 1 as the TextView.
        viewIdMap.put(
                R.id.title_text, 1);
        viewIdMap.put(
                R.id.consent_check, 2);
    }

    /**
     * All bits set at construction; the constructor's invalidateAll then narrows it to 0x2.
     */
    private long dirtyFlags = -1;

    @NonNull private final ConstraintLayout rootLayout;

    public ConsentToggleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                sBindingComponent, viewIdMap));
    }

    private ConsentToggleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0
                , (ImageButton) bindings[2]
                , (TextView) bindings[1]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (70 == variableId) {
            // The cast unboxes the value, so a null variable throws NullPointerException and a
            // non-Boolean one throws ClassCastException.
            setChecked((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {

        synchronized(this) {
            dirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;

        synchronized(this) {
            // Snapshot and reset under the lock, so a concurrent setChecked keeps its bit for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        boolean checked = this.mChecked;
        Drawable checkDrawable = null;

        if((dirtyFlags & (0x1L | 0x2L)) != 0) {

            if ((dirtyFlags & (0x1L | 0x2L)) != 0)
                dirtyFlags = checked ? dirtyFlags | 0x8L : dirtyFlags | 0x4L;

            // A checked state selects the first id and an unchecked state the second; either is
            // loaded with the root layout's context.
            int drawableId = checked ? 2131231148 : 2131231149;
            checkDrawable = AppCompatResources.getDrawable(checked ? rootLayout.getContext() : rootLayout.getContext(), drawableId);
        }

        if ((dirtyFlags & (0x1L | 0x2L)) != 0)
            adapters.BackgroundBindingAdapter.setBackground(this.rootLayout, checkDrawable);
    }

    @Override
    public void setChecked(boolean checked) {
        this.mChecked = checked;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies property id 70, the same id that setVariable accepts for this value.
        notifyPropertyChanged(70);
        super.requestRebind();
    }
}
