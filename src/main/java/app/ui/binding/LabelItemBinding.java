/*
 * Binds a label row: it maps the inflated view tree into the fields of ConsultationItemBinding and
 * pushes the label string into labelText. setLabel marks a dirty bit and requests a rebind.
 * executeBindings later takes and clears the dirty bits under the same lock and applies the text
 * through BindingAdapters.setText. invalidateAll forces the same text update without a new value.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.draledor.acuvue.consumer.R;

import adapters.BindingAdapters;

public class LabelItemBinding extends ConsultationItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.container, 2);
        VIEW_IDS.put(R.id.playIcon, 3);
        VIEW_IDS.put(R.id.line, 4);
        VIEW_IDS.put(R.id.text, 5);
    }
    
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2. Bit
     * 0x1 means the label changed, and 0x2 means a full rebind.
     */
    private long dirtyFlags = -1;

    
    private LabelItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (View) bindings[5]
            , (TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate container and labelText, so those views
        // keep no binding markers afterwards.
        this.container.setTag(null);
        this.labelText.setTag(null);
        
        
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(view);
        invalidateAll();
    }

    public LabelItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // mapBindings scans the view tree into an array of six slots, placing views found by id
        // through VIEW_IDS. INCLUDES is null because this layout has no included layouts.
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 6, INCLUDES, VIEW_IDS));
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 108 is accepted, and its value is cast to String, so a non-String value
        // throws ClassCastException. Every other id returns false, so callers know nothing was
        // set.
        if (108 == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the flags. The label update is still covered, because
            // executeBindings tests 0x1 and 0x2 together.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing inside the lock means a setLabel that arrives during this pass
            // sets its bit again and gets its own rebind, instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String label = this.label;
        // Example: after setLabel alone the flags are 0x1, and 0x1 & 0x3 = 1, so the text is
        // written. After invalidateAll the flags are 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(this.labelText, label);
        }
    }

    @Override
    public void setLabel(String Label) {
        this.label = Label;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about variable 108 before the rebind is scheduled.
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    
}
