/*
 * Binds a scrolling sheet's close button and four texts to two inputs. A details object fills the
 * texts from its four lines (setDetailState, id 128, bit 0x2), and a fragment handles close clicks
 * (setSummaryState, id 40, bit 0x1). invalidateAll sets bit 0x4, and executeBindings takes and
 * clears the bits, reattaching the click handler under mask 0x5 and rewriting the texts under mask
 * 0x6.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.account.dialogs.LensDetails;
import app.account.dialogs.PointsDetailFragment2;
import com.draledor.acuvue.consumer.R;

public class ShareSheetBinding extends ScrollDialogBinding {
    private LensDetails detailState;
    private PointsDetailFragment2 summaryState;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindingInfo = null;

    @Nullable
    private static final SparseIntArray viewIdIndexMap = new SparseIntArray();
    /**
     * Created on the first pass that has a non-null fragment and reused afterwards, with only its
     * target replaced.
     */
    private ClickHandler clickHandler;
    private final LinearLayout rootLayout;

    private long dirtyFlags;

    static {
        viewIdIndexMap.put(R.id.nestedScroll, 6);
        viewIdIndexMap.put(R.id.textA, 7);
        viewIdIndexMap.put(2131363410, 8);
        viewIdIndexMap.put(R.id.textF, 9);
        viewIdIndexMap.put(2131363411, 10);
        viewIdIndexMap.put(2131362295, 11);
        viewIdIndexMap.put(2131363413, 12);
    }

    public ShareSheetBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, ShareSheetBinding.bindingInfo, ShareSheetBinding.viewIdIndexMap));
    }

    private ShareSheetBinding(final DataBindingComponent dataBindingComponent, final View root, final Object[] array) {
        // The 0 means no observable fields are watched, which is why onFieldChange always returns
        // false.
        super(dataBindingComponent, root, 0, (ImageButton) array[1], (TextView) array[3], (TextView) array[7], (TextView) array[11], (TextView) array[5], (ScrollView) array[6], (View) array[8], (View) array[10], (View) array[12], (TextView) array[2], (TextView) array[4], (TextView) array[9]);
        this.dirtyFlags = -1L;
        this.closeButton.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.textC.setTag((Object) null);
        (this.rootLayout = (LinearLayout) array[0]).setTag((Object) null);
        this.textD.setTag((Object) null);
        this.textE.setTag((Object) null);
        this.setRootTag(root);
        // Bit 0x4 is in both masks of executeBindings, so the first pass sets the close listener
        // and all the texts.
        this.invalidateAll();
    }

    @Override
    public void setDetailState(@Nullable final LensDetails detailState) {
        // The details object is not observed, so edits to its lines show only after this setter or
        // invalidateAll runs again.
        this.detailState = detailState;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false and change nothing.
        if (128 == variableId) {
            setDetailState((LensDetails) variable);
        }
        else if (40 == variableId) {
            setSummaryState((PointsDetailFragment2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final PointsDetailFragment2 summaryState = this.summaryState;
        final LensDetails detailState = this.detailState;
        final long n = dirtyFlags & 0x5L;
        String s = null;
        ClickHandler handler2;
        // A null fragment leaves handler2 null, which removes the close button's listener.
        if (n != 0L && summaryState != null) {
            ClickHandler handler = this.clickHandler;
            if (handler == null) {
                handler = new ClickHandler();
                this.clickHandler = handler;
            }
            handler2 = handler.attach(summaryState);
        } else {
            handler2 = null;
        }
        final long n2 = dirtyFlags & 0x6L;
        String line3;
        String line2;
        String s2;
        if (n2 != 0L) {
            String line1;
            // line4 goes into s only as the format argument for textE; s is then reused for line1,
            // the title.
            if (detailState != null) {
                line2 = detailState.line2;
                line3 = detailState.line3;
                line1 = detailState.line1;
                s = detailState.line4;
            } else {
                line2 = null;
                line1 = null;
                line3 = null;
            }
            // The string resource is formatted with line4, which is null when detailState is null.
            s2 = this.textE.getResources().getString(2131951715, s);
            s = line1;
        } else {
            line2 = null;
            s2 = null;
            line3 = null;
        }
        if (n != 0L) {
            this.closeButton.setOnClickListener(handler2);
        }
        if (n2 != 0L) {
            // Example: lines A, B, C and D give titleText A, textC B, textD C, and textE the
            // resource string formatted with D.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, s);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textC, line2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textD, line3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textE, s2);
        }
    }

    @Override
    public void setSummaryState(@Nullable final PointsDetailFragment2 summaryState) {
        this.summaryState = summaryState;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    /**
     * Forwards close button clicks, with the clicked view, to the fragment's onClick.
     */
    public static class ClickHandler implements View.OnClickListener {
        private PointsDetailFragment2 handler;

        /**
         * Returns null for a null target so the result can be set directly on a view as no
         * listener.
         */
        public ClickHandler attach(PointsDetailFragment2 summaryState) {
            handler = summaryState;
            if (summaryState == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View v) {
            handler.onClick(v);
        }
    }

}
