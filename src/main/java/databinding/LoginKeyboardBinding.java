/*
 * Holds the views of the PIN keyboard layout, each looked up once by id in the constructor, and
 * the keyboard object the layout binds to. Subclasses implement setKeyboard, and getKeyboard
 * returns whatever sits in the protected field. inflate has the data binding runtime build the
 * concrete subclass for R.layout.login_password_keyboard_layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.ui.views.LoginPassKeyboard;

/**
 * Base for layout/login_password_keyboard_layout: the row of PIN dots, the row of PIN digits,
 * the show/hide label and the fingerprint key; the keys go to the keyboard's onKeyClick.
 */
public abstract class LoginKeyboardBinding extends ViewDataBinding {

    /**
     * The thirteen clickable key ids: the ten digits, cancel, clear and the show/hide label. This
     * class itself never reads them.
     */
    protected static final int[] KEYS = {R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6,
            R.id.btn7, R.id.btn8, R.id.btn9, R.id.btnCancel, R.id.btnClear, R.id.toggle_label};

    @NonNull public final LinearLayout topRow;
    @NonNull public final LinearLayout bottomRow;
    @NonNull public final ImageView dot1;
    @NonNull public final ImageView dot2;
    @NonNull public final ImageView dot3;
    @NonNull public final ImageView dot4;
    @NonNull public final ImageView dot5;
    @NonNull public final ImageView dot6;
    @NonNull public final TextView label1;
    @NonNull public final TextView label2;
    @NonNull public final TextView label3;
    @NonNull public final TextView label4;
    @NonNull public final TextView label5;
    @NonNull public final TextView label6;
    @NonNull public final TextView toggleLabel;
    @NonNull public final View finger;

    @Nullable protected LoginPassKeyboard keyboard;

    protected LoginKeyboardBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // Each lookup takes the id as present in the inflated layout; findViewById gives null for
        // an id the layout lacks.
        topRow = root.findViewById(R.id.topRow);
        bottomRow = root.findViewById(R.id.bottomRow);
        dot1 = root.findViewById(R.id.dot1);
        dot2 = root.findViewById(R.id.dot2);
        dot3 = root.findViewById(R.id.dot3);
        dot4 = root.findViewById(R.id.dot4);
        dot5 = root.findViewById(R.id.dot5);
        dot6 = root.findViewById(R.id.dot6);
        label1 = root.findViewById(R.id.label1);
        label2 = root.findViewById(R.id.label2);
        label3 = root.findViewById(R.id.label3);
        label4 = root.findViewById(R.id.label4);
        label5 = root.findViewById(R.id.label5);
        label6 = root.findViewById(R.id.label6);
        toggleLabel = root.findViewById(R.id.toggle_label);
        // The fingerprint key is the view with the cancel key's id, so finger and the
        // R.id.btnCancel entry in KEYS are one and the same view.
        finger = root.findViewById(R.id.btnCancel);
    }

    public abstract void setKeyboard(@Nullable LoginPassKeyboard keyboard);

    @Nullable
    public LoginPassKeyboard getKeyboard() {
        return keyboard;
    }

    @NonNull
    public static LoginKeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The data binding runtime picks the binding class registered for this layout. With
        // attachToRoot false, root only supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.login_password_keyboard_layout, root, attachToRoot, null);
    }
}
