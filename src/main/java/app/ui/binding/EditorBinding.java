/*
 * Binds a search-style screen to an AddVisitTimeFragment and an expanded flag. The fragment
 * handles clicks on the back, clear and submit buttons through one reused ClickListener. It also
 * receives searchInput's text changes through a TextChangeListener. The expanded flag hides or
 * shows the back button. Bit 0x1 marks the fragment, 0x2 the flag and 0x8 a full refresh;
 * executeBindings tests them with masks 0x9 and 0xa.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draledor.acuvue.consumer.R;
import ixrilio.AddVisitTimeFragment;
import ixrilio.IxriLioSurveyViewModel;
import adapters.TextBindingAdapter;

public class EditorBinding extends SearchScreenBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        // Slots 5 to 9 hold views mapped by resource id. Together with slots 0 to 4, found by tag,
        // they fill the ten slots passed to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131363221, 5);
        viewsWithIds.put(2131363627, 6);
        viewsWithIds.put(R.id.scrollContainer, 7);
        viewsWithIds.put(R.id.resultList, 8);
        viewsWithIds.put(2131362617, 9);
    }

    // views
    private final ConstraintLayout mainLayout;
    // listeners
    private ClickListener clickListener;
    /**
     * Like clickListener, it is created on the first bind with a fragment and then reused, with
     * only its handler swapped.
     */
    private TextChangeListener textWatcher;

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x8.
     */
    private long dirtyFlags = -1;

    public EditorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private EditorBinding(DataBindingComponent bindingComponent, View root, Object[] boundVarComponent) {
        super(bindingComponent, root, 0
                , (ImageButton) boundVarComponent[1]
                , (ImageButton) boundVarComponent[2]
                , (Button) boundVarComponent[4]
                , (Guideline) boundVarComponent[9]
                , (AppCompatEditText) boundVarComponent[3]
                , (RecyclerView) boundVarComponent[8]
                , (ProgressBar) boundVarComponent[5]
                , (NestedScrollView) boundVarComponent[7]
                , (TextView) boundVarComponent[6]
        );
        this.backButton.setTag(null);
        this.clearButton.setTag(null);
        this.submitButton.setTag(null);
        // Slot 0 is the root ConstraintLayout, which this class keeps in its own field.
        this.mainLayout = (ConstraintLayout) boundVarComponent[0];
        this.mainLayout.setTag(null);
        this.searchInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setListItem(@Nullable AddVisitTimeFragment ListItem) {
        this.listItem = ListItem;
        synchronized (this) {
            // Bit 0x1 rebinds both listeners but not the back button's visibility.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setHeader(@Nullable IxriLioSurveyViewModel Header) {
        this.header = Header;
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
        // Id 40 is the fragment and 37 the expanded flag. Any other id returns false.
        if (40 == variableId) {
            setListItem((AddVisitTimeFragment) variable);
        }
        else if (37 == variableId) {
            setExpanded((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 matches both masks, 0x9 and 0xa, so a full refresh rebinds the listeners and the
            // back button's visibility.
            dirtyFlags = 0x8L;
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
            // Copying and clearing under the lock keeps a bit set by a concurrent setter for the
            // next pass.
            this.dirtyFlags = 0;
        }
        AddVisitTimeFragment listItem = this.listItem;
        boolean expanded = this.expanded;

        int expandedViewINVISIBLEViewVISIBLE = 0;
        app.ui.binding.EditorBinding.ClickListener clicklistener = null;
        app.ui.binding.EditorBinding.TextChangeListener mboundViewSearchInputandroidTextAttrChanged = null;
        // Mask 0x9 matches a changed fragment or a full refresh. A null fragment leaves both
        // listeners null, and that detaches them below.
        if ((dirtyFlags & 0x9L) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {
                if (listItem != null) {
                    // read listItem::onClick
                    clicklistener = ((this.clickListener == null) ? (this.clickListener = new ClickListener()) : this.clickListener).setHandler(listItem);
                    // read listItem::onEnoughTimeTextChanged
                    mboundViewSearchInputandroidTextAttrChanged = ((this.textWatcher == null) ? (this.textWatcher = new TextChangeListener()) : this.textWatcher).setHandler(listItem);
                }
            }
        }
        // Mask 0xa matches a changed flag or a full refresh. Example: expanded true gives
        // INVISIBLE, which hides the back button but keeps its space in the layout; false gives
        // VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {

            if ((dirtyFlags & 0xaL) != 0) {
                if (expanded) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read expanded ? View.INVISIBLE : View.VISIBLE
            expandedViewINVISIBLEViewVISIBLE = expanded ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.backButton.setOnClickListener(clicklistener);
            this.clearButton.setOnClickListener(clicklistener);
            this.submitButton.setOnClickListener(clicklistener);
            // The fragment's listener goes in the third argument; the other listener arguments are
            // null.
            TextBindingAdapter.setTextWatcher(this.searchInput, null, mboundViewSearchInputandroidTextAttrChanged, null, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Example: after only setExpanded the flags are 0x2, which matches 0xa but not 0x9, so
            // only this visibility is updated.
            this.backButton.setVisibility(expandedViewINVISIBLEViewVISIBLE);
        }
    }

    @Override
    public void setExpanded(boolean Expanded) {
        // Sets the field and bit 0x2. The visibility itself changes on the next executeBindings.
        this.expanded = Expanded;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    /**
     * One instance serves all three buttons, and the fragment's onClick receives the clicked view.
     */
    public static class ClickListener implements android.view.View.OnClickListener {
        private AddVisitTimeFragment handler;

        public ClickListener setHandler(AddVisitTimeFragment value) {
            this.handler = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // The handler is not null here, because the listener is attached only after setHandler
            // was given a non-null fragment.
            this.handler.onClick(arg0);
        }
    }

    /**
     * Adapts TextBindingAdapter's text callback to the fragment. setHandler returns null for a
     * null fragment, so no listener is attached in that case.
     */
    public static class TextChangeListener implements TextBindingAdapter.TextChangeListener {
        private AddVisitTimeFragment handler;

        public TextChangeListener setHandler(AddVisitTimeFragment value) {
            this.handler = value;
            return value == null ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Passes the changed text and its start, before and count values through unchanged.
            this.handler.onTextViewChanged(s, start, before, count);
        }
    }
}
