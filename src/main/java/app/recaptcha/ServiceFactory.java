package app.recaptcha;

import J8.d_2;

import J8.i_2;

import app.analytics.AnalyticsTracker2;

import android.app.Application;

/**
 * Every get call builds a new RecaptchaViewModel from the current provider values. No instance is
 * cached.
 */
public final class ServiceFactory implements d_2<RecaptchaViewModel> {
    private final i_2<Application> applicationProvider;

    private final i_2<AnalyticsTracker2> analyticsTrackerProvider;

    public ServiceFactory(i_2<Application> applicationProvider,
                          i_2<AnalyticsTracker2> analyticsTrackerProvider) {
        this.applicationProvider = applicationProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    public static ServiceFactory create(i_2<Application> applicationProvider,
                                        i_2<AnalyticsTracker2> analyticsTrackerProvider) {
        return new ServiceFactory(applicationProvider, analyticsTrackerProvider);
    }

    /**
     * For callers that already hold the application and tracker, skipping the providers.
     */
    public static RecaptchaViewModel newInstance(Application application,
                                                 AnalyticsTracker2 instrumentation) {
        return new RecaptchaViewModel(application, instrumentation);
    }

    @Override
    public RecaptchaViewModel get() {
        return newInstance((Application) applicationProvider.get(),
                (AnalyticsTracker2) analyticsTrackerProvider.get());
    }
}
