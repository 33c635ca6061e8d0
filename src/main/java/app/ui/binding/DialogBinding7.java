/*
 * Holds final references to the thirteen views of
 * R.layout.fragment_dialog_contextual_tutorial_all_about_cl, among them close and menu buttons, a
 * ScrollView, several text views and three Guidelines. It also holds one bindable variable,
 * dialog, of type ContextualTutorialDialog. Callers create it with inflate, which sends the layout
 * id to ViewDataBinding.inflateInternal and casts the result to this type. Storing the dialog is
 * left to a subclass through setDialog; getDialog only returns it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.ui.dialogs.ContextualTutorialDialog;

public abstract class DialogBinding7 extends ViewDataBinding {

    // variables
    protected ContextualTutorialDialog dialog;

    public final Button closeButton;
    public final ImageButton menuButton;
    public final ScrollView scrollView;
    public final ImageView iconView;
    public final TextView titleView;
    public final Guideline topGuideline;
    public final TextView bodyView;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView footerText;
    public final TextView captionView;
    public final Guideline startGuideline;
    public final Guideline endGuideline;
    /**
     * A subclass must pass its views in this parameter order. Several parameters share the
     * TextView or Guideline type, so a swapped argument would still compile but point a field at
     * the wrong widget.
     */
    protected DialogBinding7(Object _bindingComponent, View _root, int _localFieldCount
        , Button closeButton
        , ImageButton menuButton
        , ScrollView scrollView
        , ImageView iconView
        , TextView titleView
        , Guideline topGuideline
        , TextView bodyView
        , TextView primaryText
        , TextView secondaryText
        , TextView footerText
        , TextView captionView
        , Guideline startGuideline
        , Guideline endGuideline
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.menuButton = menuButton;
        this.scrollView = scrollView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.topGuideline = topGuideline;
        this.bodyView = bodyView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.footerText = footerText;
        this.captionView = captionView;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
    }
    /**
     * Shorter form for callers without a custom binding component. It delegates with null as the
     * component.
     */
    public static DialogBinding7 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    public static DialogBinding7 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (DialogBinding7) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_contextual_tutorial_all_about_cl, root, attachToRoot, bindingComponent);
    }
    public abstract void setDialog(ContextualTutorialDialog dialog);

    public ContextualTutorialDialog getDialog() {
        return dialog;
    }
}
