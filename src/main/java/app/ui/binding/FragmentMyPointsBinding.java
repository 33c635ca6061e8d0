/*
 * Connects the My points screen's header, its included bonus-pack binding and seven tap targets to
 * a MyPointsFragment. The constructor maps 27 slots, hands slots 1 to 21 to the parent and keeps
 * slots 22 to 26 as its own button fields. It links the included binding, so that binding shares
 * invalidation, pending state, lifecycle owner and execution with this one. Setting the fragment
 * marks bit 0x1; the next executeBindings gives all seven views the fragment's onClick, or a null
 * listener when it is null, then runs the included binding's pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;

/**
 * Binding for layout/fragment_my_points, the My points screen's CollapsingHeaderBinding2: the root
 * in slot 0, the header views in slots 1 to 20 by tag, the included my_points_bonus_pack in slot
 * 21, and the screen's tap targets in slots 22 to 26 by id, whose clicks go to the heroState
 * fragment. The header's profile image has no layout in the app and nothing reads it; slot 3 is
 * the scroll view's column, which holds the include.
 */
public class FragmentMyPointsBinding extends CollapsingHeaderBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // The include sits under the view in slot 3, and its binding lands in slot 21, which the
        // constructor casts to MyPointsBonusPackBinding.
        sIncludes.setIncludes(3, new String[]{"my_points_bonus_pack"}, new int[]{21}, new int[]{R.layout.my_points_bonus_pack});
        sViewsWithIds = new SparseIntArray();
        // Slots 22 to 26 follow the include's slot 21, so the array size of 27 covers them.
        sViewsWithIds.put(R.id.btnClose, 22);
        sViewsWithIds.put(R.id.dismiss_onboarding, 23);
        sViewsWithIds.put(R.id.how_redeem_btn, 24);
        sViewsWithIds.put(R.id.tagBtn, 25);
        sViewsWithIds.put(R.id.vouchers_barcode, 26);
    }

    @NonNull
    private final View mboundView0;
    @NonNull
    private final View closeBannerButton;
    @NonNull
    private final View dismissOnboardingButton;
    @NonNull
    private final View howRedeemButton;
    @NonNull
    private final View tagButton;
    @NonNull
    private final View barcodeButton;
    /**
     * 0x1 marks heroState and 0x2 a full invalidation; executeBindings tests both at once with the
     * mask 0x3.
     */
    private long mDirtyFlags = -1L;

    public FragmentMyPointsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private FragmentMyPointsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , null
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ProgressBar) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (MyPointsBonusPackBinding) bindings[21]
            );
        // Runs after super has received the included binding, and lets this binding drive that
        // binding's rebinds.
        setContainedBinding(this.freepacksSection);
        this.closeBannerButton = (View) bindings[22];
        this.dismissOnboardingButton = (View) bindings[23];
        this.howRedeemButton = (View) bindings[24];
        this.tagButton = (View) bindings[25];
        this.barcodeButton = (View) bindings[26];
        // Slot 3 keeps its tag; it is not handed to the parent, which gets null for that argument
        // instead.
        for (int slot = 1; slot <= 20; slot++) {
            if (slot != 3) ((View) bindings[slot]).setTag(null);
        }
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the included binding as well makes its next pass rebind everything too.
        freepacksSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the included binding has any.
        return freepacksSection.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 40 is accepted; the object must be a MyPointsFragment or null.
        if (40 == variableId) {
            setHeroState((app.rewards.MyPointsFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setHeroState(@Nullable app.rewards.MyPointsFragment HeroState) {
        this.heroState = HeroState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included binding observes with the same lifecycle.
        freepacksSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during the pass sets a
            // fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.rewards.MyPointsFragment state = heroState;
        // Back, info and the screen's buttons go to the fragment's onClick.
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after construction the flags are 0x2; setHeroState adds 0x1, giving 0x3,
            // and one pass attaches onClick to all seven views. The method reference captures this
            // state, so a new fragment reaches the views only through another setHeroState.
            View.OnClickListener click = state == null ? null : state::onClick;
            this.backButton.setOnClickListener(click);
            this.infoImage.setOnClickListener(click);
            this.closeBannerButton.setOnClickListener(click);
            this.dismissOnboardingButton.setOnClickListener(click);
            this.howRedeemButton.setOnClickListener(click);
            this.tagButton.setOnClickListener(click);
            this.barcodeButton.setOnClickListener(click);
        }
        // Runs after this binding's listeners are set, so the bonus pack's pending work is flushed
        // in the same pass.
        executeBindingsOn(freepacksSection);
    }
}
