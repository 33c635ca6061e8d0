/*
 * Binds a settings row that shows a formatted order count, an icon chosen from the title, a value
 * text, and the visibility of its container. Each of the four setters stores into a base-class
 * field, sets one dirty bit and requests a rebind. executeBindings then updates only the views
 * whose bits are set. setIconRes, setValue and setActive delegate to setCount, setSubtitle and
 * setVisible, so either name marks the same bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;

import adapters.TextBindingAdapter;
import app.common.ViewBindings;

public class LabelCountBinding extends SettingsRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsIdMap = new SparseIntArray();

    static {
        // These three views are found by id into slots 4 to 6. mapBindings is asked for 7 slots.
        viewsIdMap.put(R.id.imgLabelCountTitle, 4);
        viewsIdMap.put(R.id.txtLabelCountTitle, 5);
        viewsIdMap.put(R.id.txtLabelCountCount, 6);
    }

    /**
     * Bit 0x1 means count, 0x2 subtitle, 0x4 visible, 0x8 title and 0x10 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public LabelCountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsIdMap));
    }

    private LabelCountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (LinearLayoutCompat) bindings[0]
                , (ConstraintLayout) bindings[4]
                , (TextView) bindings[5]
                , (Guideline) bindings[6]
        );
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.valueView.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Four variable ids are accepted. For ids 16 and 64 the Object is unboxed, so a null value
        // there throws a NullPointerException.
        if (16 == variableId) {
            setCount((int) variable);
        }
        else if (18 == variableId) {
            setSubtitle((String) variable);
        }
        else if (64 == variableId) {
            setVisible((boolean) variable);
        }
        else if (17 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings (0x11, 0x18, 0x12 and 0x14) contains 0x10, so a
            // full rebind refreshes all four views.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    
    /**
     * The count is kept in the base field iconRes. In executeBindings it feeds the formatted title
     * text, not the icon.
     */
    public void setCount(int Count) {
        this.iconRes = Count;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    
    public void setSubtitle(@Nullable String Subtitle) {
        this.value = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    
    public void setVisible(boolean Visible) {
        this.active = Visible;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String androidInternalResourcesGetStringR3REssettingsOrdersFormatStringCastIntStringCount = null;
        int count = this.iconRes;
        String subtitle = this.value;
        boolean visible = this.active;
        String title = this.title;

        // Mask 0x11 matches a count change or a full rebind. The count is formatted with
        // settings_orders_format using the count's boxed value as the only format argument, so a
        // count of 3 fills that string's placeholder with 3.
        if ((dirtyFlags & 0x11L) != 0) {
            // read @string/settings_orders_format(count)
            androidInternalResourcesGetStringR3REssettingsOrdersFormatStringCastIntStringCount = this.titleView.getResources().getString(R.string.settings_orders_format, Integer.valueOf(count));
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextBindingAdapter.setText(this.titleView, androidInternalResourcesGetStringR3REssettingsOrdersFormatStringCastIntStringCount);
        }
        // The icon depends on the title, not on the count. It is therefore refreshed on bit 0x8,
        // and the title is passed with the prefix "img_".
        if ((dirtyFlags & 0x18L) != 0) {
            ViewBindings.setImageByName(this.iconView, title, "img_");
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextBindingAdapter.setText(this.valueView, subtitle);
        }
        // Mask 0x14 matches a visibility change or a full rebind.
        if ((dirtyFlags & 0x14L) != 0) {
            ViewBindings.setVisible(this.container, visible);
        }
    }

    /**
     * Routing through setCount keeps a single place that sets the dirty bit and sends the
     * notification.
     */
    @Override
    public void setIconRes(int iconRes) {
        setCount(iconRes);
    }

    @Override
    public void setValue(String value) {
        setSubtitle(value);
    }

    @Override
    public void setActive(boolean active) {
        setVisible(active);
    }
}
