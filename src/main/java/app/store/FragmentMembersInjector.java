package app.store;

import app.brand.AppPreferences;
import app.errors.ErrorHandler;
import app.phone.ViewModelFactory;

import app.analytics.AnalyticsTracker2;

/**
 * Static setters that write four fields of an AppointmentBaseFragment directly. Each one
 * overwrites its field, accepts null and is independent of the others, so all four must be called
 * before the fragment uses those fields.
 */
public abstract class FragmentMembersInjector {
    /**
     * Injects an {@link AnalyticsTracker2} instance into the given {@link AppointmentBaseFragment}.
     *
     * @param instance the {@link AppointmentBaseFragment} to inject the tracker into
     * @param tracker  the {@link AnalyticsTracker2} instance to be injected
     */
    public static void injectTracker(AppointmentBaseFragment instance, AnalyticsTracker2 tracker) {
        instance.analyticsTracker = tracker;
    }

    /**
     * Injects a {@link AppPreferences} instance into the given {@link AppointmentBaseFragment}.
     *
     * @param instance         the {@link AppointmentBaseFragment} to inject the preferences into
     * @param sharedPrefsHelper the {@link AppPreferences} instance to be injected
     */
    public static void injectSession(AppointmentBaseFragment instance, AppPreferences sharedPrefsHelper) {
        instance.sharedPrefsHelper = sharedPrefsHelper;
    }

    /**
     * Injects a {@link ViewModelFactory} instance into the given {@link AppointmentBaseFragment}.
     *
     * @param instance the {@link AppointmentBaseFragment} to inject the ViewModelFactory into
     * @param factory  the {@link ViewModelFactory} instance to be injected
     */
    public static void injectEvents(AppointmentBaseFragment instance, ViewModelFactory factory) {
        // The factory goes into viewModelFactory, whatever the method name suggests.
        instance.viewModelFactory = factory;
    }

    /**
     * Injects a {@link ErrorHandler} instance into the given {@link AppointmentBaseFragment}.
     *
     * @param instance  the {@link AppointmentBaseFragment} to inject the handler into
     * @param navigator the {@link ErrorHandler} instance to be injected
     */
    public static void injectNavigator(AppointmentBaseFragment instance, ErrorHandler navigator) {
        // The value is stored in uiErrorHandler, whatever the parameter name suggests.
        instance.uiErrorHandler = navigator;
    }
}
