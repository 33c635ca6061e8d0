/*
 * Binds one vision-test result screen to a Result2 step and to a ResultFragment that handles
 * clicks. The step's type decides which of secondCard and secondButton is shown, and its
 * getMessage1 value becomes firstTitle's text. The fragment is wrapped in one cached listener
 * attached to firstButton, secondCard and secondButton. Setters OR a bit into mDirtyFlags and
 * request a rebind. executeBindings applies only the parts whose bits are set, and bit 0x8 from
 * invalidateAll forces both.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.ui.visiontest.ResultFragment;
import com.draledor.acuvue.consumer.ui.visiontest.VisionTestState.Result2;

import visiontestmodel.ResultType;

public class VisionTestOptionBinding extends VisionTestBinding4 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private VisionTestClickListener mClickHandler;
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;
    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Nine id entries fill slots 5 to 13; slots 1 to 4 are the tagged views whose tags the
        // constructor clears.
        VisionTestOptionBinding.sViewsWithIds.put(2131362669, 5);
        VisionTestOptionBinding.sViewsWithIds.put(2131362368, 6);
        VisionTestOptionBinding.sViewsWithIds.put(R.id.progressImage, 7);
        VisionTestOptionBinding.sViewsWithIds.put(R.id.firstCard, 8);
        VisionTestOptionBinding.sViewsWithIds.put(2131363627, 9);
        VisionTestOptionBinding.sViewsWithIds.put(2131363155, 10);
        VisionTestOptionBinding.sViewsWithIds.put(2131363635, 11);
        VisionTestOptionBinding.sViewsWithIds.put(R.id.firstSubtitle, 12);
        VisionTestOptionBinding.sViewsWithIds.put(R.id.firstImage, 13);
    }
    
    public VisionTestOptionBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 14, VisionTestOptionBinding.sIncludes, VisionTestOptionBinding.sViewsWithIds));
    }
    
    private VisionTestOptionBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Arguments follow the superclass constructor's order, not slot order; for example, slot
        // 13 is passed first.
        super(dataBindingComponent, view, 0, (ImageView)array[13], (Button)array[2], (CardView)array[8], (CardView)array[3], (View)array[6], (ImageView)array[5], (TextView)array[1], (TextView)array[12], (Button)array[4], (TextView)array[10], (TextView)array[9], (TextView)array[11], (ImageView)array[7]);
        this.mDirtyFlags = -1L;
        this.firstButton.setTag((Object)null);
        this.secondCard.setTag((Object)null);
        (this.mboundView0 = (ConstraintLayout)array[0]).setTag((Object)null);
        this.firstTitle.setTag((Object)null);
        this.secondButton.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    
    /**
     * Sets bit 0x1 and notifies id 124, the id setVariable routes here.
     */
    public void setViewModel(final Result2 mStep) {
        this.mStep = mStep;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(124);
        super.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (124 == variableId) {
            setViewModel((Result2) variable);
        }
        else if (40 == variableId) {
            setTest((ResultFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is in both masks, 0x9 and 0xA, so a full pass rebinds the visibilities, the
            // title and the listeners.
            this.mDirtyFlags = 8L;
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
        // The cast holds because setStep stores only Result2 instances or null, and setViewModel
        // takes a Result2 directly.
        final Result2 mStep = (Result2) this.mStep;
        final ResultFragment mTest = this.mTest;
        // 0x9 selects the step bit or full rebind.
        final long n = mDirtyFlags & 0x9L;
        VisionTestClickListener visionTestClickListener = null;
        int message = 0;
        int n2;
        int n3;
        if (n != 0L) {
            int stepMessage;
            ResultType type;
            // With no step, type stays null and the message 0, so the non-I_SEE_WELL branch
            // applies: secondCard GONE and secondButton VISIBLE.
            if (mStep != null) {
                stepMessage = mStep.getMessage1();
                type = mStep.getType();
            }
            else {
                type = null;
                stepMessage = 0;
            }
            final boolean b = type == ResultType.I_SEE_WELL;
            if (n != 0L) {
                mDirtyFlags |= b ? 160L : 80L;
            }
            // The second card is shown for I_SEE_WELL, the second button otherwise.
            n2 = b ? 8 : 0;
            n3 = b ? 0 : 8;
            message = stepMessage;
        }
        else {
            n3 = 0;
            n2 = 0;
        }
        // 0xA is the fragment bit or full rebind; with a null fragment the listener stays null and
        // all three views lose their click listeners below.
        final long n4 = mDirtyFlags & 0xAL;
        if (n4 != 0L && mTest != null) {
            VisionTestClickListener mClickHandler = this.mClickHandler;
            if (mClickHandler == null) {
                mClickHandler = new VisionTestClickListener();
                this.mClickHandler = mClickHandler;
            }
            // One cached instance is retargeted and shared by all three views, so each click
            // reaches the same fragment's onClick with the clicked view.
            visionTestClickListener = mClickHandler.setHandler(mTest);
        }
        if (n4 != 0L) {
            this.firstButton.setOnClickListener(visionTestClickListener);
            this.secondCard.setOnClickListener(visionTestClickListener);
            this.secondButton.setOnClickListener(visionTestClickListener);
        }
        if ((mDirtyFlags & 0x9L) != 0x0L) {
            this.secondCard.setVisibility(n3);
            this.firstTitle.setText(message);
            this.secondButton.setVisibility(n2);
        }
    }
    
    @Override
    public void setTest(final ResultFragment mTest) {
        this.mTest = mTest;
        synchronized (this) {
            // Bit 0x2 feeds only the 0xA mask, so a new fragment rebinds the listeners without
            // touching visibility or text.
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(40);
        super.requestRebind();
    }
    
    public static class VisionTestClickListener implements View.OnClickListener
    {
        private ResultFragment handler;
        
        /**
         * Returns null for a null handler, which clears the listener when passed to
         * setOnClickListener.
         */
        public VisionTestClickListener setHandler(final ResultFragment handler) {
            this.handler = handler;
            VisionTestClickListener visionTestClickListener;
            if (handler == null) {
                visionTestClickListener = null;
            }
            else {
                visionTestClickListener = this;
            }
            return visionTestClickListener;
        }
        
        @Override
        public void onClick(final View view) {
            this.handler.onClick(view);
        }
    }

    @Override
    public void setStep(com.draledor.acuvue.consumer.ui.visiontest.VisionTestState.Step step) {
        // A step of any other type is stored as null, which leads to the no-step result in
        // executeBindings; unlike setViewModel, this path calls no notifyPropertyChanged.
        this.mStep = step instanceof Result2 ? (Result2) step : null;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
}
