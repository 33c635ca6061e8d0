/*
 * Binds a row layout with a title, subtitle, action button, footer text, divider and recycler
 * list. It also keeps a boolean and two nullable strings for a subclass to render. Three extra
 * fields alias views that already have fields, so the same widget can be reached under two names.
 * Unlike most bindings in this package, creation goes through GuidedListBindingImpl.create rather
 * than inflateInternal.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draledor.acuvue.consumer.R;

public abstract class GuidedListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final Guideline guideline;
    /** The order row's status text, pack list and reorder button under the names the orders adapter uses. */
    @NonNull
    public final TextView statusText;
    @NonNull
    public final RecyclerView packsRecycler;
    @NonNull
    public final Button reorderButton;
    // variables
    protected boolean expanded;
    @Nullable
    protected String secondaryText;
    @Nullable
    protected String primaryText;

    /**
     * The constructor receives eight views but fills eleven fields, because the last three
     * assignments reuse parameters.
     */
    protected GuidedListBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout container
        , View divider
        , TextView titleText
        , TextView subtitleText
        , Button actionButton
        , TextView footerText
        , RecyclerView itemList
        , Guideline guideline
        ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.footerText = footerText;
        this.itemList = itemList;
        this.guideline = guideline;
        // Because these take the parameters themselves, statusText == footerText, packsRecycler ==
        // itemList and reorderButton == actionButton hold for every instance. Any text, adapter or
        // listener set through one name shows up under the other.
        this.statusText = footerText;
        this.packsRecycler = itemList;
        this.reorderButton = actionButton;
    }
    /**
     * The three setters are abstract; only the subclass decides how expanded, secondaryText and
     * primaryText reach the views.
     */
    public abstract void setExpanded(boolean expanded);
    public abstract void setSecondaryText(@Nullable String secondaryText);
    public abstract void setPrimaryText(@Nullable String primaryText);
    /**
     * Passes the default binding component, not null, to the four-argument overload.
     */
    @NonNull
    public static GuidedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Hands every argument unchanged to GuidedListBindingImpl.create; no layout resource is named
     * in this class.
     */
    @NonNull
    public static GuidedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot,  @Nullable Object bindingComponent) {
        return GuidedListBindingImpl.create(inflater, root, attachToRoot, bindingComponent);
    }

    /**
     * expanded has no initializer, so this is false until it is assigned; both string getters
     * likewise return null until set.
     */
    public boolean getExpanded() {
        return expanded;
    }
    public String getSecondaryText() {
        return secondaryText;
    }
    public String getPrimaryText() {
        return primaryText;
    }
}
