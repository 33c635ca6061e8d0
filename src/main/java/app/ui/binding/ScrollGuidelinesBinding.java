/*
 * Declares the abstract binding for a scrolling screen with two buttons, a back button, an icon, a
 * title, body text and three constraint Guidelines. There are no variables and no inflate methods,
 * so a subclass supplies all the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollGuidelinesBinding extends ViewDataBinding {

    public final Button primaryButton;
    public final ImageButton backButton;
    public final ScrollView scrollView;
    public final ImageView iconImage;
    public final TextView titleText;
    public final Guideline startGuideline;
    public final Button secondaryButton;
    public final TextView bodyText;
    public final Guideline endGuideline;
    public final Guideline bottomGuideline;

    /**
     * Ten views are stored in the order received. The three Guidelines are kept so code can move
     * their positions at run time.
     */
    protected ScrollGuidelinesBinding(Object _bindingComponent, View _root, int _localFieldCount, Button primaryButton, ImageButton backButton, ScrollView scrollView, ImageView iconImage, TextView titleText, Guideline startGuideline, Button secondaryButton, TextView bodyText, Guideline endGuideline, Guideline bottomGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.backButton = backButton;
        this.scrollView = scrollView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.startGuideline = startGuideline;
        this.secondaryButton = secondaryButton;
        this.bodyText = bodyText;
        this.endGuideline = endGuideline;
        this.bottomGuideline = bottomGuideline;
    }
}
