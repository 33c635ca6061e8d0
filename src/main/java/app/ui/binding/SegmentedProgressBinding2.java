/*
 * Holds eleven views, among them a custom SegmentedProgressBar and a RecyclerView. It also keeps
 * five variables for a subclass to bind: two strings, a boolean, a reminder view model and a
 * reminder fragment. Views are assigned once in the constructor, and the variables change only
 * through abstract setters with matching getters. Static inflate methods create it from one
 * layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.ui.views.SegmentedProgressBar;

public abstract class SegmentedProgressBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final Button nextButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView leadingIcon;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView trailingIcon;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final SegmentedProgressBar progressBar;
    @NonNull
    public final Button skipButton;
    @NonNull
    public final TextView footerText;
    // variables
    @Nullable
    protected String subtitle;
    @Nullable
    protected app.reminder.ReminderViewModel detail;
    @Nullable
    protected String label;
    /**
     * Primitive boolean, so getEnabled reports false until it is assigned.
     */
    protected boolean enabled;
    @Nullable
    protected app.reminder.DailyReminderFragment item;

    /**
     * The eleven views come in declared order. Two ImageButtons, two Buttons, two ImageViews and
     * three TextViews share types, so a misordered argument still compiles.
     */
    protected SegmentedProgressBinding2(Object bindingComponent, View root, int localFieldCount
        , ImageButton closeButton
        , ImageButton backButton
        , Button nextButton
        , TextView titleText
        , ImageView leadingIcon
        , TextView subtitleText
        , ImageView trailingIcon
        , RecyclerView itemList
        , SegmentedProgressBar progressBar
        , Button skipButton
        , TextView footerText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.titleText = titleText;
        this.leadingIcon = leadingIcon;
        this.subtitleText = subtitleText;
        this.trailingIcon = trailingIcon;
        this.itemList = itemList;
        this.progressBar = progressBar;
        this.skipButton = skipButton;
        this.footerText = footerText;
    }
    /**
     * The five setters are abstract; how each value is stored and applied to the views is up to
     * the subclass.
     */
    public abstract void setSubtitle(@Nullable String subtitle);
    public abstract void setDetail(@Nullable app.reminder.ReminderViewModel detail);
    public abstract void setLabel(@Nullable String label);
    public abstract void setEnabled(boolean enabled);
    public abstract void setItem(@Nullable app.reminder.DailyReminderFragment item);
    /**
     * Unlike most sibling bindings, which pass null, this passes the default binding component to
     * the four-argument overload.
     */
    @NonNull
    public static SegmentedProgressBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A binding of any type other than SegmentedProgressBinding2 for this layout makes the cast
     * throw ClassCastException.
     */
    @NonNull
    public static SegmentedProgressBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot,  @Nullable Object bindingComponent) {
        return (SegmentedProgressBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.layout_content_segmented_progress, root, attachToRoot, bindingComponent);
    }

    /**
     * Each getter returns its field unchanged: null for the three references and the two strings,
     * false for enabled, until assigned.
     */
    public String getSubtitle() {
        return subtitle;
    }
    public app.reminder.ReminderViewModel getDetail() {
        return detail;
    }
    public String getLabel() {
        return label;
    }
    public boolean getEnabled() {
        return enabled;
    }
    public app.reminder.DailyReminderFragment getItem() {
        return item;
    }
}
