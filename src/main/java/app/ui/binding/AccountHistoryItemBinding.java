/*
 * Binds one account history entry and a click handler onto a row whose root is a ConstraintLayout
 * with four child views. setHistory and setPresenter store their value in an inherited field, set
 * a dirty bit and request a rebind. executeBindings later takes and clears the bits and updates
 * only the views whose inputs changed. The history bit is 1 and the presenter bit is 4, and
 * invalidateAll sets the mask to 8. The masks 0x9 and 0xc both contain 8, so a full invalidate
 * refreshes every view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.account.adapter.AccountHistoryAdapter;
import adapters.TextBindingAdapter;

import com.draledor.acuvue.consumer.data.models.AccountHistory;

public class AccountHistoryItemBinding extends HistoryItemBinding {
    /**
     * There is no id table, so mapBindings fills all five slots, 0 to 4, without one.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewsWithIds = null;

    private ClickForwarder mPresenterOnClickAndroidViewViewOnClickListener;

    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll replaces it with 8.
     * Every read and write of it is made under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout mboundView0;

    public AccountHistoryItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
             ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    private AccountHistoryItemBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot order matters: 2 is the title, 1 the subtitle, 4 the icon, 3 the status text and 0
        // the root layout. Each view's tag is cleared once it has been mapped.
        super(bindingComponent, root, 0, (TextView) bindings[2],
              (TextView) bindings[1], (ImageView) bindings[4],
              (TextView) bindings[3]);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.iconImage.setTag(null);
        this.statusText.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // invalidateAll must come last, after all views are assigned, because the first
        // executeBindings touches each of them.
        setRootTag(root);
        invalidateAll();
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
        // Id 1 routes to setHistory and id 127 to setPresenter. Any other id returns false. A
        // value of the wrong type throws ClassCastException from the cast.
        if (1 == variableId) {
            setHistory((AccountHistory) variable);
        }
        else if (127 == variableId) {
            setPresenter((AccountHistoryAdapter.HistoryClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any bits set earlier are replaced. 8 still passes
            // every mask that executeBindings tests.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are registered. A change made inside an AccountHistory object is
        // not seen until setHistory is called again.
        return false;
    }

    @Override
    public void setHistory(AccountHistory History) {
        // Null is accepted here. executeBindings then leaves every text null and the icon visible.
        mHistory = History;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setPresenter(AccountHistoryAdapter.HistoryClickHandler Presenter) {
        mPresenter = Presenter;
        synchronized (this) {
            // Bit 1 (history) is set alone, so only the 0x9 branches run unless a full invalidate
            // is also pending.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are snapshotted and cleared under the lock. A setter that runs during this
            // pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String historyDateString = null;
        java.lang.String historySubText = null;
        // 0 is View.VISIBLE, so the icon shows unless the category is exactly EXPIRED.
        int historyCategoryExpiredVisibility = 0;
        java.lang.String historyCategory = null;
        AccountHistoryAdapter.HistoryClickHandler presenter = mPresenter;
        boolean historyCategoryEqualsExpired = false;
        java.lang.String historyCategoryTitle = null;
        com.draledor.acuvue.consumer.data.models.AccountHistory history = mHistory;
        android.view.View.OnClickListener PresenterOnClickAndroidViewViewOnClickListener = null;

        // This runs when the history changed (bit 1) or everything is invalid (bit 8). For
        // example, dirtyFlags 8 gives 8 & 0x9 = 8, which is nonzero.
        if ((dirtyFlags & 0x9L) != 0) {

            if (history != null) {
                historyDateString = history.getDateString();
                historySubText = history.getSubText();
                historyCategoryTitle = history.getCategoryTitle();
                historyCategory = history.getCategory();
            }


            if (historyCategory != null) {
                // The comparison is case-sensitive and only runs for a non-null category:
                // "EXPIRED" matches, while "Expired" or null leave the flag false.
                historyCategoryEqualsExpired = historyCategory.equals("EXPIRED");
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(historyCategoryEqualsExpired) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // expired entries keep the icon's space but hide it
            if (historyCategoryEqualsExpired) {
                historyCategoryExpiredVisibility = android.view.View.INVISIBLE;
            }
        }
        // This runs when the presenter changed (bit 4) or on a full invalidate. For example, 4 &
        // 0xc = 4.
        if ((dirtyFlags & 0xcL) != 0) {


            if (presenter != null) {
                    // read Presenter::onClick
                if (mPresenterOnClickAndroidViewViewOnClickListener == null) {
                        mPresenterOnClickAndroidViewViewOnClickListener = new ClickForwarder();
                }
                PresenterOnClickAndroidViewViewOnClickListener = mPresenterOnClickAndroidViewViewOnClickListener.bind(presenter);
            }
        }

        if ((dirtyFlags & 0x9L) != 0) {

            // The date string goes to titleText and the category title to subtitleText. The sub
            // text goes to statusText.
            TextBindingAdapter.setText(this.titleText, historyDateString);
            TextBindingAdapter.setText(this.subtitleText, historyCategoryTitle);
            this.iconImage.setVisibility(historyCategoryExpiredVisibility);
            TextBindingAdapter.setText(this.statusText, historySubText);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // If the presenter is null, the local listener stays null, so the root gets a null
            // click listener.
            this.mboundView0.setOnClickListener(PresenterOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations


    public static class ClickForwarder implements android.view.View.OnClickListener {
        private app.account.adapter.AccountHistoryAdapter.HistoryClickHandler value;
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to the bound handler.
            this.value.onClick(arg0); 
        }

        public ClickForwarder bind(app.account.adapter.AccountHistoryAdapter.HistoryClickHandler value) {
            this.value = value;
            // A null handler yields null. The caller then installs no forwarder that would call
            // into a null value.
            return value == null ? null : this;
        }
    }
}
