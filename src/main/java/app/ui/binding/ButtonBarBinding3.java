/*
 * Binds a view model, a title and a count into two buttons and a label. Each setter stores its
 * value, sets its own bit in a dirty mask under the object's lock, announces the change by
 * variable id and requests a rebind. executeBindings then takes and clears the mask and updates
 * only the views whose inputs changed. Bit 0x1 is the view model, 0x2 the title, 0x4 the count and
 * 0x8 a full refresh. Both buttons share one click listener that forwards to the view model.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.draledor.acuvue.consumer.R;

import ixrilio.ButtonBarHandler;

public class ButtonBarBinding3 extends BaseButtonBarBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Ids listed here land at the given slots, 4 and 5, of the six-slot array that mapBindings
     * fills.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dividerView, 4);
        sViewsWithIds.put(R.id.nameTitle, 5);
    }
    // views
    private final LinearLayout mRootLayout;
    // listeners
    private ButtonBarClickHandler mListener;
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask in one synchronized block means a setter running during
        // this pass sets a fresh bit and triggers another pass rather than having its bit erased.
        synchronized(this) {
            dirtyFlags = mBr0;
            mBr0 = 0;
        }
        java.lang.String title = mTitle;
        ButtonBarHandler viewModel = mViewModel;
        int count = mCount;
        java.lang.String labelTextAndroidStringTitleTitle = null;
        ButtonBarClickHandler viewModelOnClickAndroidViewViewOnClick = null;

        // Mask 0x9 is the view model bit plus the refresh bit. A setTitle call alone sets 0x2, and
        // 0x2 & 0x9 is zero, so the listeners are left as they were.
        if ((dirtyFlags & 0x9L) != 0) {
            if (viewModel != null) {
                // one click listener instance is reused across rebinds
                if (mListener == null) {
                    mListener = new ButtonBarClickHandler();
                }
                // The view model is non-null here, so setValue hands back the shared listener.
                // With a null view model this block is skipped, the local stays null, and both
                // buttons get a null listener below.
                viewModelOnClickAndroidViewViewOnClick = mListener.setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Mask 0xe covers title, count and refresh. A count change alone sets 0x4, and 0x4 &
            // 0xe is non-zero, so the label is rebuilt from the format resource with both the
            // current title and the new count.
            labelTextAndroidStringTitleTitle = labelText.getResources().getString(2131951724, title, count);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.firstButton.setOnClickListener(viewModelOnClickAndroidViewViewOnClick);
            this.secondButton.setOnClickListener(viewModelOnClickAndroidViewViewOnClick);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.labelText, labelTextAndroidStringTitleTitle);
        }
    }
    @Override
    public void setCount(int Count) {
        this.mCount = Count;
        synchronized(this) {
            mBr0 |= 0x4L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true from creation until the
     * constructor's invalidateAll narrows the mask to 0x8.
     */
    private long mBr0 = -1;
    public ButtonBarBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ButtonBarBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (Button) bindings[3]
            , (TextView) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            );
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.labelText.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which fills every bound view.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable ButtonBarHandler ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mBr0 |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mBr0 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (96 == variableId) {
            // The cast unboxes the value, so a null count throws here. Ids not matched below
            // return false, telling the caller the variable is not part of this layout.
            setCount((int) variable);
        }
        else if (40 == variableId) {
            setViewModel((ButtonBarHandler) variable);
        }
        else if (36 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits rather than adding to them. 0x8 is in both masks that
                // executeBindings tests, so every bound view is refreshed.
                mBr0 = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field change callbacks never cause a rebind.
        return false;
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mBr0 |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    public static class ButtonBarClickHandler implements android.view.View.OnClickListener{
        private ButtonBarHandler mHandler;

        /**
         * Returning null for a null handler lets the caller clear a view's listener with the same
         * assignment that installs it.
         */
        public ButtonBarClickHandler setValue(ButtonBarHandler value) {
            this.mHandler = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.mHandler.onClick(arg0);
        }
    }
}
