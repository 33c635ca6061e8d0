/*
 * Drives a vision-test preparation screen from a Preparation state object and a
 * PreparationFragment click handler. The state's six Integer getters are read only when bit 0x1 or
 * the full-rebind bit 0x4 is pending. Five of them set a view's visibility only by whether they
 * are null, and the sixth becomes the button's string resource id. The fragment, marked by bit
 * 0x2, is wrapped in a reused listener on nextButton. The setters store into the inherited
 * resultModel and stepModel fields, which executeBindings reads back.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import com.draledor.acuvue.consumer.R;

public class VisionTestBinding3 extends VisionTestBinding2  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Two ids fill slots 7 and 8 of the nine-slot array; slots 0 to 6 are the root and six
        // views tagged in the layout.
        sViewsWithIds.put(2131362368, 7);
        sViewsWithIds.put(R.id.progressImage, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private app.ui.binding.VisionTestBinding3.VisionTestClickListener mListener;
    // 0x1: view model, 0x2: test listener, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public VisionTestBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VisionTestBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            );
        this.animationView.setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        this.sideImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        this.progressText.setTag(null);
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
        // Id 124 carries the state and id 40 the fragment; any other id returns false.
        if (124 == variableId) {
            setViewModel((com.draledor.acuvue.consumer.ui.visiontest.VisionTestState.Preparation) variable);
        }
        else if (40 == variableId) {
            setTestListener((com.draledor.acuvue.consumer.ui.visiontest.PreparationFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Sets the variable value for {@code viewModel}.
     */
    
    public void setViewModel(com.draledor.acuvue.consumer.ui.visiontest.VisionTestState.Preparation viewModel) {
        // The state goes into the inherited resultModel field despite the setter name.
        this.resultModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    /**
     * Sets the variable value for {@code testListener}.
     */
    
    public void setTestListener(com.draledor.acuvue.consumer.ui.visiontest.PreparationFragment testListener) {
        // The fragment goes into the inherited stepModel field.
        this.stepModel = testListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.draledor.acuvue.consumer.ui.visiontest.VisionTestState.Preparation viewModel = this.resultModel;
        com.draledor.acuvue.consumer.ui.visiontest.PreparationFragment testListener = this.stepModel;
        // 0x5 is state (0x1) plus full rebind (0x4).
        long dirtyFlagsOneviewModel = dirtyFlags & 0x5L;
        app.ui.binding.VisionTestBinding3.VisionTestClickListener androidViewViewOnClickListenerTestListenerNull = null;
        // Stays 0 unless the state mask matches, and is only applied to the button under that same
        // mask.
        int buttonTextRes = 0;
        int imageVisibility;
        int animationVisibility;
        int disclaimerVisibility;
        int descriptionVisibility;
        int titleBlueVisibility;
        if ((dirtyFlagsOneviewModel) != 0) {
            java.lang.Integer requireviewModelbuttonText;
            java.lang.Integer requireviewModelimage;
            java.lang.Integer requireviewModelanimation;
            java.lang.Integer requireviewModeldisclaimer;
            java.lang.Integer requireviewModeldescription;
            java.lang.Integer requireviewModeltitleBlue;
            // A null state makes all six values null, so all five views become GONE and the button
            // text id becomes 0.
            if (viewModel != null) {
                requireviewModelbuttonText = viewModel.getButtonText();
                requireviewModelimage = viewModel.getImage();
                requireviewModelanimation = viewModel.getAnimation();
                requireviewModeldisclaimer = viewModel.getDisclaimer();
                requireviewModeldescription = viewModel.getDescription();
                requireviewModeltitleBlue = viewModel.getTitleBlue();
            } else {
                requireviewModeltitleBlue = null;
                requireviewModelbuttonText = null;
                requireviewModelimage = null;
                requireviewModelanimation = null;
                requireviewModeldisclaimer = null;
                requireviewModeldescription = null;
            }
            // safeUnbox turns a null Integer into 0.
            buttonTextRes = androidx.databinding.ViewDataBinding.safeUnbox(requireviewModelbuttonText);
            // Only whether each value is null matters; the values themselves are not used for
            // these five views.
            boolean imageMissing = requireviewModelimage == null;
            boolean animationMissing = requireviewModelanimation == null;
            boolean disclaimerMissing = requireviewModeldisclaimer == null;
            boolean descriptionMissing = requireviewModeldescription == null;
            boolean titleBlueMissing = requireviewModeltitleBlue == null;
            // extra flag bits record which visibility branch was taken
            if ((dirtyFlagsOneviewModel) != 0) { if(imageMissing) { dirtyFlags |= 0x400L; } else { dirtyFlags |= 0x200L; } }
            // These checks test mask 0x5 again, which the branch bits 0x8 to 0x1000 never touch,
            // so each gives the same result as the first check.
            if ((dirtyFlags & 0x5L) != 0) { if(animationMissing) { dirtyFlags |= 0x40L; } else { dirtyFlags |= 0x20L; } }
            if ((dirtyFlags & 0x5L) != 0) { if(disclaimerMissing) { dirtyFlags |= 0x1000L; } else { dirtyFlags |= 0x800L; } }
            if ((dirtyFlags & 0x5L) != 0) { if(descriptionMissing) { dirtyFlags |= 0x100L; } else { dirtyFlags |= 0x80L; } }
            if ((dirtyFlags & 0x5L) != 0) { if(titleBlueMissing) { dirtyFlags |= 0x10L; } else { dirtyFlags |= 0x8L; } }
            // Example: a state whose getImage returns null and whose other getters return values
            // gives GONE for imageVisibility and VISIBLE for the rest, so only sideImage is
            // hidden.
            imageVisibility = imageMissing ? View.GONE : View.VISIBLE;
            animationVisibility = animationMissing ? View.GONE : View.VISIBLE;
            disclaimerVisibility = disclaimerMissing ? View.GONE : View.VISIBLE;
            descriptionVisibility = descriptionMissing ? View.GONE : View.VISIBLE;
            titleBlueVisibility = titleBlueMissing ? View.GONE : View.VISIBLE;
        } else {
            // These zeros are never applied, because the view updates below sit behind the same
            // mask.
            titleBlueVisibility = 0;
            imageVisibility = 0;
            animationVisibility = 0;
            disclaimerVisibility = 0;
            descriptionVisibility = 0;
        }
        // 0x6 is the fragment bit (0x2) plus full rebind (0x4).
        long dirtyFlagsOnetestListener = dirtyFlags & 0x6L;
        if ((dirtyFlagsOnetestListener) != 0 && testListener != null) {
            // the listener instance is created once and reused
            androidViewViewOnClickListenerTestListenerNull = (((this).mListener) == null) ? (this).mListener = new app.ui.binding.VisionTestBinding3.VisionTestClickListener() : (this).mListener;
            androidViewViewOnClickListenerTestListenerNull = androidViewViewOnClickListenerTestListenerNull.setListener(testListener);
        }
        // The getters map as follows: animation to animationView, description to descriptionText,
        // titleBlue to titleText, image to sideImage and disclaimer to progressText.
        if ((dirtyFlags & 0x5L) != 0) {
            this.animationView.setVisibility(animationVisibility);
            this.descriptionText.setVisibility(descriptionVisibility);
            this.titleText.setVisibility(titleBlueVisibility);
            this.sideImage.setVisibility(imageVisibility);
            // The int overload of setText treats buttonTextRes as a string resource id.
            this.nextButton.setText(buttonTextRes);
            this.progressText.setVisibility(disclaimerVisibility);
        }
        if ((dirtyFlagsOnetestListener) != 0) {
            // A null fragment makes setListener return null, so the button's listener is removed.
            this.nextButton.setOnClickListener(androidViewViewOnClickListenerTestListenerNull);
        }
    }
    // Listener Stub Implementations
    public static class VisionTestClickListener implements android.view.View.OnClickListener{
        /**
         * Fragment that receives clicks; replaced on each non-null bind.
         */
        private com.draledor.acuvue.consumer.ui.visiontest.PreparationFragment listener;
        public app.ui.binding.VisionTestBinding3.VisionTestClickListener setListener(com.draledor.acuvue.consumer.ui.visiontest.PreparationFragment value) {
            this.listener = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the fragment's onClick.
            this.listener.onClick(arg0);
        }
    }

    @Override
    public void setResultModel(com.draledor.acuvue.consumer.ui.visiontest.VisionTestState.Preparation resultModel) {
        // The parent's setter routes here, so both names update resultModel and bit 0x1.
        setViewModel(resultModel);
    }

    @Override
    public void setStepModel(com.draledor.acuvue.consumer.ui.visiontest.PreparationFragment stepModel) {
        // The parent's setter routes here, so both names update stepModel and bit 0x2.
        setTestListener(stepModel);
    }
}
