/*
 * Abstract binding for an appointment check screen: eighteen view fields plus four bound values
 * (item, enabled flag, heading and model). Each value has an abstract setter for subclasses and a
 * getter that reads the matching protected field, so a getter reflects only what a subclass setter
 * stored. Until a setter runs, the getters return Java defaults: null, or false for enabled.
 * Inflation uses a fixed layout resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.store.AppointmentSummaryFragment;
import app.store.AppointmentViewModel;
import com.draledor.acuvue.consumer.R;

public abstract class ItemDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final Guideline anchor;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textA;
    @NonNull
    public final TextView textB;
    @NonNull
    public final TextView textC;
    @NonNull
    public final TextView textD;
    @NonNull
    public final TextView textE;
    @NonNull
    public final TextView textF;
    @NonNull
    public final TextView textG;
    @NonNull
    public final TextView textH;
    @NonNull
    public final TextView textJ;
    @NonNull
    public final TextView textK;
    @NonNull
    public final View overlay;
    /**
     * Written by subclass setters; read back by the getters below.
     */
    protected AppointmentViewModel mItem;
    protected boolean mEnabled;
    protected String mHeading;
    protected AppointmentSummaryFragment mModel;

    /**
     * Parameter-to-field renames: chipIText becomes textG, chipKText textH, chipLText textJ,
     * chipMText textK and chipNText label1, while headerLayout becomes anchor, debugButton
     * actionButton, sheetHandle closeButton, cardTitleText titleView and cardSubtitleText
     * subtitleView.
     */
    protected ItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                @NonNull TextView cardSubtitleText, @NonNull TextView cardTitleText,
                                @NonNull ImageButton sheetHandle, @NonNull TextView chipAText,
                                @NonNull TextView chipBText, @NonNull TextView chipCText, @NonNull Guideline headerLayout,
                                @NonNull Button debugButton, @NonNull View contentOverlay, @NonNull ImageView cardIconImage,
                                @NonNull TextView chipDText, @NonNull TextView chipEText, @NonNull TextView chipFText,
                                @NonNull TextView chipIText, @NonNull TextView chipKText, @NonNull TextView chipLText,
                                @NonNull TextView chipMText, @NonNull TextView chipNText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleView = cardSubtitleText;
        this.titleView = cardTitleText;
        this.closeButton = sheetHandle;
        this.textA = chipAText;
        this.textB = chipBText;
        this.textC = chipCText;
        this.anchor = headerLayout;
        this.actionButton = debugButton;
        this.overlay = contentOverlay;
        this.imageView = cardIconImage;
        this.textD = chipDText;
        this.textE = chipEText;
        this.textF = chipFText;
        this.textG = chipIText;
        this.textH = chipKText;
        this.textJ = chipLText;
        this.textK = chipMText;
        // label1 is declared at the end of the class; a final field may be assigned here whatever
        // its position in the source.
        this.label1 = chipNText;
    }

    @NonNull
    public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot) {
        // The default component is discarded; the overload receives null.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot, @Nullable Object component) {
        // Throws ClassCastException if the layout's binding is not an ItemDetailBinding.
        return (ItemDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_appointment_check, root, attachToRoot, component);
    }


    public abstract void setModel(
            @Nullable AppointmentSummaryFragment Model);

    @Nullable
    public AppointmentSummaryFragment getModel() {
        return mModel;
    }


    /**
     * The primitive field means getEnabled returns false until this has been called with true.
     */
    public abstract void setEnabled(boolean Enabled);

    public boolean getEnabled() {
        return mEnabled;
    }


    public abstract void setHeading(@Nullable String Heading);

    @Nullable
    public String getHeading() {
        return mHeading;
    }


    public abstract void setItem(
            @Nullable AppointmentViewModel Item);

    @Nullable
    public AppointmentViewModel getItem() {
        return mItem;
    }
    /**
     * Final field filled from the chipNText constructor argument.
     */
    @NonNull
    public final TextView label1;
}
