/*
 * Gives typed access to a primary and a secondary text surrounded by top and bottom Space views in
 * R.layout.layout_spaced_text_binding. It has no variables. The three-argument inflate forwards to
 * the four-argument one with a null component, and the four-argument one inflates and casts.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.draledor.acuvue.consumer.R;

public abstract class SpacedTextBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The two Space fields let callers adjust spacing, for example through visibility or size,
     * without looking the views up.
     */
    public final Space topSpace;
    public final TextView primary;
    public final TextView secondary;
    public final Space bottomSpace;
    /**
     * Each view is stored as given, with no null check.
     */
    protected SpacedTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Space topSpace, TextView primary, TextView secondary, Space bottomSpace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topSpace = topSpace;
        this.primary = primary;
        this.secondary = secondary;
        this.bottomSpace = bottomSpace;
    }

    @NonNull

    public static SpacedTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Forwards to the four-argument inflate with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull

    public static SpacedTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if inflateInternal builds this binding type for the layout.
        return (SpacedTextBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_spaced_text_binding, root, attachToRoot, component
        );
    }
}
