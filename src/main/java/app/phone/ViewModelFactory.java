/*
 * Looks up the requested class as an exact map key and asks its provider for a new or scoped
 * instance; ViewModelProvider calls create only when its store holds no view model of that class
 * yet.
 */
package app.phone;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

/**
 * Creates the app's view models from the providers the component binds, one per view model class.
 */
public class ViewModelFactory implements ViewModelProvider.Factory {
    private final Map<Class<? extends ViewModel>, Provider<? extends ViewModel>> creators;

    public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<? extends ViewModel>> creators) {
        this.creators = creators;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Only an exact class key matches, so a subclass or interface of a bound view model finds
        // nothing.
        Provider<? extends ViewModel> creator = creators.get(modelClass);
        if (creator == null) {
            // An unbound class fails at once rather than yielding null.
            throw new IllegalArgumentException("Unknown view model class " + modelClass);
        }
        // The unchecked cast holds as long as each map key is bound to a provider of that same
        // class.
        return (T) creator.get();
    }
}
