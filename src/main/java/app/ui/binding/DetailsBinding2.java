/*
 * Binds one nullable FullScreenDialog, the listState variable, to the close and done buttons
 * inherited from ConfirmationBinding. setListState or setVariable with id 40 stores the value,
 * sets a dirty bit and requests a rebind. executeBindings snapshots and clears the flags under a
 * lock, then gives both buttons one shared listener that forwards clicks to the dialog, or no
 * listener when the dialog is null. The constructor maps ten view slots and forces a first bind
 * through invalidateAll.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.valdaria.FullScreenDialog;
import com.draledor.acuvue.consumer.R;

/**
 * Binding class for a layout file.
 */
public class DetailsBinding2 extends ConfirmationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        // Seven view ids fill slots 3 to 9. Slots 0 to 2, the root and the two buttons, are absent
        // because they are found through their layout tags.
        viewIdIndex.put(R.id.nestedScroll, 3);
        viewIdIndex.put(2131362242, 4);
        viewIdIndex.put(2131362251, 5);
        viewIdIndex.put(R.id.line2Text, 6);
        viewIdIndex.put(2131362717, 7);
        viewIdIndex.put(R.id.line4Text, 8);
        viewIdIndex.put(R.id.line1Text, 9);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // listeners
    @Nullable
    private DetailsClickListener clickListener;

    /**
     * Bit 0x1 marks a listState change and 0x2 a full invalidate. The starting value of -1 is
     * overwritten by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1;

    public DetailsBinding2(DataBindingComponent bindingComponent, View root) {
        // Ten slots match indices 0 to 9; any view not found leaves a null slot, and the casts in
        // the private constructor then pass null through.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIdIndex));
    }

    private DetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass constructor receives slots in its own parameter order, for example the
        // ScrollView from slot 3 last and the done Button from slot 2 fourth, so reordering either
        // side breaks the casts.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1], (ImageView) bindings[4], (TextView) bindings[5], (Button) bindings[2], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (ScrollView) bindings[3] );
        // Only the tagged views, both buttons and the root, need their binding tags cleared after
        // mapping.
        this.closeButton.setTag(null);
        this.doneButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 40 is the only accepted variable; any other id returns false. A value of another type
        // fails the FullScreenDialog cast.
        if (40 == variableId) {
            setListState((FullScreenDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies within the 0x3 mask, so a full invalidate rebinds the listeners even when
            // listState is unchanged.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FullScreenDialog _new_listState = listState;
        DetailsBinding2.DetailsClickListener listStateEditProductAndroidViewViewOnClickListener = null;
        // Runs for either a listState change or a full invalidate. With flags 0x1 after
        // setListState, 0x1 & 0x3 = 1, so the listener is refreshed.
        if ((dirtyFlags & 0x3) != 0) {
            if (_new_listState != null) {
                if (clickListener == null) {
                    // A single listener is kept and retargeted on each rebind instead of
                    // allocating a new one.
                    clickListener = new DetailsClickListener();
                }
                listStateEditProductAndroidViewViewOnClickListener = clickListener.withHandler(_new_listState);
            }
        }
        if ((dirtyFlags & 0x3) != 0) {
            // Both buttons share the same listener, so they invoke the same dialog handler. A null
            // listState leaves them with a null listener, which removes click handling.
            this.closeButton.setOnClickListener(listStateEditProductAndroidViewViewOnClickListener);
            this.doneButton.setOnClickListener(listStateEditProductAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class DetailsClickListener implements android.view.View.OnClickListener {
        private FullScreenDialog value;
        public DetailsClickListener withHandler(FullScreenDialog value) {
            // Returning null for a null target lets executeBindings pass the result straight to
            // setOnClickListener to clear the listener.
            this.value = value;
            if (this.value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through, so the dialog can distinguish the close button
            // from the done button.
            this.value.onClick(arg0); 
        }
    }
    @Override
    public void setListState(@Nullable FullScreenDialog ListState) {
        // Storing the field first ensures the rebind requested below sees the new value.
        this.listState = ListState;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of property 40, the same id setVariable accepts, before scheduling
        // the rebind.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

}
