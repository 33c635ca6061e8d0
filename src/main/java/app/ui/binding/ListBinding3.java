/*
 * Holds the views of the time-outside survey screen, including back, menu and action buttons, an
 * image, a progress bar, a RecyclerView and an empty-state text, together with one
 * ValdaRiaTimeOutsideFragment variable. A concrete subclass implements setItems and writes the
 * protected items field, which getItems returns. The inflate pair builds
 * R.layout.fragment_vision_profile_survey_time_outside_duration, and the three-argument variant
 * passes a null component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.valdaria.ValdaRiaTimeOutsideFragment;
import com.draledor.acuvue.consumer.R;

public abstract class ListBinding3 extends androidx.databinding.ViewDataBinding {

    public final ImageButton backButton;
    public final ImageButton menuButton;
    public final Button actionButton;
    public final ImageView image;
    public final ProgressBar progress;
    public final RecyclerView list;
    public final TextView emptyText;
    /**
     * Null until setItems is called.
     */
    @Nullable
    protected ValdaRiaTimeOutsideFragment items;
    /**
     * The views are stored unchanged. This class does not attach an adapter to the list, so the
     * caller must set one before items appear.
     */
    protected ListBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton backButton, ImageButton menuButton, Button actionButton, ImageView image
        , ProgressBar progress, RecyclerView list, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.menuButton = menuButton;
        this.actionButton = actionButton;
        this.image = image;
        this.progress = progress;
        this.list = list;
        this.emptyText = emptyText;
    }

    /**
     * The subclass decides how the stored value reaches the views.
     */
    public abstract void setItems(@Nullable ValdaRiaTimeOutsideFragment items);

    @NonNull

    public static ListBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Forwards to the four-argument inflate with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull

    public static ListBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot, @Nullable Object component) {
        // Inflates the survey layout and casts the result; a mismatched binding type fails with
        // ClassCastException.
        return (ListBinding3)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vision_profile_survey_time_outside_duration, root, attachToRoot, component
        );
    }

    /**
     * Returns the field as last set, or null before any set.
     */
    public ValdaRiaTimeOutsideFragment getItems() {
        return items;
    }
}
