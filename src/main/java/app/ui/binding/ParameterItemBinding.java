/*
 * Binds one parameter row: the label and the nested list are fetched by id, and the single
 * variable, parameterText, is copied into the label. setParameterText stores the string, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings snapshots and
 * clears the flags, then writes the label when either bit is set. The nested RecyclerView is only
 * exposed and never configured here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draledor.acuvue.consumer.R;

/**
 * Binding for layout/parameter_item, one lens parameter row of the pack parameters sheet: the root
 * in slot 0 and 2 views found by id. parameterText is written to the row's label; the option list
 * is filled by the parameters adapter.
 */
public class ParameterItemBinding extends ViewDataBinding {

    /**
     * -1 marks everything pending until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parameterText, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    /**
     * Filled from R.id.parameterText in slot 1. The String field named parameterText is a separate
     * member.
     */
    @NonNull
    public final TextView parameterLabel;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Null until a caller sets it. Binding null leaves the label empty, since TextView shows no
     * text for a null value.
     */
    @Nullable
    private String parameterText;

    public ParameterItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ParameterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.parameterLabel = (TextView) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ParameterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.parameter_item, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new ParameterItemBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    @Nullable
    public String getParameterText() {
        return parameterText;
    }

    public void setParameterText(@Nullable String parameterText) {
        this.parameterText = parameterText;
        synchronized (this) {
            // ORs in 0x1, so a pending full-refresh bit survives: 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Example: after construction the flags are 0x2, the 0x3 mask matches, and the label gets
        // parameterText, which is still null. A later setParameterText("Power") sets 0x1, and the
        // next pass shows that string.
        if ((dirtyFlags & 0x3L) != 0) {
            parameterLabel.setText(parameterText);
        }
    }
}
