/*
 * Fills a purchase detail panel from two variables: a PurchaseHistoryViewModel whose message and
 * purchases LiveData supply the title, store details and point total, and a PurchaseDetailFragment
 * that receives close button clicks. Setters and LiveData callbacks only set bits in dirtyFlags
 * and request a rebind. executeBindings takes and clears the bits under the lock, re-registers the
 * two LiveData observers in slots 0 and 1, reads their current values, and writes only the view
 * groups whose bits are set. One ClickHandler is created lazily and reused.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

import adapters.TextBindingAdapter;
import app.account.dialogs.PurchaseDetailFragment;
import app.account.dialogs.PurchaseHistoryViewModel;
import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.data.models.Purchase;
import com.draledor.acuvue.consumer.data.models.Store;

public class PurchaseDetailBinding extends DetailPanelBinding {

    @Nullable private static final ViewDataBinding.IncludedLayouts sBindingComponent = null;

    @Nullable private static final SparseIntArray sViewIdMap = new SparseIntArray();

    static {
        // Maps view ids to slots 11 to 21 of the 22-slot array built by the public constructor.
        sViewIdMap.put(R.id.title_text, 11);
        sViewIdMap.put(R.id.e_title_text, 12);
        sViewIdMap.put(R.id.close_button, 13);
        sViewIdMap.put(R.id.hospital_text, 14);
        sViewIdMap.put(R.id.dividera, 15);
        sViewIdMap.put(R.id.dividerb, 16);
        sViewIdMap.put(R.id.hospital_point_divider, 17);
        sViewIdMap.put(R.id.dividerd, 18);
        sViewIdMap.put(R.id.divider_health_text, 19);
        sViewIdMap.put(R.id.health_text, 20);
        sViewIdMap.put(R.id.dividerf, 21);
    }

    /**
     * All bits set until the constructor's invalidateAll replaces it with 0x10.
     */
    private long dirtyFlags = -1;

    @Nullable private ClickHandler clickHandler;

    @NonNull private final LinearLayout rootLayout;

    public PurchaseDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        // 22 slots, indices 0 to 21: slot 0 becomes the root layout and each of slots 1 to 21 is
        // passed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22,
                sBindingComponent, sViewIdMap));
    }

    private PurchaseDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // localFieldCount 2 reserves the two observer slots used by updateLiveDataRegistration, 0
        // for the message LiveData and 1 for the purchases LiveData.
        super(bindingComponent, root, 2
                , (TextView) bindings[5]
                , (ImageButton) bindings[1]
                , (TextView) bindings[20]
                , (TextView) bindings[13]
                , (TextView) bindings[17]
                , (TextView) bindings[16]
                , (TextView) bindings[10]
                , (LinearLayout) bindings[14]
                , (TextView) bindings[4]
                , (ScrollView) bindings[12]
                , (View) bindings[15]
                , (View) bindings[2]
                , (View) bindings[18]
                , (View) bindings[19]
                , (View) bindings[21]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[11]
                , (TextView) bindings[3]
        );

        this.textB.setTag(null);
        this.closeButton.setTag(null);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.titleText.setTag(null);
        this.textA.setTag(null);

        this.dividerA.setTag(null);

        this.textC.setTag(null);
        this.textE.setTag(null);

        this.textG.setTag(null);
        this.textI.setTag(null);
        this.textK.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 101 selects the view model and 40 the fragment; any other id reports false.
        if (101 == variableId) {
            setStateA((PurchaseHistoryViewModel) variable);
        }
        else if (40 == variableId) {
            setStateB((PurchaseDetailFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {

        synchronized(this) {
            // 0x10 is included in every group check in executeBindings, so a full invalidation
            // rewrites every bound view.
            dirtyFlags = 0x10L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // localFieldId is the slot passed to updateLiveDataRegistration, 0 for the message and 1
        // for the purchases.
        switch(localFieldId) {

            case 0 : {

                return onTitleChanged((MutableLiveData) object, fieldId);
            }

            case 1 : {

                return onPurchaseChanged((LiveData) object, fieldId);
            }
        }

        return false;
    }

    private boolean onTitleChanged(MutableLiveData observable, int fieldId) {

        switch(fieldId) {

            // Field id 0 means the LiveData value itself changed; bit 0x1 reruns only the title
            // computation and title write.
            case 0 : {

                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }

                return true;
            }
        }

        return false;
    }

    private boolean onPurchaseChanged(LiveData observable, int fieldId) {

        switch(fieldId) {

            case 0 : {

                synchronized(this) {

                    // Bit 0x2 reruns the purchase computation and the text and visibility writes,
                    // but not the title.
                    dirtyFlags |= 0x2L;
                }

                return true;
            }
        }

        return false;
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;
        // Each of these is overwritten before it is written to a view, because the write block at
        // the 0x1a check tests the same bits as the purchase block that computes them.
        int textFPointNbr = 0;
        String introText = null;
        String rewardsText = null;
        int gone = 0;
        String mobile = null;
        int visible = 0;
        String storeDateText = null;
        String title = null;
        String rewardText = null;

        synchronized(this) {
            // Snapshot and reset under the lock, so a LiveData callback or setter during this pass
            // keeps its bit for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        PurchaseDetailFragment stateB = this.mStateB;
        PurchaseHistoryViewModel stateA = this.mStateA;
        ClickHandler clickHandler = null;

        // flag bits: 0x1 title, 0x2 purchase, 0x4 stateB, 0x8 stateA, 0x10 invalidate all
        if((dirtyFlags & (0x4L | 0x10L)) != 0) {

            // A null fragment leaves clickHandler null, so the later write removes the close
            // button's listener.
            if(stateB != null) {

                if (this.clickHandler == null)
                    this.clickHandler = new ClickHandler();

                clickHandler = this.clickHandler.bind(stateB);
            }
        }

        if((dirtyFlags & (0x10L | 0x8L | 0x2L | 0x1L)) != 0) {

            // The title is recomputed on a full invalidation, a new view model or a message
            // change.
            if((dirtyFlags & (0x10L | 0x8L | 0x1L)) != 0) {

                LiveData _title = null;

                if (stateA != null)
                    _title = stateA.getMessage();

                // Registers the current message LiveData in slot 0, replacing the observer of any
                // LiveData registered there before, so a new view model stops updates from the old
                // one.
                updateLiveDataRegistration(0, _title);

                // A null view model or LiveData leaves title null, and null is then written to the
                // title view.
                if (_title != null)
                    title = (String) _title.getValue();
            }

            if((dirtyFlags & (0x10L | 0x8L | 0x2L)) != 0) {

                LiveData purchase = null;

                if (stateA != null)
                    purchase = stateA.getPurchases();

                // Same replacement for the purchases LiveData in slot 1.
                updateLiveDataRegistration(1, purchase);

                Purchase purch = null;
                Store store = null;
                boolean phoneVisible = false;
                boolean timeVisible = false;
                int bonusPoints = 0;
                int points = 0;

                if (purchase != null)
                    purch = (Purchase) purchase.getValue();

                // With no purchase both visibility flags stay false and the points stay 0, so the
                // phone, hours and point views all end up hidden.
                if (purch != null) {

                    phoneVisible = purch.hasPhone();
                    timeVisible = purch.hasWorkingHours();
                    bonusPoints = purch.getBonusPointsEarned();
                    store =  purch.getStore();
                    points = purch.getPointsEarned();
                }

                if ((dirtyFlags & (0x10L | 0x8L | 0x2L)) != 0) {

                    if (phoneVisible)
                        dirtyFlags |= 0x100L;
                    else
                        dirtyFlags |= 0x80L;
                }

                if ((dirtyFlags & (0x10L | 0x8L | 0x2L)) != 0) {

                    if (timeVisible)
                        dirtyFlags |= 0x40L;
                    else
                        dirtyFlags |= 0x20L;
                }

                // 8 is View.GONE and 0 is View.VISIBLE: textG follows hasPhone and textI follows
                // hasWorkingHours.
                gone = phoneVisible ? 0x0 : 0x8;
                visible = timeVisible ? 0x0 : 0x8;
                // Example: 3 points plus 2 bonus points give 5, which goes into the formatted text
                // and keeps the point views visible, while 0 plus 0 hides them.
                int totalPoint = points + bonusPoints;
                String openingHour = null;

                // Without a store the four store strings stay null and are passed on as null.
                if (store != null) {

                    openingHour = store.openinghours;
                    introText = store.displayName;
                    rewardsText = store.address;
                    storeDateText = store.getStoreText();
                }

                // 1 when totalPoint is zero, otherwise 0.
                int armDrawableId = totalPoint == 0 ? 0x1 : 0;
                // Formats a string resource with the total as its argument, using textA's
                // resources.
                rewardText = textA.getResources().getString(2131954113, totalPoint);
                // Replaces the raw store text with a string resource formatted around it.
                storeDateText = textB.getResources().getString(2131951861, storeDateText);

                if ((dirtyFlags & (0x10L | 0x8L | 0x2L)) != 0) {

                    if (armDrawableId != 0)
                        dirtyFlags |= 0x400L;
                    else
                        dirtyFlags |= 0x200L;
                }

                // A zero total gives 8 (View.GONE) for textA, dividerA and textK; any other total,
                // negative ones included, gives 0 (View.VISIBLE).
                textFPointNbr = armDrawableId != 0 ? 0x8 : 0;
                // textI is given the store's opening hours.
                mobile = openingHour;
            }
        }

        // 0x1a is 0x10 | 0x8 | 0x2, the same bits as the purchase block, so these writes only run
        // after it has computed their values, and a title-only change skips them.
        if((dirtyFlags & (0x1aL)) != 0) {

            TextBindingAdapter.setText(this.textB, storeDateText);
            TextBindingAdapter.setText(this.textA, rewardText);
            this.textA.setVisibility(textFPointNbr);
            this.dividerA.setVisibility(textFPointNbr);
            TextBindingAdapter.setText(this.textC, rewardsText);
            TextBindingAdapter.setText(this.textE, introText);
            this.textG.setVisibility(gone);
            TextBindingAdapter.setText(this.textI, mobile);
            this.textI.setVisibility(visible);
            this.textK.setVisibility(textFPointNbr);
        }

        // Runs on a full invalidation or a new fragment; a null clickHandler removes the listener.
        if((dirtyFlags & (0x10L | 0x4L)) != 0) {

            this.closeButton.setOnClickListener(clickHandler);
        }

        if((dirtyFlags & (0x10L | 0x8L | 0x1L)) != 0) {

            TextBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public void setStateA(@Nullable PurchaseHistoryViewModel stateA) {
        this.mStateA = stateA;
        synchronized(this) {
            // Bit 0x8 reruns both the title and purchase blocks, which re-register both LiveData
            // slots against the new view model.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    public void setStateB(@Nullable PurchaseDetailFragment stateB) {
        this.mStateB = stateB;
        synchronized(this) {
            // Bit 0x4 only affects the close button listener.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    public static class ClickHandler implements View.OnClickListener {

        private PurchaseDetailFragment listener;

        public ClickHandler bind(PurchaseDetailFragment listener) {

            this.listener = listener;
            // Returning null for a null fragment lets the result go straight to setOnClickListener
            // to clear it.
            return listener == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {

            // Forwards to the bound fragment; executeBindings binds only non-null fragments.
            this.listener.onClick(arg0);
        }
    }
}
