/*
 * Connects a 39-slot layout of video frames, cards, guidelines and buttons to the
 * VideoPlayerBinding base, and routes clicks on twelve views to a single Tour3dFragment.
 * setPlayerHandler stores the fragment, sets a dirty bit and requests a rebind. executeBindings
 * then wraps the fragment in one reused VideoClickDelegate and attaches it to every clickable view
 * in a single pass. Nothing is observed, so the fragment reference is the only input to the view
 * updates.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.utils.FrameVideoView;

import app.tour.Tour3dFragment;

public class VideoCardsBinding extends VideoPlayerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each entry maps a view id to its slot in the bindings array passed to the base constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363378, 13);
        sViewsWithIds.put(2131363379, 14);
        sViewsWithIds.put(2131363380, 15);
        sViewsWithIds.put(2131363381, 16);
        sViewsWithIds.put(R.id.divider5, 17);
        sViewsWithIds.put(R.id.videoOne, 18);
        sViewsWithIds.put(2131362126, 19);
        sViewsWithIds.put(R.id.videoThree, 20);
        sViewsWithIds.put(R.id.dotsLayout, 21);
        sViewsWithIds.put(R.id.guidelineInner, 22);
        sViewsWithIds.put(R.id.guidelineBottom, 23);
        sViewsWithIds.put(2131362127, 24);
        sViewsWithIds.put(2131362128, 25);
        sViewsWithIds.put(2131363578, 26);
        sViewsWithIds.put(2131362312, 27);
        sViewsWithIds.put(2131362027, 28);
        sViewsWithIds.put(2131362968, 29);
        sViewsWithIds.put(R.id.guidelineMiddle, 30);
        sViewsWithIds.put(R.id.controls, 31);
        sViewsWithIds.put(2131363579, 32);
        sViewsWithIds.put(R.id.videoCard, 33);
        sViewsWithIds.put(R.id.videoTwo, 34);
        sViewsWithIds.put(2131362969, 35);
        sViewsWithIds.put(R.id.guidelineStart, 36);
        sViewsWithIds.put(R.id.guidelineTop, 37);
        sViewsWithIds.put(2131362618, 38);
    }

    /**
     * Created on the first pass that has a handler and reused afterwards; only its target changes.
     */
    private VideoCardsBinding.VideoClickDelegate mClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    private final ConstraintLayout mboundView0;

    public VideoCardsBinding(DataBindingComponent bindingComponent, View root) {
        // 39 is the bindings array size, so every slot index used below, up to 38, must stay under
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }

    private VideoCardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[6]
                , (ImageView) bindings[28]
                , (ImageButton) bindings[4]
                , (ImageButton) bindings[8]
                , (ImageButton) bindings[11]
                , (ImageButton) bindings[3]
                , (ImageButton) bindings[7]
                , (ImageButton) bindings[10]
                , (CardView) bindings[19]
                , (CardView) bindings[24]
                , (CardView) bindings[25]
                , (ConstraintLayout) bindings[31]
                , (ImageButton) bindings[1]
                , (ImageButton) bindings[9]
                , (TextView) bindings[27]
                , (Button) bindings[12]
                , (Guideline) bindings[36]
                , (Guideline) bindings[37]
                , (Guideline) bindings[38]
                , (Guideline) bindings[23]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[29]
                , (LinearLayout) bindings[35]
                , (Button) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (View) bindings[13]
                , (View) bindings[14]
                , (View) bindings[15]
                , (View) bindings[16]
                , (View) bindings[17]
                , (TextView) bindings[26]
                , (TextView) bindings[32]
                , (Guideline) bindings[30]
                , (Guideline) bindings[22]
                , (FrameVideoView) bindings[18]
                , (FrameVideoView) bindings[34]
                , (CardView) bindings[33]
                , (FrameVideoView) bindings[20]
                );
        this.zoomOutButton.setTag(null);
        this.closeButton.setTag(null);
        this.zoomInButton.setTag(null);
        this.rotateLeftButton.setTag(null);
        this.rotateRightButton.setTag(null);
        this.nextButton.setTag(null);
        this.prevButton.setTag(null);
        this.playButton.setTag(null);
        this.skipButton.setTag(null);
        this.titleText.setTag(null);
        this.actionButton.setTag(null);
        // The root ConstraintLayout given to the base class is slot 0; this separately held
        // ConstraintLayout is slot 2.
        this.mboundView0 = (ConstraintLayout) bindings[2];
        this.mboundView0.setTag(null);
        this.backButton.setTag(null);
        this.dotsLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * True while any dirty bit is set, that is, from a setter or invalidateAll until the next
     * executeBindings clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 40 is accepted, and it must be a Tour3dFragment or the cast throws
     * ClassCastException. Other ids leave state untouched and return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setPlayerHandler((Tour3dFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered, so field changes never dirty this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a setter running during this pass sets
        // a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Tour3dFragment playerHandler = this.playerHandler;
        // 0x3 covers the handler bit and the invalidateAll bit. After construction dirtyFlags is
        // 0x2 and after setPlayerHandler it includes 0x1, so either way the listeners are
        // reattached.
        long handlerDirty = dirtyFlags & 0x3L;
        VideoCardsBinding.VideoClickDelegate clickListener;
        // A null handler yields a null listener, which detaches clicks from all twelve views
        // rather than leaving a stale target.
        if (handlerDirty != 0 && playerHandler != null) {
            if (mClickListener == null) {
                mClickListener = new VideoCardsBinding.VideoClickDelegate();
            }
            clickListener = mClickListener.bind(playerHandler);
        } else {
            clickListener = null;
        }

        // The same listener instance serves every view; the fragment's onClick must tell them
        // apart by the View it receives.
        if (handlerDirty != 0) {
                this.zoomOutButton.setOnClickListener(clickListener);
                this.closeButton.setOnClickListener(clickListener);
                this.zoomInButton.setOnClickListener(clickListener);
                this.rotateLeftButton.setOnClickListener(clickListener);
                this.rotateRightButton.setOnClickListener(clickListener);
                this.nextButton.setOnClickListener(clickListener);
                this.prevButton.setOnClickListener(clickListener);
                this.playButton.setOnClickListener(clickListener);
                this.skipButton.setOnClickListener(clickListener);
                this.titleText.setOnClickListener(clickListener);
                this.backButton.setOnClickListener(clickListener);
                this.actionButton.setOnClickListener(clickListener);
        }
    }

    /**
     * notifyPropertyChanged(40) informs property observers of this binding before the rebind is
     * queued.
     */
    @Override
    public void setPlayerHandler(Tour3dFragment playerHandler) {
        this.playerHandler = playerHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    /* dirty flags
        0x1: playerHandler, 0x2: invalidateAll
    */

    public static class VideoClickDelegate implements android.view.View.OnClickListener{
        private Tour3dFragment mTarget;

        /**
         * Returns null for a null target, so callers can pass the result straight to
         * setOnClickListener to clear it.
         */
        public VideoClickDelegate bind(Tour3dFragment value) {
            mTarget = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged; mTarget is the last value given to bind.
            mTarget.onClick(arg0);
        }
    }
}
