/*
 * Binds the points-detail layout to two variables: a LensDetails whose lines supply the text, and
 * a PointsDetailFragment that receives button taps. Each setter stores its value, sets a dirty bit
 * and requests a rebind, and invalidateAll sets 0x4. executeBindings then rewrites both listeners
 * and, when a view model is present, the three texts, without testing which bit was set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.account.dialogs.LensDetails;
import app.account.dialogs.PointsDetailFragment;
import adapters.TextBindingAdapter;

/**
 * Binding for layout/layout_scroll_binding: the root in slot 0 and the thirteen tagged views in
 * slots 1 to 13. The close and submit buttons pass their taps to the bound fragment's onClick; the
 * view model's points, date and expiry date fill the first three lines.
 */
public class ScrollBindingImpl extends ScrollBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final View mboundView0;
    private long mDirtyFlags = -1L;

    public ScrollBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are fourteen slots: the root and the thirteen tagged views. The constructor casts
        // each slot to the type ScrollBinding expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ScrollBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.ScrollView) bindings[7]
            , (View) bindings[8]
            , (View) bindings[9]
            , (View) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        for (int i = 1; i <= 13; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x4. Because executeBindings ignores the individual bits,
            // any nonzero value only matters to hasPendingBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /** No variable id of this layout is known. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable LensDetails ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setSecondaryModel(@Nullable PointsDetailFragment SecondaryModel) {
        this.mSecondaryModel = SecondaryModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared but not read, so every pass rebinds all views. Setting just one
        // variable still resets both listeners and the texts.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        PointsDetailFragment fragment = mSecondaryModel;
        // A null fragment leaves both buttons without a listener.
        View.OnClickListener listener = fragment == null ? null : fragment::onClick;
        mCloseButton.setOnClickListener(listener);
        mSubmitButton.setOnClickListener(listener);
        // The entry's points, its date and the day they expire, as ShareSheetBinding shows them; the title is the layout's.
        LensDetails details = mViewModel;
        // With a null view model, the three texts keep whatever they last showed, from the layout
        // or from an earlier model.
        if (details != null) {
            // mFirstText takes line3 and mSecondText takes line2; line1 is not read here.
            TextBindingAdapter.setText(mFirstText, details.line3);
            TextBindingAdapter.setText(mSecondText, details.line2);
            // line4 is not set directly but becomes the format argument of a string resource, so a
            // line4 of X gives that string with X in its placeholder.
            TextBindingAdapter.setText(mThirdText, mThirdText.getResources().getString(2131951715, details.line4));
        }
    }
}
