/*
 * Fills a bottom sheet from four strings and routes taps on four of its views to a dialog. Each
 * setter stores its value, ORs its own dirty bit and queues a rebind. executeBindings then updates
 * only the views whose bit, or the full-pass bit 0x20, is set. The constructor maps 17 slots,
 * wraps slot 16 in a SheetContentBinding and queues one full pass, so every view is written once
 * before any setter runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.common.ViewBindings;

import com.draledor.acuvue.consumer.R;

/**
 * Binding for layout/fragment_c2c_cross_sale_assistant: the root in slot 0, 15 views found by id,
 * 1 included layout; the no-thanks, close, card and add buttons' taps go to the dialog. The brand
 * name (firstText) shows in the title, the pack size (secondText) in the summary, the packs to add
 * (thirdText) between minus and plus, and the brand's picture by its id (fourthText) in the icon.
 */
public class FragmentC2cCrossSaleAssistantBinding extends SheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only id lookups are used; the value given to each id sets that view's slot, which has to
        // match the casts in the constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backward_btn, 1);
        sViewsWithIds.put(R.id.buttonClose, 2);
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.btn_expand, 5);
        sViewsWithIds.put(R.id.titleLabel, 6);
        sViewsWithIds.put(R.id.frame, 7);
        sViewsWithIds.put(R.id.summary, 8);
        sViewsWithIds.put(R.id.container, 9);
        sViewsWithIds.put(R.id.arrow, 10);
        sViewsWithIds.put(R.id.count, 11);
        sViewsWithIds.put(R.id.badge, 12);
        sViewsWithIds.put(R.id.footer, 13);
        sViewsWithIds.put(R.id.buttonConfirm, 14);
        sViewsWithIds.put(R.id.coordinator, 15);
    }

    @NonNull
    private final View mboundView0;
    /**
     * Bits: 0x1 firstText, 0x2 fourthText, 0x4 secondText, 0x8 thirdText, 0x10 view model, 0x20
     * full pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentC2cCrossSaleAssistantBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root, the 15 ids above, and slot 16, which the constructor wraps in its
        // own binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentC2cCrossSaleAssistantBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[14]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[15]
            , new SheetContentBinding(bindingComponent, (android.view.View) bindings[16])
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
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
        // Ids 216 to 219 take the four strings, with 217 going to fourthText and 218 to
        // secondText; id 40 takes the dialog. A value of the wrong type fails the cast, and an
        // unknown id returns false.
        if (216 == variableId) {
            setFirstText((String) variable);
        }
        else if (217 == variableId) {
            setFourthText((String) variable);
        }
        else if (218 == variableId) {
            setSecondText((String) variable);
        }
        else if (219 == variableId) {
            setThirdText((String) variable);
        }
        else if (40 == variableId) {
            setViewModel((app.rennolix.RenneNixDetailDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFirstText(@Nullable String FirstText) {
        this.mFirstText = FirstText;
        synchronized (this) {
            // Each setter ORs a distinct bit, so several changes made before one pass are applied
            // together; for example, firstText and then thirdText leave 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(216);
        super.requestRebind();
    }

    @Override
    public void setFourthText(@Nullable String FourthText) {
        this.mFourthText = FourthText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Override
    public void setSecondText(@Nullable String SecondText) {
        this.mSecondText = SecondText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public void setThirdText(@Nullable String ThirdText) {
        this.mThirdText = ThirdText;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable app.rennolix.RenneNixDetailDialog ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter running during this
            // pass marks a fresh bit that a later pass picks up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so all four listeners refer to the same dialog even if
        // setViewModel runs in the meantime.
        app.rennolix.RenneNixDetailDialog viewModel = this.mViewModel;
        // Each mask pairs one value's bit with 0x20. Example: after setThirdText alone, dirtyFlags
        // is 0x8; 0x8 & 0x28 is 0x8, so only count is set, while 0x21, 0x22, 0x24 and 0x30 each
        // give 0.
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(titleLabel, mFirstText);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The id string goes to a shared helper together with the prefix img_, and a null id
            // is passed on as it is.
            ViewBindings.setDrawableByPrefixedName(icon, mFourthText, "img_");
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(summary, mSecondText);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(count, mThirdText);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // One listener built from the dialog's onClick serves all four views; with no dialog
            // it is null, and their click handling is dropped.
            View.OnClickListener click = viewModel == null ? null : viewModel::onClick;
            buttonCancel.setOnClickListener(click);
            buttonClose.setOnClickListener(click);
            card.setOnClickListener(click);
            buttonConfirm.setOnClickListener(click);
        }
    }
}
