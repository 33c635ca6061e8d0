/*
 * Builds the binding for one order row and pushes three values into it: secondaryText into
 * titleText, primaryText into subtitleText, and expanded into the divider's visibility. Each
 * setter stores its value, sets its own bit (0x1 expanded, 0x2 secondaryText, 0x4 primaryText) and
 * requests a rebind. executeBindings takes and clears the bits under the lock, then updates only
 * the views whose bit, or the full-refresh bit 0x8, is set. create inflates the layout unattached
 * and adds it to the parent itself when asked.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.draledor.acuvue.consumer.R;

/**
 * Binding for layout/layout_content_guided_list, one order of the orders list: the root in slot 0
 * and the eight tagged views in slots 1 to 8. secondaryText goes to the title, primaryText to the
 * subtitle; the divider under the row hides while the row is expanded (the list's last row).
 */
public class GuidedListBindingImpl extends GuidedListBinding {

    private long mDirtyFlags = -1L;

    public GuidedListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }

    private GuidedListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (View) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (Button) bindings[5]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[7]
            , (Guideline) bindings[8]
            );
        // Clears the tag on every slot, the root included, because no separate field holds the
        // root here.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates the order row layout and builds its binding, attached to parent when asked. */
    @NonNull
    public static GuidedListBinding create(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // Inflating with attachToRoot false returns the row view itself rather than the parent. It
        // is added by hand only when attachToParent is true and a parent exists.
        View view = inflater.inflate(R.layout.layout_content_guided_list, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return new GuidedListBindingImpl((DataBindingComponent) bindingComponent, view);
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setSecondaryText(@Nullable String secondaryText) {
        this.secondaryText = secondaryText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setPrimaryText(@Nullable String primaryText) {
        this.primaryText = primaryText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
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
            // The flags are copied and cleared inside the lock, so a setter called during the pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xa is 0x8 | 0x2, meaning a full refresh or a new secondaryText. After only
        // setPrimaryText the flags are 0x4, so this is skipped and only the subtitle changes.
        if ((dirtyFlags & 0xaL) != 0) {
            titleText.setText(secondaryText);
        }
        // 0xc is 0x8 | 0x4, meaning a full refresh or a new primaryText.
        if ((dirtyFlags & 0xcL) != 0) {
            subtitleText.setText(primaryText);
        }
        // 0x9 is 0x8 | 0x1. When expanded is true the divider is GONE and takes no space; when
        // false it is shown.
        if ((dirtyFlags & 0x9L) != 0) {
            divider.setVisibility(expanded ? View.GONE : View.VISIBLE);
        }
    }
}
