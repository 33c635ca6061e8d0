/*
 * Dagger factory for RecaptchaViewModel. Each get() pulls the application and the analytics
 * tracker from their providers and constructs a new view model. newInstance does the same from
 * values already in hand, and create wraps the providers.
 */
package app.recaptcha;

import dagger.internal.Factory;
import dagger.internal.Provider;


import app.analytics.AnalyticsTracker2;

import android.app.Application;

public final class ServiceFactory implements Factory<RecaptchaViewModel> {
    private final Provider<Application> applicationProvider;

    private final Provider<AnalyticsTracker2> analyticsTrackerProvider;

    public ServiceFactory(Provider<Application> applicationProvider,
                          Provider<AnalyticsTracker2> analyticsTrackerProvider) {
        this.applicationProvider = applicationProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    public static ServiceFactory create(Provider<Application> applicationProvider,
                                        Provider<AnalyticsTracker2> analyticsTrackerProvider) {
        return new ServiceFactory(applicationProvider, analyticsTrackerProvider);
    }

    public static RecaptchaViewModel newInstance(Application application,
                                                 AnalyticsTracker2 instrumentation) {
        return new RecaptchaViewModel(application, instrumentation);
    }

    /**
     * No caching: each call returns a separate instance built from whatever the providers return
     * at that moment.
     */
    @Override
    public RecaptchaViewModel get() {
        return newInstance(applicationProvider.get(),
                analyticsTrackerProvider.get());
    }
}
