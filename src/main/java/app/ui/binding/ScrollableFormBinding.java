/*
 * Binds a scrolling form layout with a LinearLayout root, buttons, an image, guidelines and a body
 * TextView. Its only binding step sets bodyText from ThemedResIds.getOptionOneRes(), and that runs
 * only on a pass where bit 0x1 is set. With no variables or observed fields, that bit comes only
 * from invalidateAll. The text is therefore applied once after construction and again after each
 * later invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.ThemedResIds;
import com.draledor.acuvue.consumer.R;

public class ScrollableFormBinding extends ScrollGuidelinesBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 10 come from ids; slot 1, bodyText, has no entry here and is found by its
        // binding tag instead.
        ScrollableFormBinding.sViewsWithIds.put(2131363726, 2);
        ScrollableFormBinding.sViewsWithIds.put(2131363735, 3);
        ScrollableFormBinding.sViewsWithIds.put(R.id.topGuideline, 4);
        ScrollableFormBinding.sViewsWithIds.put(2131362188, 5);
        ScrollableFormBinding.sViewsWithIds.put(2131362242, 6);
        ScrollableFormBinding.sViewsWithIds.put(2131362251, 7);
        ScrollableFormBinding.sViewsWithIds.put(2131362240, 8);
        ScrollableFormBinding.sViewsWithIds.put(2131361852, 9);
        ScrollableFormBinding.sViewsWithIds.put(2131362773, 10);
    }
    
    public ScrollableFormBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 11, ScrollableFormBinding.sIncludes, ScrollableFormBinding.sViewsWithIds));
    }
    
    private ScrollableFormBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Argument order follows the superclass constructor: slot 9 goes first and bodyText (slot
        // 1) eighth.
        super(dataBindingComponent, view, 0, (Button)array[9], (ImageButton)array[5], (ScrollView)array[8], (ImageView)array[6], (TextView)array[7], (Guideline)array[4], (Button)array[10], (TextView)array[1], (Guideline)array[2], (Guideline)array[3]);
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (LinearLayout)array[0]).setTag((Object)null);
        // Clears the tag mapBindings used to find bodyText.
        this.bodyText.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is exactly what executeBindings tests, so each invalidateAll leads to
            // bodyText being set again.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // On a pass without bit 0x1 nothing is written and bodyText keeps its current text.
        if ((mDirtyFlags & 0x1L) != 0x0L) {
            this.bodyText.setText(ThemedResIds.getOptionOneRes());
        }
    }
}
