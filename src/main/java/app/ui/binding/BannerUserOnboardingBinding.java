/*
 * Keeps the onboarding banner's thirteen views in step with the home screen's onboardingBanner
 * live data. setViewModel stores the HomeFragment and sets bit 0x2. executeBindings then reads the
 * live data from it, registers that live data as local field 0 and writes the current LinkCard
 * into the views. A change reported for field 0 sets bit 0x1, so the views are refreshed again.
 * Any of the three bits causes every view to be updated, and the bits are read and cleared under
 * the instance lock before any view is touched.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.TextViewExtensionsKtKt;
import app.onboarding.LinkCard;
import com.draledor.acuvue.consumer.R;

/**
 * Binding for layout/banner_user_onboarding: the root in slot 0, 13 views found by id. The views
 * show the onboarding programme's card that the home screen (viewModel) holds in its
 * onboardingBanner live data: its icon, title, appointment time, day and month, progress, subtitle,
 * note and progress text.
 */
public class BannerUserOnboardingBinding extends ConstraintDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 13 follow the casts in the private constructor; R.id.root is the
        // ConstraintLayout in slot 2, separate from the root view in slot 0.
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.root, 2);
        sViewsWithIds.put(R.id.textView1, 3);
        sViewsWithIds.put(R.id.view1, 4);
        sViewsWithIds.put(R.id.textView2, 5);
        sViewsWithIds.put(R.id.textView3, 6);
        sViewsWithIds.put(R.id.textView4, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
        sViewsWithIds.put(R.id.imageView2, 9);
        sViewsWithIds.put(R.id.textView5, 10);
        sViewsWithIds.put(R.id.textView6, 11);
        sViewsWithIds.put(R.id.textView7, 12);
        sViewsWithIds.put(R.id.imageView3, 13);
    }

    @NonNull
    private final View mboundView0;
    private long mDirtyFlags = -1L;

    public BannerUserOnboardingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root plus thirteen views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private BannerUserOnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the onboardingBanner live data, the only
        // observed value.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit, outside the two bits the variables use.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 40 is the viewModel variable id; any other id returns false.
        if (40 == variableId) {
            setViewModel((app.home.HomeFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.home.HomeFragment ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // The bit is set even when the same view model is stored again, so the next rebind
            // fetches its banner live data again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the banner live data registered in executeBindings; no other field id
                // is registered.
                return onChangeViewModelOnboardingBanner((androidx.lifecycle.MutableLiveData<LinkCard>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOnboardingBanner(androidx.lifecycle.MutableLiveData<LinkCard> ViewModelOnboardingBanner, int fieldId) {
        // fieldId 0 means the observed value itself changed; returning true lets ViewDataBinding
        // schedule a rebind, and any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed together, so a change that arrives while the views
            // are being updated sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.home.HomeFragment viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<LinkCard> viewModelOnboardingBanner = null;
        LinkCard card = null;
        String title = null;
        // Defaults used when the view model, the live data or the card is null: no title, progress
        // 0 and a hidden bar.
        int progress = 0;
        int progressVisibility = View.GONE;

        // 0x7 is the banner's value (0x1), viewModel (0x2) or full rebind (0x4).
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelOnboardingBanner = viewModel.getOnboardingBanner();
            }
            // When the view model is null, null is registered here, which drops any earlier
            // subscription to a banner live data.
            updateLiveDataRegistration(0, viewModelOnboardingBanner);
            if (viewModelOnboardingBanner != null) {
                card = viewModelOnboardingBanner.getValue();
            }
            if (card != null) {
                // The title is a string resource, the other texts are ready to show.
                title = card.getLinkTopRightAttr() != null ? this.textView1.getResources().getString(card.getLinkTopRightAttr()) : null;
                // Progress is optional. A card with a progress value of 40 shows the bar at 40; a
                // card without one leaves the bar at 0 and GONE.
                if (card.getLinkProgressValue() != null) {
                    progress = card.getLinkProgressValue();
                    progressVisibility = View.VISIBLE;
                }
            }
        }
        // A line the card leaves without text is hidden, not left blank.
        if ((dirtyFlags & 0x7L) != 0) {
            if (card != null) {
                // The image is only set when a card exists; with no card, imageView keeps whatever
                // image it already has.
                this.imageView.setImageResource(card.getLinkRightImageAttr());
            }
            TextViewExtensionsKtKt.setTextOrHide(this.textView1, title);
            TextViewExtensionsKtKt.setTextOrHide(this.textView2, card != null ? card.getLinkBottomRightTitleFirstAttr() : null);
            TextViewExtensionsKtKt.setTextOrHide(this.textView3, card != null ? card.getLinkBottomRightTitleSecondAttr() : null);
            TextViewExtensionsKtKt.setTextOrHide(this.textView4, card != null ? card.getLinkBottomRightTitleThirdAttr() : null);
            // Both calls run on every update, so a card that no longer has a progress value resets
            // the bar to 0 and hides it.
            this.progressBar.setProgress(progress);
            this.progressBar.setVisibility(progressVisibility);
            TextViewExtensionsKtKt.setTextOrHide(this.textView5, card != null ? card.getLinkBottomRightSubtitleAttr() : null);
            TextViewExtensionsKtKt.setTextOrHide(this.textView6, card != null ? card.getLinkBottomRowPlaceAttr() : null);
            TextViewExtensionsKtKt.setTextOrHide(this.textView7, card != null ? card.getLinkProgressBarAttr() : null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.onboardingBanner
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
