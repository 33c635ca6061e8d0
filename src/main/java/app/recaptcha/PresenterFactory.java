package app.recaptcha;

import J8.d_2;

import J8.i_2;

import kotlinx.coroutines.CoroutineDispatcher;

import android.app.Application;

import app.repository.ContentSource;

/**
 * Every get call builds a new ConfigViewModel and reads all three providers again. No instance is
 * cached.
 */
public final class PresenterFactory implements d_2<ConfigViewModel> {
    private final i_2<Application> applicationProvider;

    private final i_2<ContentSource> contentSourceProvider;

    private final i_2<CoroutineDispatcher> dispatcherProvider;

    public PresenterFactory(i_2<Application> applicationProvider,
                            i_2<ContentSource> contentSourceProvider, i_2<CoroutineDispatcher> dispatcherProvider) {
        this.applicationProvider = applicationProvider;
        this.contentSourceProvider = contentSourceProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static PresenterFactory create(
            i_2<Application> applicationProvider,
            i_2<ContentSource> contentSourceProvider,
            i_2<CoroutineDispatcher> dispatcherProvider) {
        return new PresenterFactory(applicationProvider, contentSourceProvider, dispatcherProvider);
    }

    /**
     * For callers that already hold the dependencies, skipping the providers.
     */
    public static ConfigViewModel newInstance(Application application,
                                              ContentSource contentService, CoroutineDispatcher parent) {
        return new ConfigViewModel(application, contentService, parent);
    }

    @Override
    public ConfigViewModel get() {
        // Argument order must match the ConfigViewModel constructor: application, content source,
        // then the K_2 value.
        return newInstance((Application) applicationProvider.get(), (ContentSource) contentSourceProvider.get(),
                (CoroutineDispatcher) dispatcherProvider.get());
    }
}
