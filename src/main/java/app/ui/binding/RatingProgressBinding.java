/*
 * Binds a rating form: a CardModel handles clicks on three buttons, a flag hides the close button,
 * and a title and subtitle are formatted into one message. Each setter stores its value, sets its
 * own dirty bit (1 review, 2 enabled, 4 subtitle, 8 title) and requests a rebind, and
 * invalidateAll sets bit 16. executeBindings clears the bits under the lock and updates only the
 * views whose inputs changed, so a setter that skipped its bit would leave its view stale.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import cards.CardModel;
import com.draledor.acuvue.consumer.R;

public class RatingProgressBinding extends RatingFormBinding {
    private boolean mEnabled;
    private CardModel mReview;
    private String mSubtitle;
    private String mTitle;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private RatingProgressBinding.ClickListener mAndroidViewViewOnClickListener;
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 7 are found by view id, and slots 1 to 4 are the views this binding updates.
        sViewsWithIds.put(2131363221, 5);
        sViewsWithIds.put(R.id.appCompatRatingBar, 6);
        sViewsWithIds.put(2131362522, 7);
    }

    public RatingProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    	this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RatingProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((ImageButton)bindings[1]), ((ImageButton)bindings[2]), ((Button)bindings[4]), ((ImageView)bindings[7]), ((AppCompatRatingBar)bindings[6]), ((ProgressBar)bindings[5]), ((TextView)bindings[3]));
        this.mDirtyFlags = -1;
        this.closeButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.backButton.setTag(null);
        this.submitButton.setTag(null);
        this.messageText.setTag(null);

        this.setRootTag(root);
        this.invalidateAll();
    }

    public void setReview(@Nullable CardModel review) {
        this.mReview = review;
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }

        this.notifyPropertyChanged(40);
        super.requestRebind();
    }

    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized(this) {
            this.mDirtyFlags |= 8;
        }

        this.notifyPropertyChanged(119);
        super.requestRebind();
    }

    public void setSubtitle(@Nullable String subtitle) {
        this.mSubtitle = subtitle;
        synchronized(this) {
            this.mDirtyFlags |= 4;
        }

        this.notifyPropertyChanged(120);
        super.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0 ? true : false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged, and unknown ids
        // return false.
        if (40 == variableId) {
            setReview((CardModel) variable);
        }
        else if (119 == variableId) {
            setTitle((String) variable);
        }
        else if (120 == variableId) {
            setSubtitle((String) variable);
        }
        else if (37 == variableId) {
            // The value must be a non-null Boolean, because the cast unboxes it: null throws a
            // NullPointerException, and any other type throws a ClassCastException.
            setEnabled((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 16 is part of every mask in executeBindings (17, 18 and 28), so one invalidate
            // refreshes the listeners, the close button and the message.
            this.mDirtyFlags = 16;
        }

        this.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        View.OnClickListener clickListener;
        int closeVisibility;
        long dirtyFlags;
        CardModel review;
        boolean enabled;
        String message;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        review = this.mReview;
        enabled = this.mEnabled;
        String subtitle = this.mSubtitle;
        String title = this.mTitle;
        // Mask 17 is bit 1 (review) or bit 16. A null review gives a null listener, which clears
        // all three button listeners.
        if((dirtyFlags & 17) != 0 && review != null) {
            if(this.mAndroidViewViewOnClickListener == null) {
                this.mAndroidViewViewOnClickListener = new RatingProgressBinding.ClickListener();
            }

            RatingProgressBinding.ClickListener listener = this.mAndroidViewViewOnClickListener.setListener(review);
            clickListener = ((View.OnClickListener)listener);
        }
        else {
            clickListener = null;
        }

        // 0 is View.VISIBLE, and enabled switches it to 4, View.INVISIBLE, so the close button
        // keeps its space. For example, setEnabled(true) sets bit 2, mask 18 matches, and the
        // button becomes invisible.
        closeVisibility = 0;
        if((dirtyFlags & 18) != 0) {
            if((dirtyFlags & 18) != 0) {
                if(enabled) {
                    dirtyFlags |= 64;
                }
                else {
                    dirtyFlags |= 32;
                }
            }

            if(enabled) {
                closeVisibility = 4;
            }
        }

        message = null;
        // Mask 28 is bits 4, 8 and 16, so changing either the subtitle or the title rebuilds the
        // whole message. The string resource receives the subtitle first and then the title.
        if((dirtyFlags & 28) != 0) {
            message = this.messageText.getResources().getString(2131951735, new Object[]{subtitle, title});
        }

        if((dirtyFlags & 17) != 0) {
            // All three buttons share one listener, which passes the clicked view on to the
            // review.
            this.closeButton.setOnClickListener(clickListener);
            this.backButton.setOnClickListener(clickListener);
            this.submitButton.setOnClickListener(clickListener);
        }

        if((dirtyFlags & 18) != 0) {
            this.closeButton.setVisibility(closeVisibility);
        }

        if((dirtyFlags & 28) != 0) {
            BindingAdapters.setText(this.messageText, message);
        }
    }

    public void setEnabled(boolean enabled) {
        this.mEnabled = enabled;
        synchronized(this) {
            // Bit 2 feeds mask 18, the only check that touches the close button's visibility.
            this.mDirtyFlags |= 2;
        }

        this.notifyPropertyChanged(37);
        super.requestRebind();
    }

    public static class ClickListener implements View.OnClickListener {
        private CardModel listener;

        public RatingProgressBinding.ClickListener setListener(CardModel listener) {
            this.listener = listener;
            // A null review returns null, so executeBindings removes the listeners instead of
            // attaching one.
            return listener == null ? null : this;
        }

        public void onClick(View view) {
            this.listener.onClick(view);
        }
    }

}
