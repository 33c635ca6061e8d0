/*
 * Binds the child-profiles layout to its screen object: the root and twenty-five id-tagged views
 * are gathered into a twenty-six-slot array and passed, cast to their view types, to the base
 * binding's constructor. One variable, set through setViewModel or setVariable with id 40, is
 * stored in the inherited viewModel field. Setters and invalidateAll only mark dirty bits and
 * request a rebind. executeBindings clears those bits without touching any view, so this class
 * pushes nothing into the views.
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
 * Binding for layout/fragment_view_child_profiles: the root in slot 0, 25 views found by id. No
 * binding expression of this layout is known, so the variables are only stored.
 */
public class FragmentViewChildProfilesBinding extends ProductDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot; the numbers must stay distinct and run from 1 to 25 to
        // line up with the casts in the private constructor, where slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageCard, 1);
        sViewsWithIds.put(R.id.heroImage, 2);
        sViewsWithIds.put(R.id.thumbImage, 3);
        sViewsWithIds.put(R.id.headerLayout, 4);
        sViewsWithIds.put(R.id.productList, 5);
        sViewsWithIds.put(R.id.bodyLayout, 6);
        sViewsWithIds.put(R.id.nameText, 7);
        sViewsWithIds.put(R.id.priceCard, 8);
        sViewsWithIds.put(R.id.topDivider, 9);
        sViewsWithIds.put(R.id.bottomDivider, 10);
        sViewsWithIds.put(R.id.infoLayout, 11);
        sViewsWithIds.put(R.id.actionLayout, 12);
        sViewsWithIds.put(R.id.descriptionText, 13);
        sViewsWithIds.put(R.id.badgeText, 14);
        sViewsWithIds.put(R.id.favoriteIcon, 15);
        sViewsWithIds.put(R.id.shareIcon, 16);
        sViewsWithIds.put(R.id.overlayFrame, 17);
        sViewsWithIds.put(R.id.footerLayout, 18);
        sViewsWithIds.put(R.id.ratingText, 19);
        sViewsWithIds.put(R.id.reviewText, 20);
        sViewsWithIds.put(R.id.stockText, 21);
        sViewsWithIds.put(R.id.addButton, 22);
        sViewsWithIds.put(R.id.cartLayout, 23);
        sViewsWithIds.put(R.id.scrollView, 24);
        sViewsWithIds.put(R.id.loadingBar, 25);
    }

    @NonNull
    private final View mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentViewChildProfilesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the slot count: the root plus 25 ids; a view missing from the layout leaves its
        // slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private FragmentViewChildProfilesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real class in the layout; a mismatch throws
        // ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.Button) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[24]
            , (android.widget.ProgressBar) bindings[25]
            );
        this.mboundView0 = (View) bindings[0];
        // Clears the root's tag once mapBindings has used it to place the root in slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the first pass after construction runs with the all-bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 sits above the single variable bit 0x1 and stands for a full rebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after any setter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other id so the caller knows the variable is not part of this
        // layout; a wrong type throws ClassCastException.
        if (40 == variableId) {
            setViewModel((childprofile.KidsListFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable childprofile.KidsListFragment ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for id 40, then schedules the rebind that clears the new
        // bit.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flags, so hasPendingBindings turns false after each pass.
            mDirtyFlags = 0;
        }
    }
}
