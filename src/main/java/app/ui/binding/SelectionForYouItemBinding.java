/*
 * Binds a profile-list row whose two optional strings, title and caption, are shown in detailText
 * and subtitleText. The setters record which value changed as a bit in mDirtyFlags (caption 0x1,
 * title 0x2, full refresh 0x4) and request a rebind. setVariable reaches the same setters.
 * executeBindings takes and clears the flags under the lock and updates only the lines whose bits
 * are set. The constructor's invalidateAll makes the first pass write both lines.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.common.TextViewExtensionsKtKt;
import com.draledor.acuvue.consumer.R;

/**
 * Binding for layout/vision_profile_selection_for_you_item: the root in slot 0, 7 views found by
 * id. As in InfoBinding, the other layout of this base, the title is written to detailText and the
 * caption to subtitleText.
 */
public class SelectionForYouItemBinding extends ProfileItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.subtitleText, 3);
        sViewsWithIds.put(R.id.leftIcon, 4);
        sViewsWithIds.put(R.id.rightIcon, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.detailText, 7);
    }

    @NonNull
    private final View mboundView0;
    private long mDirtyFlags = -1L;

    public SelectionForYouItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at index 0 plus the seven ids registered above, which the base
        // constructor receives as indexes 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SelectionForYouItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates this row's own layout (the base's inflate gives the notification row's). */
    @NonNull
    public static SelectionForYouItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Goes through inflateInternal with this row's layout id and the default component, so the
        // binding returned is the one built for this layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.vision_profile_selection_for_you_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them in: 0x4 alone matches both masks in
            // executeBindings, so both lines are rewritten.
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
        // An id other than 81 or 12 leaves the binding untouched and returns false; a value that
        // is not a String makes the cast throw ClassCastException.
        if (81 == variableId) {
            setCaption((String) variable);
        }
        else if (12 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCaption(@Nullable String Caption) {
        this.caption = Caption;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of id 81 are told at once; the views change only when the rebind scheduled
        // next runs.
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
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
            // Copying and zeroing under one lock means a setter that runs during the update sets
            // its bit afresh and schedules another rebind, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The hub's cards set only the title, the articles' and videos' rows only the caption: a line with no value is hidden.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewExtensionsKtKt.setTextOrHide(detailText, title);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewExtensionsKtKt.setTextOrHide(subtitleText, caption);
        }
    }
}
