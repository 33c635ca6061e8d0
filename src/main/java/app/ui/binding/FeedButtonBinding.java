package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draledor.acuvue.consumer.R;

/** Layout/feed_button_item: the lens-selection list's closing action button. */
public final class FeedButtonBinding implements ViewBinding {

    @NonNull private final View rootView;
    @NonNull public final Button actionButton;

    private FeedButtonBinding(@NonNull View rootView, @NonNull Button actionButton) {
        this.rootView = rootView;
        this.actionButton = actionButton;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.feed_button_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FeedButtonBinding(root, root.findViewById(R.id.actionButton));
    }
}
