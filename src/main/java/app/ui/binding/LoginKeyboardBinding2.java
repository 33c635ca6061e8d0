/*
 * Wraps a numeric keyboard layout: ten digit buttons, close, backspace and OK buttons, two row
 * containers, a guideline and six image/text pairs, plus a bindable LoginPassKeyboard. Both
 * inflate overloads end in ViewDataBinding.inflateInternal with the keyboard layout. That call
 * returns the generated concrete subclass, which supplies every view to the constructor and
 * implements setKeyboard. The view fields are public and final, so callers read views straight
 * from the binding.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.ui.views.LoginPassKeyboard;

/**
 * Abstract, so an instance comes only from inflate or from a subclass.
 */
public abstract class LoginKeyboardBinding2 extends androidx.databinding.ViewDataBinding {

    //Initializing the various views
    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final ImageButton backspaceButton;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final Button digit1Button;

    @NonNull
    public final Button digit2Button;

    @NonNull
    public final Button digit3Button;

    @NonNull
    public final Button digit4Button;

    @NonNull
    public final Button digit5Button;

    @NonNull
    public final Button digit6Button;

    @NonNull
    public final Button digit7Button;

    @NonNull
    public final Button digit8Button;

    @NonNull
    public final Button digit9Button;

    @NonNull
    public final Button digit0Button;

    @NonNull
    public final LinearLayout topRow;

    @NonNull
    public final LinearLayout bottomRow;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final ImageView imageView5;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final ImageView imageView6;

    @NonNull
    public final TextView textView6;

    /**
     * Declared among the view fields but not a view. It is the only bindable value here and stays
     * null until a subclass stores one.
     */
    @Bindable
    protected LoginPassKeyboard keyboard;

    /**
     * Passed last to the constructor even though it is declared after keyboard, so field order and
     * argument order differ here.
     */
    @NonNull
    public final Button okButton;

    //Sets the various views
    protected LoginKeyboardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageButton closeButton, ImageButton backspaceButton,
                                    Guideline guideline, Button digit1Button, Button digit2Button,
                                    Button digit3Button, Button digit4Button, Button digit5Button,
                                    Button digit6Button, Button digit7Button, Button digit8Button,
                                    Button digit9Button, Button digit0Button, LinearLayout topRow,
                                    LinearLayout bottomRow, ImageView imageView1, TextView textView1,
                                    ImageView imageView2, TextView textView2, ImageView imageView3,
                                    TextView textView3, ImageView imageView4, TextView textView4,
                                    ImageView imageView5, TextView textView5, ImageView imageView6,
                                    TextView textView6, Button okButton) {
        // The constructor takes 28 views positionally and most share a type: eleven Buttons for
        // the digits and OK, six ImageViews and six TextViews. Swapping two same-typed arguments
        // still compiles but binds a view to the wrong field. The order here must match what the
        // concrete subclass passes.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.backspaceButton = backspaceButton;
        this.guideline = guideline;
        // The digit fields run 1 through 9 and then 0, following the argument order rather than
        // numeric order.
        this.digit1Button = digit1Button;
        this.digit2Button = digit2Button;
        this.digit3Button = digit3Button;
        this.digit4Button = digit4Button;
        this.digit5Button = digit5Button;
        this.digit6Button = digit6Button;
        this.digit7Button = digit7Button;
        this.digit8Button = digit8Button;
        this.digit9Button = digit9Button;
        this.digit0Button = digit0Button;
        this.topRow = topRow;
        this.bottomRow = bottomRow;
        this.imageView1 = imageView1;
        this.textView1 = textView1;
        this.imageView2 = imageView2;
        this.textView2 = textView2;
        this.imageView3 = imageView3;
        this.textView3 = textView3;
        this.imageView4 = imageView4;
        this.textView4 = textView4;
        this.imageView5 = imageView5;
        this.textView5 = textView5;
        this.imageView6 = imageView6;
        this.textView6 = textView6;
        this.okButton = okButton;
    }

    //Inflates the layout for the keyboard
    @NonNull
    public static LoginKeyboardBinding2 inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with the default component registered with DataBindingUtil, which may be null.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    //Inflates the layout for the keyboard with the given binding component
    @NonNull
    public static LoginKeyboardBinding2 inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent,
                                                @Nullable Object dataBindingComponent) {
        // parent supplies layout parameters; only with attachToParent true is the inflated root
        // also added to it.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_login_keyboard_binding2, parent,
                attachToParent, dataBindingComponent);
    }

    //Sets the keyboard
    public abstract void setKeyboard(@Nullable LoginPassKeyboard keyboard);

    /**
     * Returns the protected field as is; it is null until a subclass assigns it.
     */
    public LoginPassKeyboard getKeyboard() {
        return keyboard;
    }
}
