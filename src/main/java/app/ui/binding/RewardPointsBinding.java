/*
 * Declares the shared views and the four variables of the appointment-exists warning sheets, and
 * leaves the setters abstract for the layout-specific subclasses. The library builds the concrete
 * subclass for a layout id and passes its views to the protected constructor. Callers then set the
 * variables through the abstract setters.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;

import app.home.RewardPointsDialog;
import app.home.RewardPointsDialogFragment;

/**
 * Base for the two appointment-exists sheets (annual eye check: fragment and points; control
 * visit: handler and rewardPoints): the points text and the confirm and cancel buttons. inflate
 * gives the annual eye check sheet.
 */
public abstract class RewardPointsBinding extends ViewDataBinding {

    @NonNull public final TextView pointsText;
    @NonNull public final Button confirmButton;
    @NonNull public final Button cancelButton;

    @Nullable protected RewardPointsDialog mHandler;
    /**
     * These are plain ints, so they read 0 until set.
     */
    protected int mRewardPoints;
    @Nullable protected RewardPointsDialogFragment mFragment;
    protected int mPoints;

    protected RewardPointsBinding(Object bindingComponent, View root, int localFieldCount,
            TextView pointsText, Button confirmButton, Button cancelButton) {
        super(bindingComponent, root, localFieldCount);
        this.pointsText = pointsText;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }

    public abstract void setHandler(@Nullable RewardPointsDialog handler);

    public abstract void setRewardPoints(int rewardPoints);

    public abstract void setFragment(@Nullable RewardPointsDialogFragment fragment);

    public abstract void setPoints(int points);

    @NonNull
    public static RewardPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passes a null component instead of DataBindingUtil's default one.
        return ViewDataBinding.inflateInternal(inflater, R.layout.aec_appointment_exists_warning_bottom_sheet,
                root, attachToRoot, null);
    }
}
