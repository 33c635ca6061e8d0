package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draledor.acuvue.consumer.R;

import app.home.RewardPointsDialog;
import app.home.RewardPointsDialogFragment;

/**
 * Binding for layout/reward_points_dialog: the points text and the two button pairs; the
 * continue/cancel buttons go to the fragment's onClick, the save/cancel buttons to the handler's.
 */
public class RewardPointsBinding extends DirectBinding {

    public final TextView pointsText;

    private RewardPointsDialogFragment fragment;
    private RewardPointsDialog handler;
    private int points;

    private RewardPointsBinding(View root) {
        super(root);
        pointsText = root.findViewById(R.id.pointsText);
    }

    public static RewardPointsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new RewardPointsBinding(inflateRoot(inflater, R.layout.reward_points_dialog, parent, attachToParent));
    }

    public RewardPointsDialogFragment getFragment() {
        return fragment;
    }

    public void setFragment(RewardPointsDialogFragment fragment) {
        this.fragment = fragment;
        View.OnClickListener click = fragment == null ? null : fragment::onClick;
        getRoot().findViewById(R.id.continue_reward_dialog).setOnClickListener(click);
        getRoot().findViewById(R.id.cancel_reward_dialog).setOnClickListener(click);
    }

    public RewardPointsDialog getHandler() {
        return handler;
    }

    public void setHandler(RewardPointsDialog handler) {
        this.handler = handler;
        View.OnClickListener click = handler == null ? null : handler::onClick;
        getRoot().findViewById(R.id.btn_save).setOnClickListener(click);
        getRoot().findViewById(R.id.cancel).setOnClickListener(click);
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
        pointsText.setText(String.valueOf(points));
    }

    public int getRewardPoints() {
        return points;
    }

    public void setRewardPoints(int rewardPoints) {
        setPoints(rewardPoints);
    }
}
