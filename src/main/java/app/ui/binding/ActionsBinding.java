/*
 * Binds a CvPointsDialog, a text string and an integer state to a buttons dialog layout. The
 * dialog becomes the click target of the close, confirm and cancel buttons, and the text and state
 * are formatted into the footer. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock and
 * updates only the views whose inputs changed. invalidateAll sets bit 0x8, which both update masks
 * include, so the pass after construction applies listeners and footer together.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.home.CvPointsDialog;

public class ActionsBinding extends ButtonsDialogBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views reached only by id get array slots 5 to 7, after the slots 0 to 4 used by tagged
        // views, which is why mapBindings is asked for an array of 8.
        sViewsWithIds.put(2131362442, 5);
        sViewsWithIds.put(2131362226, 6);
        sViewsWithIds.put(2131362983, 7);
    }
    // views
    private final LinearLayout rootLayout;
    // listeners
    private DelegatingClickListener mListener;

    public ActionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not slot order, so any slot
        // number changed above must be changed here too.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (TextView) bindings[6]
            , (Button) bindings[3]
            , (ImageView) bindings[5]
            , (Button) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            );
        // mapBindings found these views by their binding tags; once each view is held in a field
        // the tag is cleared.
        this.closeButton.setTag(null);
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 stands for no variable; it exists so that both masks in executeBindings (0x9
                // and 0xe) match on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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
            setModel((CvPointsDialog) variable);
        }
        else if (32 == variableId) {
            setText((String) variable);
        }
        else if (25 == variableId) {
            setState((int) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable CvPointsDialog Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is read only by the 0x9 mask, so a new model reattaches listeners but leaves
            // the footer alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            // Text (0x2) and state (0x4) both sit in the 0xe mask, so a change to either rebuilds
            // the whole footer string from the current values of both.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setState(int State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits in one locked step means a setter that runs during this
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CvPointsDialog model = mModel;
        String text = mText;
        int state = mState;
        String footer = null;
        DelegatingClickListener listener = null;

        // Mask 0x9 is the model bit or the invalidate bit. One mListener instance is reused across
        // passes; with a null model the listener stays null and the buttons below lose their click
        // handler.
        if ((dirtyFlags & 0x9L) != 0 && model != null) {
            if (mListener == null) {
                mListener = new DelegatingClickListener();
            }
            listener = mListener.setListener(model);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: after setState(3) alone dirtyFlags is 0x4, 0x4 & 0xe is nonzero, so the
            // string resource is formatted with the current text and 3 as its two arguments.
            footer = this.footerText.getResources().getString(2131952259, text, Integer.valueOf(state));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.closeButton.setOnClickListener(listener);
            this.confirmButton.setOnClickListener(listener);
            this.cancelButton.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextBindingAdapter.setText(this.footerText, footer);
        }
    }
    // Listener Stub Implementations
    public static class DelegatingClickListener implements View.OnClickListener {
        private CvPointsDialog value;
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
        public DelegatingClickListener setListener(CvPointsDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): text
        flag 2 (0x4L): state
        flag 3 (0x8L): null
    flag mapping end*/
}
