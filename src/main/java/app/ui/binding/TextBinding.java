/*
 * Binds a title String and an OptionViewHolder into the single TextView inherited from
 * TitleBinding. The string is written through TextBindingAdapter.setText, and the holder becomes
 * the view's click listener through a reused ClickHandler. setTitle sets dirty bit 0x01, setState
 * sets 0x02, and invalidateAll sets 0x04. executeBindings takes the flags under the lock, then
 * applies the text for mask 0x05 and the listener for mask 0x06. The values live in the parent's
 * titleText and titleState fields, which the setters write and executeBindings reads back.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import adapters.TextBindingAdapter;
import app.rennenix.ui.ParameterOptionsAdapter.OptionViewHolder;

public class TextBinding extends TitleBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // No id table is needed: mapBindings fills a single slot, which is cast to the TextView.
        sIncludes = null;
        sViewsWithIds = null;
    }

    private ClickHandler mClickHandler;

    private long mDirtyFlags;

    public TextBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 1, sIncludes, sViewsWithIds));
    }

    private TextBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0,
                ((TextView) bindings[0]));
        mDirtyFlags = -1;
        this.titleView.setTag(null);
        setRootTag(view);
        // The initial 0x04 bit matches both 0x05 and 0x06. The first executeBindings therefore
        // applies the text and the listener, passing null for any variable not yet set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 94 and 127 are the ones that setTitle and setState announce. Any other id returns
        // false, and a wrong-typed value for a known id fails its cast.
        if (94 == variableId) {
            setTitle((String) variable);
        }
        else if (127 == variableId) {
            setState((OptionViewHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 0x04 alone, which is enough because that bit falls
            // inside both masks.
            mDirtyFlags = 0x04L;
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
        String titleText = null;
        OptionViewHolder Title = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and zeroed together under the lock, so a setter that runs during
            // binding queues another pass.
            mDirtyFlags = 0;
        }
        titleText = this.titleText;
        Title = titleState;

        // Example: setState alone leaves the flags at 0x02. 0x02 & 0x05 is 0, so the text is left
        // alone, and 0x02 & 0x06 is 2, so the listener is rebound.
        long dirtyFlagsAnd0x05L = dirtyFlags & 0x05L;
        long dirtyFlagsAnd0x06L = dirtyFlags & 0x06L;
        ClickHandler androidViewViewOnClickListenerChoiceViewHolderOnClickViewAndroidViewView = null;
        if ((dirtyFlagsAnd0x06L != 0) && (Title != null)) {
            if (mClickHandler == null) {
                mClickHandler = new ClickHandler();
            }
            androidViewViewOnClickListenerChoiceViewHolderOnClickViewAndroidViewView = mClickHandler.wrap(Title);
        }

        if ((dirtyFlagsAnd0x06L != 0)) {
            // With a null holder the local listener stays null, which removes any earlier click
            // listener.
            this.titleView.setOnClickListener(androidViewViewOnClickListenerChoiceViewHolderOnClickViewAndroidViewView);
        }
        if ((dirtyFlagsAnd0x05L != 0)) {
            TextBindingAdapter.setText(this.titleView, titleText);
        }
    }

    @Override
    public void setTitle(String title) {
        titleText = title;
        synchronized (this) {
            mDirtyFlags |= 0x01L;
        }
        // The title change is announced before the rebind is requested; setState does the same
        // with 127.
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void setState(OptionViewHolder state) {
        titleState = state;
        synchronized (this) {
            mDirtyFlags |= 0x02L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    /**
     * The instance is shared, and wrap retargets it, so the view's existing listener forwards to
     * the newest holder.
     */
    public static class ClickHandler implements View.OnClickListener {
        private OptionViewHolder mListener;

        // Returns null for a null listener so the view's click listener gets cleared.
        public ClickHandler wrap(OptionViewHolder value) {
            mListener = value;
            if ((value == null)) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.mListener.onClick(arg0);
        }
    }
}
