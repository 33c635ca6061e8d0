/*
 * Static setters that fill a BaseFragment's dependency fields, which stay null until these run.
 * errorReporter is package-private, so only code in this package can set it.
 */
package app.recaptcha;

import app.analytics.AnalyticsTracker2;

import app.brand.AppPreferences;

import app.errors.ErrorHandler;

import app.phone.ViewModelFactory;

public abstract class BaseFragmentInjector {
    public static void setLogger(BaseFragment baseFragment, AnalyticsTracker2 logger) {
        baseFragment.logger = logger;
    }

    public static void setConfig(BaseFragment baseFragment, AppPreferences config) {
        // One preferences object fills both config and mSharedPrefsHelper, just as setTracker
        // fills both tracker fields with one instance.
        baseFragment.config = config;
        baseFragment.mSharedPrefsHelper = config;
    }

    public static void setTracker(BaseFragment baseFragment, ViewModelFactory tracker) {
        baseFragment.tracker = tracker;
        baseFragment.mViewModelFactory = tracker;
    }

    public static void setErrorReporter(BaseFragment baseFragment, ErrorHandler errorReporter) {
        baseFragment.errorReporter = errorReporter;
    }
}
