/*
 * Inflates and binds the first-notification reminder step as a plain ViewDataBinding with public
 * view fields taken from slots 1 to 9. Its variables use typed getters and setters instead of
 * setVariable ids: each setter stores the value, sets a dirty bit and requests a rebind.
 * executeBindings then rewrites every bound view on each pass, whichever bits were set, using item
 * for clicks and detail for the create-or-edit choice, which getSubmitButton repeats on demand.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draledor.acuvue.consumer.R;

import app.reminder.DailyReminderFragment;
import app.reminder.ReminderViewModel;

/**
 * Binding for layout/fragment_reminder_first_notification, the first-notification step of a lens
 * reminder: the root in slot 0 and 10 views found by id. Back, close, next and save send their
 * clicks to the screen's onClick. Next shows while the lenses have no reminder yet (the create
 * flow), save otherwise; submitButton is whichever of the two shows. The subtitle and the initial
 * are written to their text views; enabled is only stored.
 */
public class FragmentReminderFirstNotificationBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine ids fill slots 1 to 9 of a ten-slot array; slot 0 is the root, and no included
        // layouts are passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.headerIcon, 3);
        sViewsWithIds.put(R.id.avatarImage, 4);
        sViewsWithIds.put(R.id.initialText, 5);
        sViewsWithIds.put(R.id.subtitleText, 6);
        sViewsWithIds.put(R.id.optionList, 7);
        sViewsWithIds.put(R.id.view_1d4, 8);
        sViewsWithIds.put(R.id.view_617, 9);
    }

    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final ImageButton closeButton;
    /**
     * Holds slot 3, the view with id headerIcon; each field takes its slot's view, not a view of
     * the same name.
     */
    @NonNull
    public final ImageView nextButton;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView initialText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final RecyclerView itemList;
    /**
     * Slot 8, the view with id view_1d4, whose visibility follows the create flow.
     */
    @NonNull
    public final Button nextStepButton;
    @NonNull
    public final Button saveButton;

    @Nullable
    private DailyReminderFragment item;
    @Nullable
    private ReminderViewModel detail;
    private boolean enabled;
    @Nullable
    private String subtitle;
    @Nullable
    private String label;
    /**
     * Bits 0x1 item, 0x2 detail, 0x4 enabled, 0x8 subtitle, 0x10 label, 0x20 full rebind; they
     * only decide whether a pass is pending, since executeBindings reads no bit.
     */
    private long mDirtyFlags = -1L;

    public FragmentReminderFirstNotificationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentReminderFirstNotificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.backButton = (ImageButton) bindings[1];
        this.closeButton = (ImageButton) bindings[2];
        this.nextButton = (ImageView) bindings[3];
        this.iconImage = (ImageView) bindings[4];
        this.initialText = (TextView) bindings[5];
        this.subtitleText = (TextView) bindings[6];
        this.itemList = (RecyclerView) bindings[7];
        this.nextStepButton = (Button) bindings[8];
        this.saveButton = (Button) bindings[9];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentReminderFirstNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflating with attachToRoot false still lets root supply layout parameters; the view is
        // added by hand only when asked and a parent exists, so a null root with attachToRoot true
        // returns an unattached view.
        View view = inflater.inflate(R.layout.fragment_reminder_first_notification, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // The binding gets the default component held by DataBindingUtil, which may be null.
        return new FragmentReminderFirstNotificationBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    /** The button that ends this step: next in the create flow, save when a reminder exists. */
    @NonNull
    public Button getSubmitButton() {
        // Decided from detail at call time, so it can differ from the button on screen if detail
        // changed after the last pass.
        return isCreateFlow() ? nextStepButton : saveButton;
    }

    private boolean isCreateFlow() {
        // A null detail counts as the create flow, the same rule executeBindings applies to
        // visibility.
        return detail == null || detail.isReminderMissing();
    }

    @Nullable
    public DailyReminderFragment getItem() {
        return item;
    }

    public void setItem(@Nullable DailyReminderFragment item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // No notifyPropertyChanged is sent here; only the pending pass is scheduled.
        requestRebind();
    }

    @Nullable
    public ReminderViewModel getDetail() {
        return detail;
    }

    public void setDetail(@Nullable ReminderViewModel detail) {
        this.detail = detail;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Nullable
    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    @Nullable
    public String getLabel() {
        return label;
    }

    /**
     * label reaches initialText through setTextOrHide on the next pass; null is passed on as it
     * is.
     */
    public void setLabel(@Nullable String label) {
        this.label = label;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the pending bits with 0x20 alone; since executeBindings reads no bit, the
            // next pass still refreshes all views.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the initial -1 and the 0x20 from invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No id is recognised, so generic callers cannot set variables this way; the typed setters
        // above are the only way in.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the views are written, so a setter called during this pass
        // leaves a bit and schedules another.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        final DailyReminderFragment handler = item;
        // Bound to the current item, so replacing item needs a new pass; with item null all four
        // buttons lose their listener.
        View.OnClickListener listener = handler == null ? null : handler::onClick;
        backButton.setOnClickListener(listener);
        closeButton.setOnClickListener(listener);
        nextStepButton.setOnClickListener(listener);
        saveButton.setOnClickListener(listener);
        // Computed once so both buttons see the same detail and exactly one shows, e.g. detail
        // null gives next VISIBLE and save GONE.
        boolean createFlow = isCreateFlow();
        nextStepButton.setVisibility(createFlow ? View.VISIBLE : View.GONE);
        saveButton.setVisibility(createFlow ? View.GONE : View.VISIBLE);
        // A null subtitle clears the text view.
        subtitleText.setText(subtitle);
        app.common.TextViewExtensionsKtKt.setTextOrHide(initialText, label);
    }
}
