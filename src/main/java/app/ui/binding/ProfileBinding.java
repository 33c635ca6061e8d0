/*
 * Binds a profile record and a click handler into a scrolling layout of texts, dividers and a
 * close button. setProfile sets dirty bit 0x2 and setHandler sets 0x1, each under the lock, then
 * announces the change by variable id and requests a rebind. invalidateAll sets 0x4.
 * executeBindings takes and clears the mask, resets the close button's listener when 0x1 or 0x4 is
 * set, and refreshes the three texts when 0x2 or 0x4 is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.draledor.acuvue.consumer.R;

import app.account.dialogs.LensDetails;
import app.account.dialogs.PointsDetailDialog;

public class ProfileBinding extends BaseProfileBinding  {
    /**
     * Declared in this class rather than the base; setHandler writes it and executeBindings reads
     * it.
     */
    private PointsDetailDialog mHandler;
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Eight slots, 5 to 12, of the thirteen that mapBindings fills come from these ids; the rest
     * hold the root and the four views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nameTitle, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.dash, 7);
        sViewsWithIds.put(R.id.firstDivider, 8);
        sViewsWithIds.put(R.id.idText, 9);
        sViewsWithIds.put(R.id.secondDivider, 10);
        sViewsWithIds.put(R.id.thirdDash, 11);
        sViewsWithIds.put(R.id.thirdDivider, 12);
    }
    // views
    private final LinearLayout mRootLayout;
    // listeners
    private ProfileClickHandler mListener;

    /**
     * Starts with all bits set, so a binding is pending from creation until the constructor's
     * invalidateAll narrows the mask to 0x4.
     */
    private long mDirtyFlags = -1;
    public ProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order. Several slots are TextView or
        // plain View, so a swapped index still compiles.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (ScrollView) bindings[6]
            , (View) bindings[8]
            , (View) bindings[10]
            , (View) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            );
        this.closeButton.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.thirdText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setProfile(@Nullable LensDetails Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 128 and 40 route to the two setters; any other id returns false, and a value of the
        // wrong type fails its cast.
        if (128 == variableId) {
            setProfile((LensDetails) variable);
        }
        else if (40 == variableId) {
            setHandler((PointsDetailDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than adds to the mask. 0x4 is in both masks tested in
                // executeBindings, so every bound view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the mask together keeps a setter that runs mid-pass from losing its
        // bit; it requests another pass instead.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PointsDetailDialog handler = mHandler;
        LensDetails profile = mProfile;
        java.lang.String secondTextNameFirstNameMProfileFirstName = null;
        java.lang.String secondTextNameFirstNameMProfileLastName = null;
        java.lang.String secondTextNameFirstMProfileLastName = null;
        java.lang.String secondTextNameFirstNameStringFormatAndroidConte = null;
        ProfileClickHandler handlerOnClickAndroidViewViewOnClick = null;

        if ((dirtyFlags & 0x5L) != 0) {
            if (handler != null) {
                // one click listener instance is reused across rebinds
                if (mListener == null) {
                    mListener = new ProfileClickHandler();
                }
                // The handler is non-null here, so setValue returns the shared listener. With a
                // null handler the local stays null and the close button's listener is cleared.
                handlerOnClickAndroidViewViewOnClick = mListener.setValue(handler);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null profile all three strings stay null and the first two texts are cleared.
            if (profile != null) {
                // read profile.firstName
                secondTextNameFirstNameMProfileFirstName = profile.firstName;
                // read profile.lastName
                secondTextNameFirstNameMProfileLastName = profile.lastName;
                // read profile.id
                secondTextNameFirstMProfileLastName = profile.id;
            }
            // Runs even when the profile is null, filling the format resource with a null id.
            secondTextNameFirstNameStringFormatAndroidConte = thirdText.getResources().getString(2131951715, secondTextNameFirstMProfileLastName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.closeButton.setOnClickListener(handlerOnClickAndroidViewViewOnClick);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // firstText receives the last name and secondText the first name, following the reads
            // above.
            TextViewBindingAdapter.setText(this.firstText, secondTextNameFirstNameMProfileLastName);
            TextViewBindingAdapter.setText(this.secondText, secondTextNameFirstNameMProfileFirstName);
            TextViewBindingAdapter.setText(this.thirdText, secondTextNameFirstNameStringFormatAndroidConte);
        }
    }
    @Override
    public void setHandler(@Nullable PointsDetailDialog Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    public static class ProfileClickHandler implements android.view.View.OnClickListener{
        private PointsDetailDialog mHandler;

        /**
         * Returns null for a null handler so the caller can clear the view's listener in the same
         * assignment.
         */
        public ProfileClickHandler setValue(PointsDetailDialog value) {
            this.mHandler = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.mHandler.onClick(arg0);
        }
    }
}
