/*
 * Dagger factory for ConfigViewModel. It holds providers for the application, a content source and
 * a coroutine dispatcher, and each get() asks every provider for a value and builds a new view
 * model from them. create wraps the providers, while newInstance builds a view model directly from
 * values already in hand.
 */
package app.recaptcha;

import dagger.internal.Factory;
import dagger.internal.Provider;


import kotlinx.coroutines.CoroutineDispatcher;

import android.app.Application;

import app.repository.ContentSource;

public final class PresenterFactory implements Factory<ConfigViewModel> {
    private final Provider<Application> applicationProvider;

    private final Provider<ContentSource> contentSourceProvider;

    private final Provider<CoroutineDispatcher> dispatcherProvider;

    public PresenterFactory(Provider<Application> applicationProvider,
                            Provider<ContentSource> contentSourceProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
        this.applicationProvider = applicationProvider;
        this.contentSourceProvider = contentSourceProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static PresenterFactory create(
            Provider<Application> applicationProvider,
            Provider<ContentSource> contentSourceProvider,
            Provider<CoroutineDispatcher> dispatcherProvider) {
        return new PresenterFactory(applicationProvider, contentSourceProvider, dispatcherProvider);
    }

    public static ConfigViewModel newInstance(Application application,
                                              ContentSource contentService, CoroutineDispatcher parent) {
        return new ConfigViewModel(application, contentService, parent);
    }

    /**
     * Each call returns a new ConfigViewModel, so any reuse is up to whoever calls get().
     */
    @Override
    public ConfigViewModel get() {
        // Argument order must match the ConfigViewModel constructor: application, content source,
        // then the dispatcher.
        return newInstance(applicationProvider.get(), contentSourceProvider.get(),
                dispatcherProvider.get());
    }
}
