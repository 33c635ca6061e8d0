/*
 * Binds a scrolling details screen to a MoreFragment and an int position. The fragment becomes the
 * click handler of thirteen views through one reused ClickListener. The position is formatted into
 * the texts of fieldThree and fieldFive. Setters set bit 0x1 (state model) or 0x2 (position) and
 * request a rebind. invalidateAll sets 0x4, which also refreshes the values that depend on neither
 * variable: the two drawable tints and labelFour's text.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.account.dialogs.MoreFragment;
import app.common.ViewBindings;
import androidx.appcompat.content.res.AppCompatResources;
import adapters.TextBindingAdapter;
import com.draledor.acuvue.consumer.R;

public class DetailsBinding extends DetailBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        // Views given here by resource id fill slots 17 to 25 of the 26-slot array that
        // mapBindings returns. The lower slots hold views found by their binding tags.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131362544, 17);
        viewsWithIds.put(R.id.infoRow, 18);
        viewsWithIds.put(R.id.fieldThree, 19);
        viewsWithIds.put(2131362543, 20);
        viewsWithIds.put(2131363287, 21);
        viewsWithIds.put(R.id.fieldSix, 22);
        viewsWithIds.put(R.id.fieldFour, 23);
        viewsWithIds.put(R.id.fieldTwo, 24);
        viewsWithIds.put(R.id.footerFrame, 25);
    }

    // listeners
    private ClickListener clickListener;

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x4.
     */
    private long dirtyFlags = -1;

    public DetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the total number of slots. The private constructor casts each slot to the type
        // that the parent constructor expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, includes, viewsWithIds));
    }

    private DetailsBinding(DataBindingComponent bindingComponent, View root, Object[] boundVarComponent) {
        super(bindingComponent, root, 0
                , (TextView) boundVarComponent[10]
                , (AppCompatTextView) boundVarComponent[4]
                , (LinearLayout) boundVarComponent[18]
                , (TextView) boundVarComponent[16]
                , (TextView) boundVarComponent[8]
                , (TextView) boundVarComponent[9]
                , (TextView) boundVarComponent[7]
                , (FrameLayout) boundVarComponent[20]
                , (ConstraintLayout) boundVarComponent[17]
                , (ScrollView) boundVarComponent[0]
                , (TextView) boundVarComponent[12]
                , (TextView) boundVarComponent[6]
                , (TextView) boundVarComponent[11]
                , (Button) boundVarComponent[2]
                , (TextView) boundVarComponent[14]
                , (TextView) boundVarComponent[24]
                , (TextView) boundVarComponent[19]
                , (TextView) boundVarComponent[23]
                , (TextView) boundVarComponent[3]
                , (TextView) boundVarComponent[22]
                , (ConstraintLayout) boundVarComponent[21]
                , (FrameLayout) boundVarComponent[25]
                , (TextView) boundVarComponent[15]
                , (TextView) boundVarComponent[13]
                , (TextView) boundVarComponent[5]
                , (ConstraintLayout) boundVarComponent[1]
        );
        // Clears the tags that mapBindings used to locate the tagged views. Views mapped by id in
        // the static table are not touched.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.labelFour.setTag(null);
        this.labelOne.setTag(null);
        this.labelThree.setTag(null);
        this.labelTwo.setTag(null);
        this.contentLayout.setTag(null);
        this.footerOne.setTag(null);
        this.footerThree.setTag(null);
        this.footerTwo.setTag(null);
        this.fieldFive.setTag(null);
        this.fieldOne.setTag(null);
        this.fieldThree.setTag(null);
        this.footerLayout.setTag(null);
        this.valueOne.setTag(null);
        this.valueThree.setTag(null);
        this.footerContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setStateModel(@Nullable MoreFragment StateModel) {
        this.stateModel = StateModel;
        synchronized (this) {
            // Bit 0x1 marks only the click listeners for rebinding; the position texts are left
            // alone.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setPosition(int Position) {
        this.position = Position;
        synchronized (this) {
            // Bit 0x2 marks only the two position texts for rebinding.
            dirtyFlags |= 0x2L;
        }
        // Property id 41 matches the id that setVariable routes to setPosition.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 40 is the state model and 41 the position. Any other id returns false.
        if (40 == variableId) {
            setStateModel((MoreFragment) variable);
        }
        else if (41 == variableId) {
            setPosition((int) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 matches masks 0x5 and 0x6 as well as the 0x4 test itself, so a full refresh
            // rebinds every bound view.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing the flags under the lock keeps a bit set by a concurrent setter
            // from being lost.
            this.dirtyFlags = 0;
        }
        MoreFragment stateModel = this.stateModel;
        int position = this.position;

        app.ui.binding.DetailsBinding.ClickListener clicklistener = null;
        java.lang.String fieldFiveText = null;
        java.lang.String fieldThreeText = null;
        // Mask 0x5 matches a changed model or a full refresh. With a null model clicklistener
        // stays null, so the thirteen views below lose their listener.
        if ((dirtyFlags & 0x5L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {
                if (stateModel != null) {
                    // read stateModel::onClick
                    clicklistener = ((this.clickListener == null) ? (this.clickListener = new ClickListener()) : this.clickListener).setHandler(stateModel);
                }
            }
        }
        // Example: with position 3, both strings receive 3 as their format argument. After only
        // setPosition the flags are 0x2, which matches 0x6 but not 0x5, so the listeners are not
        // re-attached.
        if ((dirtyFlags & 0x6L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                // both texts are formatted with the position
                fieldThreeText = fieldThree.getResources().getString(2131952661, Integer.valueOf(position));
                fieldFiveText = fieldFive.getResources().getString(2131953492, Integer.valueOf(position));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleText.setOnClickListener(clicklistener);
            this.subtitleText.setOnClickListener(clicklistener);
            this.labelOne.setOnClickListener(clicklistener);
            this.labelThree.setOnClickListener(clicklistener);
            this.labelTwo.setOnClickListener(clicklistener);
            this.valueOne.setOnClickListener(clicklistener);
            this.valueThree.setOnClickListener(clicklistener);
            this.footerOne.setOnClickListener(clicklistener);
            this.footerThree.setOnClickListener(clicklistener);
            this.footerTwo.setOnClickListener(clicklistener);
            this.fieldOne.setOnClickListener(clicklistener);
            this.footerLayout.setOnClickListener(clicklistener);
            this.footerContainer.setOnClickListener(clicklistener);
        }
        // No setter sets 0x4; only invalidateAll does. These tints and labelFour's fixed arguments
        // are therefore applied only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindings.setCompoundDrawableTint(this.titleText, AppCompatResources.getColorStateList(titleText.getContext(), R.color.details_status_text));
            TextBindingAdapter.setText(this.labelFour, labelFour.getResources().getString(2131952297, "4.3.1", Integer.valueOf(539)));
            ViewBindings.setCompoundDrawableTint(this.footerTwo, AppCompatResources.getColorStateList(footerTwo.getContext(), R.color.details_status_text));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextBindingAdapter.setText(this.fieldFive, fieldFiveText);
            TextBindingAdapter.setText(this.fieldThree, fieldThreeText);
        }
    }

    /**
     * Forwards clicks to its current handler. executeBindings calls setHandler only with a
     * non-null model, so an attached instance always has one.
     */
    public static class ClickListener implements android.view.View.OnClickListener {
        private MoreFragment handler;

        public ClickListener setHandler(MoreFragment value) {
            this.handler = value;
            // Returning null for a null handler lets a caller clear a view's listener instead of
            // attaching one with no handler.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed on, so the handler can tell which of the bound views was
            // clicked.
            this.handler.onClick(arg0);
        }
    }
}
