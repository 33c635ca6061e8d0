package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;

/**
 * Binding for layout/ecp_filter_checkbox: the root in slot 0, 3 views found by id. The label is
 * the check box text; checked ticks the check box, and so does enabled, which the buy-lenses
 * filter sets on a picked row (no row is disabled). The info button shows only on a row the
 * screen answers it on.
 */
public class EcpFilterCheckboxBinding extends NavigationItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkBox, 1);
        sViewsWithIds.put(R.id.infoButton, 2);
        sViewsWithIds.put(R.id.toggle, 3);
    }

    @NonNull
    private final View mboundView0;
    private long mDirtyFlags = -1L;

    public EcpFilterCheckboxBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private EcpFilterCheckboxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setLabel((String) variable);
        }
        else if (45 == variableId) {
            setChecked((boolean) variable);
        }
        else if (15 == variableId) {
            setEnabled((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setChecked(boolean Checked) {
        this.mChecked = Checked;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setEnabled(boolean Enabled) {
        this.mEnabled = Enabled;
        this.mChecked = Enabled;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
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
        // 0x8 is the full rebind: every step runs.
        if ((dirtyFlags & 0x9L) != 0) {
            adapters.TextBindingAdapter.setText(this.checkBox, mLabel);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            adapters.CheckBindingAdapter.setChecked(this.checkBox, mChecked);
        }
        // The screen gives the rows it has an info sheet for their info listener before the first
        // pass; a row without one shows no info button.
        if ((dirtyFlags & 0x8L) != 0) {
            this.infoButton.setVisibility(this.infoButton.hasOnClickListeners() ? View.VISIBLE : View.GONE);
        }
    }
}
