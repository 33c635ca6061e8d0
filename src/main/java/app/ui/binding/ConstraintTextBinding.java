/*
 * Declares an abstract binding that holds four text strings and exposes a divider, title,
 * container, confirm button, badge and three text views. It declares no setters, getters or
 * inflate methods, so the strings are reachable only from subclasses and package code.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintTextBinding extends ViewDataBinding {

    /**
     * Four strings are held but only three text view fields exist (firstText, secondText,
     * thirdText), so mFourthText has no view of its own here.
     */
    protected String mFirstText;
    protected String mSecondText;
    protected String mThirdText;
    protected String mFourthText;

    public final android.widget.ImageView divider;
    public final android.widget.TextView title;
    public final ConstraintLayout container;
    public final Button confirmButton;
    public final ImageView badge;
    public final android.widget.TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    protected ConstraintTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView divider, TextView title, ConstraintLayout container, Button confirmButton
        , ImageView badge, TextView firstText, TextView secondText, TextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.title = title;
        this.container = container;
        this.confirmButton = confirmButton;
        this.badge = badge;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
