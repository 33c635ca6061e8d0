/*
 * Concrete binding that fills the inherited button views from three variables: an AecPointsDialog
 * handler, a label string and an int count. Each setter stores its value, marks a dirty bit under
 * the object lock, notifies observers and schedules a rebind. executeBindings later takes a
 * snapshot of the bits and clears them. It reapplies click listeners only when the handler bit or
 * the full-invalidate bit is set. It rebuilds the save button's text only when the label, count or
 * full-invalidate bit is set. One reusable ClickListenerImpl forwards clicks from three views to
 * the handler.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.AecPointsDialog;

import adapters.TextBindingAdapter;

public class ShareButtonBinding extends ButtonBaseBinding  {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps two view ids to binding slots 5 and 6. mapBindings places the other views of the
     * seven-slot array by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.draledor.acuvue.consumer.R.id.arrowView, 5);
        sViewsWithIds.put(com.draledor.acuvue.consumer.R.id.closeButton, 6);
    }
    // views
    private final LinearLayout mboundView0;
    // listeners
    private ClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;

    public ShareButtonBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: slot 0 is the root LinearLayout, slots 1 to 4 are tagged views, and slots 5
        // and 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ShareButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (TextView) bindings[6]
            , (Button) bindings[3]
            , (ImageView) bindings[5]
            , (Button) bindings[4]
            , (TextView) bindings[2]
            );
        // Clears the tags used during mapping so they are not left on the views.
        this.closeButton.setTag(null);
        this.closeText.setTag(null);
        this.deleteButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saveButton.setTag(null);
        // The root tag links the root view back to this binding. invalidateAll then sets the
        // full-invalidate bit, so the first bind applies both listeners and text.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setHandler((AecPointsDialog) variable);
        }
        else if (32 == variableId) {
            setLabel((String) variable);
        }
        else if (7 == variableId) {
            setCount((int) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-invalidate bit. It intersects both masks used in executeBindings
            // (0x9 and 0xe), so everything is rebound.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public void setHandler(AecPointsDialog Handler) {
        // The field is written before the dirty bit is set, so the scheduled bind reads the new
        // value.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setLabel(String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setCount(int Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A setter that runs during the bind marks fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AecPointsDialog handler = mHandler;
        String label = mLabel;
        int count = mCount;
        String localJavaLangStringSuffixdrawableHalo = null;
        ClickListenerImpl handlerOnClickAndroidViewViewOnClickListener = null;

        // With a null handler the local listener stays null, and the block at 0x9 below clears the
        // three views' click listeners.
        if (((dirtyFlags & 0x9L) != 0) && handler != null) {
            // Created once and then reused. setValue only swaps the target handler.
            if (this.mHandlerOnClickAndroidViewViewOnClickListener == null) {
                this.mHandlerOnClickAndroidViewViewOnClickListener = new ClickListenerImpl();
            }
            handlerOnClickAndroidViewViewOnClickListener = this.mHandlerOnClickAndroidViewViewOnClickListener.setValue(handler);
        }
        if (((dirtyFlags & 0xeL) != 0)) {
                // Formats a string resource with label and count as its two arguments, using the
                // save button's resources.
                localJavaLangStringSuffixdrawableHalo = saveButton.getResources().getString(2131951800, label, count);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The same listener instance is shared by the three views, so all of them forward to
            // one handler.
            this.closeButton.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.closeText.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.deleteButton.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextBindingAdapter.setText(this.saveButton, localJavaLangStringSuffixdrawableHalo);
        }
    }
    // Listener Stub Implementations
    public static class ClickListenerImpl implements View.OnClickListener{
        /**
         * Handler that the listener forwards clicks to. It is replaced on each bind where the
         * handler bit is set.
         */
        private AecPointsDialog value;
        /**
         * Returns null for a null handler. The caller then installs a null listener rather than
         * one with no target.
         */
        public ClickListenerImpl setValue(AecPointsDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Delegates the click with the clicked view to the handler's onClick.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): label
        flag 2 (0x4L): count
        flag 3 (0x8L): null
    flag mapping end*/
}
