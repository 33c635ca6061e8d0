/*
 * Fills a store detail sheet from a Store model, attaches click handling to the directions and
 * image buttons, and sets the directions button's visibility. Three inputs feed it: the store (bit
 * 0x1), the presenter that handles clicks (bit 0x2) and the showDirections flag (bit 0x4), plus
 * bit 0x8 for a full rebind set by invalidateAll. Each setter sets its bit and schedules a rebind.
 * executeBindings takes the bits under the lock, derives texts and visibilities only for the
 * groups whose mask (0x9, 0xA or 0xC) matches, then writes them to the views. Views without a
 * binding expression are only located by id and passed to the base class.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import app.account.dialogs.AppointmentFragment;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.data.models.Store;

public class StoreDetailBinding2 extends AppointmentBottomSheetBinding {
    /**
     * Latest values given to setStore and setPresenter. executeBindings copies them into locals at
     * the start of each pass.
     */
    private Store store;
    private AppointmentFragment presenter;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids of views that need no binding expression. Slots 11 to 16 match the casts in the
        // constructor.
        sViewsWithIds.put(2131363627, 11);
        sViewsWithIds.put(R.id.nestedScroll, 12);
        sViewsWithIds.put(2131361937, 13);
        sViewsWithIds.put(2131361935, 14);
        sViewsWithIds.put(R.id.dividerTop, 15);
        sViewsWithIds.put(2131363411, 16);
    }

    /**
     * The root layout, held only so its binding tag can be cleared.
     */
    private final LinearLayout mboundView0;
    /**
     * Created on the first bind that has a presenter and reused afterwards.
     */
    private StoreClickListener clickListener;
    private long mDirtyFlags = -1L;

    public StoreDetailBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, sIncludes, sViewsWithIds));
    }

    private StoreDetailBinding2(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(
                bindingComponent,
                view,
                0,
                (TextView) objects[2],
                (TextView) objects[14],
                (TextView) objects[13],
                (Button) objects[10],
                (ImageButton) objects[1],
                (ScrollView) objects[12],
                (View) objects[15],
                (View) objects[7],
                (View) objects[16],
                (TextView) objects[9],
                (TextView) objects[8],
                (TextView) objects[4],
                (TextView) objects[3],
                (TextView) objects[6],
                (TextView) objects[5],
                (TextView) objects[11]);

        // Clears the binding tags of each view that executeBindings writes to.
        titleText.setTag(null);
        directionsButton.setTag(null);
        imageButton.setTag(null);

        mboundView0 = (LinearLayout) objects[0];
        mboundView0.setTag(null);

        specialityDivider.setTag(null);
        specialityText.setTag(null);
        specialityLabel.setTag(null);
        addressText.setTag(null);
        nameText.setTag(null);
        phoneText.setTag(null);
        openingHoursText.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (117 == variableId) {
            setStore((Store) variable);
        }
        else if (40 == variableId) {
            setPresenter((AppointmentFragment) variable);
        }
        else if (67 == variableId) {
            // The cast unboxes the value, so passing null for this id throws a
            // NullPointerException.
            setShowDirections((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // The full-rebind bit. It is part of all three masks 0x9, 0xA and 0xC, so the first
            // pass fills every group.
            mDirtyFlags = 0x8L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object some, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Store value = store;
        AppointmentFragment presenter = this.presenter;
        boolean showDirections = this.showDirections;
        // These defaults apply when the store is null: texts stay null and every has-flag stays
        // false.
        String titleTextValue = null;
        int phoneVisibility = 0;
        int workingHoursVisibility = 0;
        int specialityVisibility = 0;
        StoreClickListener listener = null;
        String locationTextValue = null;
        String managerTextValue = null;
        String specialityTextValue = null;
        String workingHoursTextValue = null;
        String storeText = null;
        int directionsVisibility = 0;
        boolean phoneTextVisibility = false;
        boolean workingHoursTextVisibility = false;
        boolean specialityTextVisibility = false;

        // Mask 0x9 is the store bit plus the full-rebind bit. For example, setStore sets 0x1, and
        // 0x1 & 0x9 = 1, so every store-derived value is read here.
        if ((dirtyFlags & 0x9L) != 0L) {
            if (value != null) {
                storeText = value.getStoreText();
                phoneTextVisibility = value.hasPhone();
                managerTextValue = value.displayName;
                specialityTextValue = value.speciality;
                workingHoursTextValue = value.openinghours;
                locationTextValue = value.address;
                workingHoursTextVisibility = value.hasWorkingHours();
                specialityTextVisibility = value.hasSpeciality();
            }
        }

        if ((dirtyFlags & 0x9L) != 0L) {
            if ((dirtyFlags & 0x9L) != 0) {
                if (phoneTextVisibility) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            if ((dirtyFlags & 0x9L) != 0) {
                if (workingHoursTextVisibility) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }

            if ((dirtyFlags & 0x9L) != 0) {
                if (specialityTextVisibility) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // The store text is passed as a format argument to a string resource, so the title is
            // built from the resource pattern rather than shown as is.
            titleTextValue = titleText.getResources().getString(2131951861, storeText);
            // 0 is View.VISIBLE and 8 is View.GONE. A store without a phone gets 8, and its phone
            // text takes no space. A null store hides all three sections.
            phoneVisibility = phoneTextVisibility ? 0 : 8;
            workingHoursVisibility = workingHoursTextVisibility ? 0 : 8;
            specialityVisibility = specialityTextVisibility ? 0 : 8;
        }

        // For example, setPresenter alone sets 0x2, and 0x2 & 0xA = 2, so the listener is rebound
        // while the store views are left as they are.
        if ((dirtyFlags & 0xAL) != 0L) {
            if (presenter != null) {
                if (clickListener == null) {
                    clickListener = new StoreClickListener();
                }
                // With no presenter, listener stays null, so the buttons' earlier listeners are
                // removed below.
                listener = clickListener.bindPresenter(presenter);
            }
        }

        if ((dirtyFlags & 0xCL) != 0L) {
            if ((dirtyFlags & 0xCL) != 0) {
                if (showDirections) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            directionsVisibility = showDirections ? 4 : 0;
        }

        if ((dirtyFlags & 0x9L) != 0L) {
            // The speciality divider, text and label share one visibility, so the section appears
            // or hides as a unit.
            BindingAdapters.setText(titleText, titleTextValue);
            specialityDivider.setVisibility(specialityVisibility);
            BindingAdapters.setText(specialityText, specialityTextValue);
            specialityText.setVisibility(specialityVisibility);
            specialityLabel.setVisibility(specialityVisibility);
            BindingAdapters.setText(addressText, locationTextValue);
            BindingAdapters.setText(nameText, managerTextValue);
            phoneText.setVisibility(phoneVisibility);
            BindingAdapters.setText(openingHoursText, workingHoursTextValue);
            openingHoursText.setVisibility(workingHoursVisibility);
        }

        if ((dirtyFlags & 0xAL) != 0L) {
            // Both buttons share one listener; the presenter gets the clicked view as its
            // argument.
            directionsButton.setOnClickListener(listener);
            imageButton.setOnClickListener(listener);
        }

        if ((dirtyFlags & 0xCL) != 0L) {
            directionsButton.setVisibility(directionsVisibility);
        }
    }

    @Override
    public void setStore(Store value) {
        store = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    public void setPresenter(AppointmentFragment value) {
        this.presenter = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setShowDirections(boolean value) {
        this.showDirections = value;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    /**
     * Holds the presenter so clicks can be forwarded. Returning null for a null presenter lets the
     * caller set no listener at all.
     */
    public static class StoreClickListener implements View.OnClickListener {

        private AppointmentFragment presenter;

        public StoreClickListener bindPresenter(AppointmentFragment value) {

            this.presenter = value;

            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Passes the clicked view to the presenter.
            this.presenter.onClick(view);
        }
    }
}
