/*
 * Binds a detail screen containing five included layouts, four profile item bindings and a
 * list-screen binding, all placed inside the content layout. Four variables drive it (subtitle,
 * item, checked, title), each with its own dirty bit, and bit 0x400 stands for a full rebind.
 * executeBindings passes title, subtitle and item to the list-screen binding and attaches one
 * shared click listener, built from the item, to the buttons, cards and item roots. It also picks
 * the discount text from the checked flag and sets the four item titles only on a full rebind. The
 * included bindings are invalidated, given the lifecycle owner and executed along with this one,
 * and their pending work counts as this binding's pending work.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;
import app.valdaria.ListState;

import com.draledor.acuvue.consumer.R;
import com.google.android.flexbox.FlexboxLayout;

public class ValdaRiaBinding extends ProductDetailBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Registers five layouts included inside slot 1, the content layout. The views they
        // produce fill slots 10 to 14, so the constructor can cast those slots to binding types.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(
                1,
                new String[] {
                        "vision_profile_selection_for_you_item",
                        "vision_profile_selection_for_you_item",
                        "vision_profile_selection_for_you_item",
                        "vision_profile_selection_for_you_item",
                        "vision_profile_calendar_consultations"
                },
                new int[] {10, 11, 12, 13, 14},
                new int[] {
                        R.layout.vision_profile_selection_for_you_item,
                        R.layout.vision_profile_selection_for_you_item,
                        R.layout.vision_profile_selection_for_you_item,
                        R.layout.vision_profile_selection_for_you_item,
                        R.layout.vision_profile_calendar_consultations
                });
        // The remaining id-mapped views fill slots 15 to 29, matching the casts in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363406, 15);
        sViewsWithIds.put(2131363779, 16);
        sViewsWithIds.put(2131362093, 17);
        sViewsWithIds.put(R.id.storeText, 18);
        sViewsWithIds.put(2131363759, 19);
        sViewsWithIds.put(2131363272, 20);
        sViewsWithIds.put(2131363273, 21);
        sViewsWithIds.put(R.id.thumbnailList, 22);
        sViewsWithIds.put(2131363274, 23);
        sViewsWithIds.put(2131363179, 24);
        sViewsWithIds.put(2131363178, 25);
        sViewsWithIds.put(R.id.infoText, 26);
        sViewsWithIds.put(R.id.flexLayout, 27);
        sViewsWithIds.put(2131362693, 28);
        sViewsWithIds.put(2131362887, 29);
    }

    /**
     * Created on the first bind that has an item and reused afterwards; a rebind only swaps the
     * item it forwards to.
     */
    private ValdaRiaClickListener clickListener;
    // bit set of bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public ValdaRiaBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 30, sIncludes, sViewsWithIds));
    }

    private ValdaRiaBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The 5 passed with the views is the count of local field ids, 0 to 4, that onFieldChange
        // dispatches on.
        super(
                bindingComponent,
                view,
                5,
                (ListScreenBinding) objects[14],
                (ConstraintLayout) objects[1],
                (TextView) objects[17],
                (NestedScrollView) objects[0],
                (ImageView) objects[28],
                (Button) objects[9],
                (TextView) objects[29],
                (FlexboxLayout) objects[27],
                (TextView) objects[26],
                (RecyclerView) objects[25],
                (TextView) objects[24],
                (TextView) objects[8],
                (ConstraintLayout) objects[20],
                (TextView) objects[21],
                (ImageView) objects[23],
                (RecyclerView) objects[22],
                (ProfileItemBinding) objects[10],
                (ProfileItemBinding) objects[11],
                (ProfileItemBinding) objects[12],
                (ProfileItemBinding) objects[13],
                (Button) objects[2],
                (TextView) objects[15],
                (CardView) objects[4],
                (CardView) objects[5],
                (CardView) objects[6],
                (HorizontalScrollView) objects[19],
                (Button) objects[7],
                (TextView) objects[18],
                (CardView) objects[16],
                (AppCompatImageView) objects[3]);

        // Links each included binding to this one as its container.
        setContainedBinding(listScreen);

        contentLayout.setTag(null);
        scrollView.setTag(null);
        reserveButton.setTag(null);
        discountText.setTag(null);

        setContainedBinding(profileOne);
        setContainedBinding(profileTwo);
        setContainedBinding(profileThree);
        setContainedBinding(profileFour);

        shareButton.setTag(null);
        cardOne.setTag(null);
        cardTwo.setTag(null);
        cardThree.setTag(null);
        actionButton.setTag(null);
        closeIcon.setTag(null);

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

        // Pending work in any included binding also counts, so the answer covers the whole screen.
        if (profileOne.hasPendingBindings()) return true;
        if (profileTwo.hasPendingBindings()) return true;
        if (profileThree.hasPendingBindings()) return true;
        if (profileFour.hasPendingBindings()) return true;
        if (listScreen.hasPendingBindings()) return true;

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (14 == variableId) {
            setSubtitle((String) variable);
        }
        else if (40 == variableId) {
            setItem((ListState) variable);
        }
        else if (45 == variableId) {
            // The cast unboxes the value, so passing null for this id throws a
            // NullPointerException.
            setChecked((boolean) variable);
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
    public void invalidateAll() {

        synchronized (this) {
            // 0x400 is the full-rebind bit. Every group mask in executeBindings contains it, and
            // it alone triggers the item titles.
            mDirtyFlags = 0x400;
        }

        // The included bindings are invalidated too, so the whole screen refreshes on the next
        // pass.
        profileOne.invalidateAll();
        profileTwo.invalidateAll();
        profileThree.invalidateAll();
        profileFour.invalidateAll();
        listScreen.invalidateAll();

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Local field ids map to included bindings: 0 to the first item, 1 to the list screen, and
        // 2 to 4 to the remaining items.
        switch (localFieldId) {
            case 0:
                return onChangeItemOneState((ProfileItemBinding) object, fieldId);

            case 1:
                return onChangeCalendarState((ListScreenBinding) object, fieldId);

            case 2:
                return onChangeItemTwoState((ProfileItemBinding) object, fieldId);

            case 3:
                return onChangeItemThreeState((ProfileItemBinding) object, fieldId);

            case 4:
                return onChangeItemFourState((ProfileItemBinding) object, fieldId);
        }

        return false;
    }

    private boolean onChangeItemOneState(ProfileItemBinding object, int fieldId) {

        // Only field id 0 sets a dirty bit and returns true; any other field id returns false and
        // changes nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    private boolean onChangeCalendarState(ListScreenBinding object, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }

        return false;
    }

    private boolean onChangeItemTwoState(ProfileItemBinding object, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }

        return false;
    }

    private boolean onChangeItemThreeState(ProfileItemBinding object, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }

        return false;
    }

    private boolean onChangeItemFourState(ProfileItemBinding object, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }

        return false;
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        ListState item = this.item;
        ValdaRiaClickListener listener = null;
        String title = this.title;
        String subtitle = this.subtitle;
        String subtitleImage = null;
        boolean checked = this.checked;

        // Mask 0x420 is the item bit 0x20 plus the full-rebind bit. For example, setItem sets
        // 0x20, and 0x20 & 0x420 = 0x20, so a listener bound to the new item is built here and
        // applied below.
        if ((dirtyFlags & 0x420L) != 0L) {
            if (item != null) {
                if (clickListener == null) {
                    clickListener = new ValdaRiaClickListener();
                }
                listener = clickListener.bindListener(item);
            }
        }

        // Mask 0x600 joins the checked bit 0x200 and the full-rebind bit. For example,
        // setChecked(false) sets 0x200, so the second string resource becomes the discount text.
        if ((dirtyFlags & 0x600L) != 0L) {
            if ((dirtyFlags & 0x600L) != 0) {
                if (checked) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }

            subtitleImage = checked
                    ? discountText.getResources().getString(2131954247)
                    : discountText.getResources().getString(2131954248);
        }

        // Title and subtitle go to the list-screen binding rather than straight to views. They
        // reach its views when that binding executes at the end of this pass.
        if ((dirtyFlags & 0x440L) != 0L) {
            listScreen.setTitle(title);
        }
        if ((dirtyFlags & 0x480L) != 0L) {
            listScreen.setMessage(subtitle);
        }
        // A null item leaves listener null, which clears click handling on every view below, while
        // the list screen still receives the null item.
        if ((dirtyFlags & 0x420L) != 0L) {
            listScreen.setState(item);

            // One listener is shared by all these views; the item gets the clicked view as its
            // argument.
            reserveButton.setOnClickListener(listener);
            profileOne.getRoot().setOnClickListener(listener);
            profileTwo.getRoot().setOnClickListener(listener);
            profileThree.getRoot().setOnClickListener(listener);
            profileFour.getRoot().setOnClickListener(listener);
            shareButton.setOnClickListener(listener);
            cardOne.setOnClickListener(listener);
            cardTwo.setOnClickListener(listener);
            cardThree.setOnClickListener(listener);
            actionButton.setOnClickListener(listener);
            closeIcon.setOnClickListener(listener);
        }

        if ((dirtyFlags & 0x600L) != 0L) {
            BindingAdapters.setText(discountText, subtitleImage);
        }

        // Only the full-rebind bit reaches this step, so these titles are fixed resource strings
        // applied once per invalidateAll and tied to no variable.
        if ((dirtyFlags & 0x400L) != 0L) {
            profileOne.setTitle(getRoot().getResources().getString(2131954251));
            profileTwo.setTitle(getRoot().getResources().getString(2131954255));
            profileThree.setTitle(getRoot().getResources().getString(2131954256));
            profileFour.setTitle(getRoot().getResources().getString(2131954257));
        }

        // Runs the included bindings' pending work now, after their inputs were set above, so they
        // finish in the same pass as this binding.
        ViewDataBinding.executeBindingsOn(profileOne);
        ViewDataBinding.executeBindingsOn(profileTwo);
        ViewDataBinding.executeBindingsOn(profileThree);
        ViewDataBinding.executeBindingsOn(profileFour);
        ViewDataBinding.executeBindingsOn(listScreen);
    }

    @Override
    public void setSubtitle(String value) {

        subtitle = value;

        synchronized (this) {
            // Bit 0x80 matches only mask 0x480, so just the list-screen message is refreshed.
            mDirtyFlags |= 0x80L;
        }

        notifyPropertyChanged(14);

        super.requestRebind();
    }

    @Override
    public void setItem(ListState value) {

        item = value;

        synchronized (this) {
            // Bit 0x20 selects the group that sets the listener and the list-screen state (mask
            // 0x420).
            mDirtyFlags |= 0x20L;
        }

        notifyPropertyChanged(40);

        super.requestRebind();
    }

    @Override
    public void setChecked(boolean value) {

        checked = value;

        synchronized (this) {
            // Bit 0x200 selects only the discount text group (mask 0x600).
            mDirtyFlags |= 0x200L;
        }

        notifyPropertyChanged(45);

        super.requestRebind();
    }

    @Override
    public void setTitle(String value) {

        title = value;

        synchronized (this) {
            // Bit 0x40 selects only the list-screen title (mask 0x440).
            mDirtyFlags |= 0x40L;
        }

        notifyPropertyChanged(12);

        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {

        // Passes the owner down so the included bindings use the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        profileOne.setLifecycleOwner(lifecycleOwner);
        profileTwo.setLifecycleOwner(lifecycleOwner);
        profileThree.setLifecycleOwner(lifecycleOwner);
        profileFour.setLifecycleOwner(lifecycleOwner);
        listScreen.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Wraps the bound item as a click handler. bindListener returns null for a null item, so no
     * listener is set.
     */
    public static class ValdaRiaClickListener implements View.OnClickListener {

        private ListState listener;

        public ValdaRiaClickListener bindListener(ListState value) {

            this.listener = value;

            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Passes the clicked view to the item's own onClick.
            this.listener.onClick(view);
        }
    }
}
