/*
 * Supplies the 22 id-mapped views of the add-child profile layout to its superclass and keeps four
 * variables: a profile, a settings view model, a title and a count. Each setter stores its value
 * in the superclass field, sets its own dirty bit, announces the change with notifyPropertyChanged
 * under the id that setVariable dispatches on, and requests a rebind. setVariable routes a generic
 * variable id to the matching setter. executeBindings clears every flag, so nothing here copies
 * the stored values into views.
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
 * Binding for layout/fragment_add_child_profile: the root in slot 0, 22 views found by id. No
 * binding expression of this layout is known, so the variables are only stored.
 */
public class ProfileDetailsBindingImpl extends ProfileDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the superclass constructor's argument order, not the order on
        // screen: closeButton takes slot 6 between the text views, and the guideline takes slot
        // 10.
        sViewsWithIds.put(R.id.firstText, 1);
        sViewsWithIds.put(R.id.secondText, 2);
        sViewsWithIds.put(R.id.thirdText, 3);
        sViewsWithIds.put(R.id.fourthText, 4);
        sViewsWithIds.put(R.id.fifthText, 5);
        sViewsWithIds.put(R.id.closeButton, 6);
        sViewsWithIds.put(R.id.sixthText, 7);
        sViewsWithIds.put(R.id.seventhText, 8);
        sViewsWithIds.put(R.id.eighthText, 9);
        sViewsWithIds.put(R.id.guideline, 10);
        sViewsWithIds.put(R.id.actionButton, 11);
        sViewsWithIds.put(R.id.dividerTop, 12);
        sViewsWithIds.put(R.id.dividerBottom, 13);
        sViewsWithIds.put(R.id.icon, 14);
        sViewsWithIds.put(R.id.ninthText, 15);
        sViewsWithIds.put(R.id.tenthText, 16);
        sViewsWithIds.put(R.id.eleventhText, 17);
        sViewsWithIds.put(R.id.twelfthText, 18);
        sViewsWithIds.put(R.id.thirteenthText, 19);
        sViewsWithIds.put(R.id.fourteenthText, 20);
        sViewsWithIds.put(R.id.fifteenthText, 21);
        sViewsWithIds.put(R.id.sixteenthText, 22);
    }

    @NonNull
    private final View mboundView0;
    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 mark the four variables and 0x10 a full refresh. -1 leaves all
     * bits set until invalidateAll replaces them with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ProfileDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the root plus the 22 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ProfileDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
        // Cleared only in the last branch, so the result is true exactly when one of the four ids
        // matched.
        boolean variableSet = true;
        if (128 == variableId) {
            // The cast runs before the setter, so a value of another type throws
            // ClassCastException instead of returning false. null passes the cast and clears the
            // variable.
            setProfile((app.ui.appointment.ProfileModel) variable);
        }
        else if (274 == variableId) {
            setSettings((app.store.AppointmentViewModel) variable);
        }
        else if (12 == variableId) {
            setTitle((String) variable);
        }
        else if (7 == variableId) {
            // null reaches setCount as a null Integer; nothing is unboxed here, so it is stored as
            // is.
            setCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProfile(@Nullable app.ui.appointment.ProfileModel Profile) {
        // The field is written at once, before the requested rebind runs.
        this.profile = Profile;
        synchronized (this) {
            // ORs in 0x1 and keeps other pending bits: after construction the word is 0x10, and
            // setting a profile makes it 0x11.
            mDirtyFlags |= 0x1L;
        }
        // Callbacks registered for property id 128 are told of the change; setVariable matches the
        // same id for this setter.
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    public void setSettings(@Nullable app.store.AppointmentViewModel Settings) {
        this.settings = Settings;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(274);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setCount(@Nullable Integer Count) {
        this.count = Count;
        synchronized (this) {
            // Bit 0x8. If all four setters run after construction, the word becomes 0x1F.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears all five bits without reading them, so hasPendingBindings is false afterwards
            // whichever variables changed.
            mDirtyFlags = 0;
        }
    }
}
