/*
 * Abstract data binding for the vision test screen. A subclass passes the label, the two image
 * buttons and the frame to the constructor. It also implements setActivity, which keeps the
 * activity in the field that getActivity returns. inflate builds the binding from
 * activity_vision_test with a null binding component, attaching it to root only when attachToRoot
 * is true.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.ui.visiontest.VisionTestActivity;

/** Base for layout/activity_vision_test: the vision test's frame for its steps, the step's label and the close and back buttons. */
public abstract class VisionTestScreenBinding extends ViewDataBinding {

    @NonNull public final TextView label;
    @NonNull public final ImageButton closeButton;
    @NonNull public final ImageButton previousButton;
    @NonNull public final FrameLayout frame;

    /**
     * Null until setActivity stores an activity, so getActivity can return null even though it
     * carries no annotation.
     */
    @Nullable protected VisionTestActivity activity;

    protected VisionTestScreenBinding(Object bindingComponent, View root, int localFieldCount, TextView label, ImageButton closeButton, ImageButton previousButton, FrameLayout frame) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
        this.closeButton = closeButton;
        this.previousButton = previousButton;
        this.frame = frame;
    }

    public abstract void setActivity(@Nullable VisionTestActivity activity);

    public VisionTestActivity getActivity() {
        return activity;
    }

    @NonNull
    public static VisionTestScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_vision_test, root,
                attachToRoot, null);
    }
}
