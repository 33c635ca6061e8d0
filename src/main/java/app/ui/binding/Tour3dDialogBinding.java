/*
 * Inflates the tour dialog's layout and keeps its root and a FrameLayout container, found by id,
 * in which the tour places its screens. It uses plain view binding, so there are no variables or
 * rebinds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draledor.acuvue.consumer.R;

/** Layout/fragment_tour_3d_dialog: the full-screen host whose frame shows the tour's screens. */
public final class Tour3dDialogBinding implements ViewBinding {

    @NonNull private final View rootView;
    @NonNull public final FrameLayout container;

    private Tour3dDialogBinding(@NonNull View rootView, @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static Tour3dDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates unattached so root is the layout's own view, then adds it to parent only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_tour_3d_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new Tour3dDialogBinding(root, root.findViewById(R.id.view_747));
    }
}
