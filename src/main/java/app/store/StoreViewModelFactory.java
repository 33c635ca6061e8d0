package app.store;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a StoreViewModel from the application field alone. Every get() returns a new instance
 * with no store set.
 */
@SuppressWarnings("java:S1905")
public final class StoreViewModelFactory implements Factory<StoreViewModel> {
    private final Provider<Application> applicationProvider;

    public StoreViewModelFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    /**
     * Creates a new instance of factory {@link StoreViewModelFactory} using the provided application provider.
     *
     * @param applicationProvider the provider for the application instance
     * @return a new instance of {@link StoreViewModelFactory}
     */
    public static StoreViewModelFactory create(Provider<Application> applicationProvider) {
        return new StoreViewModelFactory(applicationProvider);
    }

    /**
     * Provides a {@link StoreViewModel} instance initialized with the given application context.
     *
     * @param application The {@link Application} instance used by the ViewModel.
     * @return A new {@link StoreViewModel} instance.
     */
    public static StoreViewModel provideViewModel(Application application) {
        return new StoreViewModel(application);
    }

    @Override
    public StoreViewModel get() {
        // The application field is read again on every call.
        return provideViewModel(applicationProvider.get());
    }
}
