/*
 * Gives typed access to the views of the reward-points dialog without any data-binding
 * expressions. The only way to build it is inflate, which hands the inflated root to the private
 * constructor, and each view is then looked up once by id. The inherited DirectBinding methods
 * report nothing pending and ignore every variable, so callers fill these views directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draledor.acuvue.consumer.R;

/**
 * Binding for layout/dialog_reward_points: the points, title, subtitle, detail and footer texts, the
 * info block, the product image with its hint, and the confirm and close buttons.
 */
public class DialogRewardPointsBinding extends DirectBinding {

    public final TextView pointsText;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;
    public final LinearLayout infoLayout;
    public final TextView footerText;
    public final ImageView imageView;
    public final LinearLayout hintView;
    public final TextView bodyText;
    public final Button confirmButton;
    public final ImageButton closeButton;

    /**
     * Each findViewById call returns null when the inflated layout has no view with that id, so
     * every field is only as non-null as the layout makes it.
     */
    private DialogRewardPointsBinding(View root) {
        super(root);
        pointsText = root.findViewById(R.id.pointsText);
        titleText = root.findViewById(R.id.titleText);
        subtitleText = root.findViewById(R.id.subtitleText);
        detailText = root.findViewById(R.id.detailText);
        infoLayout = root.findViewById(R.id.infoLayout);
        footerText = root.findViewById(R.id.footerText);
        imageView = root.findViewById(R.id.imageView);
        hintView = root.findViewById(R.id.hintView);
        bodyText = root.findViewById(R.id.bodyText);
        confirmButton = root.findViewById(R.id.confirmButton);
        closeButton = root.findViewById(R.id.closeButton);
    }

    public static DialogRewardPointsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // inflateRoot always inflates detached and adds the view to parent itself, and only when
        // attachToParent is set and parent is non-null.
        return new DialogRewardPointsBinding(inflateRoot(inflater, R.layout.dialog_reward_points, parent, attachToParent));
    }
}
