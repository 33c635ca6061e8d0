/*
 * Abstract data-binding base for the child profile card: it keeps the card's six views as final
 * fields and three nullable strings (hint, description, title) that subclasses apply through the
 * abstract setters and the getters read back. The inflate overloads build layout
 * child_profile_card_active through ViewDataBinding.inflateInternal. The bind overloads wrap a
 * root that has already been inflated. Both return the result cast to this type. Overloads that
 * take no component pass DataBindingUtil.getDefaultComponent().
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;

/**
 * Views and variables of layout/child_profile_card_active; CardItemBinding7 fills them in.
 */
public abstract class ChildProfileCardActiveBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.TextView descriptionView;
    @NonNull
    public final android.widget.ImageView labelView;
    @NonNull
    public final android.widget.TextView hintView;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;

    /**
     * The getters below return whatever a subclass setter last stored here, so each of these reads
     * null until its setter runs.
     */
    @Nullable
    protected String hint;
    @Nullable
    protected String description;
    @Nullable
    protected String title;

    /**
     * localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
     * views come from the caller and are only stored here.
     */
    protected ChildProfileCardActiveBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.ImageView iconView
            , android.widget.TextView descriptionView
            , android.widget.ImageView labelView
            , android.widget.TextView hintView
            , android.widget.TextView titleView
            , androidx.cardview.widget.CardView cardView
            ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.descriptionView = descriptionView;
        this.labelView = labelView;
        this.hintView = hintView;
        this.titleView = titleView;
        this.cardView = cardView;
    }

    public abstract void setHint(@Nullable String hint);

    public abstract void setDescription(@Nullable String description);

    public abstract void setTitle(@Nullable String title);

    @NonNull
    public static ChildProfileCardActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true and a non-null root, the card is added to root at once. Otherwise
        // root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChildProfileCardActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChildProfileCardActiveBinding>inflateInternal(inflater, R.layout.child_profile_card_active, root, attachToRoot, component);
    }

    @NonNull
    public static ChildProfileCardActiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChildProfileCardActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root's layout attributes get no parent layout params until
        // the caller adds the view somewhere.
        return ViewDataBinding.<ChildProfileCardActiveBinding>inflateInternal(inflater, R.layout.child_profile_card_active, null, false, component);
    }

    public static ChildProfileCardActiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ChildProfileCardActiveBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of child_profile_card_active, as the cast from the base bind
        // result assumes.
        return (ChildProfileCardActiveBinding) bind(component, view, R.layout.child_profile_card_active);
    }

    public String getHint() {
        return hint;
    }
    public String getDescription() {
        return description;
    }
    public String getTitle() {
        return title;
    }
}
