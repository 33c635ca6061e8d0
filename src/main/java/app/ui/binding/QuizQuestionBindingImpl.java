/*
 * Attaches an InviteFriendsFragment, held as question, and an int to a layout of fifteen views.
 * setQuestion and setSelectedIndex each store their value and raise their own dirty bit, and
 * invalidateAll raises a third. executeBindings then reads the bits to decide which views to
 * rewrite. Callers must use the setters directly, because setVariable accepts no id.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.account.dialogs.InviteFriendsFragment;

/**
 * Binding for layout/layout_quiz_question_binding: the root in slot 0 and the fifteen tagged views
 * in slots 1 to 15. The points a friend's promo code brings (selectedIndex) show in the title;
 * the taps go to the sheet.
 */
public class QuizQuestionBindingImpl extends QuizQuestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final View mboundView0;
    private long mDirtyFlags = -1L;

    public QuizQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are sixteen slots: the root plus the fifteen views placed by their layout tags. No
        // id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private QuizQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        // Each of the fifteen mapped views carried a layout tag that mapBindings used to place it;
        // the tags are cleared once the views are in their slots.
        for (int i = 1; i <= 15; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the invalidate bit, 0x1 is question and 0x2 is selectedIndex. Every check in
            // executeBindings includes 0x4, so a full invalidation rewrites everything.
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
    public void setQuestion(@Nullable InviteFriendsFragment Question) {
        this.question = Question;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setSelectedIndex(int SelectedIndex) {
        this.selectedIndex = SelectedIndex;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed under the lock, so a setter called during this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        app.account.dialogs.InviteFriendsFragment question = this.question;
        // Close, invite, share-link and terms taps go to the sheet.
        if ((dirtyFlags & 0x5L) != 0) {
            // One listener serves all four views, and the sheet's onClick receives the tapped view
            // as its argument. A null question clears all four listeners.
            View.OnClickListener questionOnClick = question == null ? null : question::onClick;
            this.backButton.setOnClickListener(questionOnClick);
            this.nextButton.setOnClickListener(questionOnClick);
            this.hintText.setOnClickListener(questionOnClick);
            this.progressText.setOnClickListener(questionOnClick);
        }
        // The mask 0x6 is the selectedIndex bit plus the invalidate bit. For example, a
        // selectedIndex of 50 is passed as the format argument, so the title becomes that string
        // resource formatted with 50. If no value was set, the first pass uses the int's default
        // of 0.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(titleText, titleText.getResources().getString(com.draledor.acuvue.consumer.R.string.text_7f130415, selectedIndex));
        }
    }
}
