/*
 * Static setters that fill a BaseActivity's public dependency fields. They must run before any
 * method that reads those fields; handleError, for example, dereferences config.
 */
package app.recaptcha;

import app.analytics.AnalyticsTracker2;

import app.brand.AppPreferences;

import app.errors.ErrorHandler;

import app.phone.ViewModelFactory;

public abstract class BaseActivityInjector {
    /**
     * Inject the dependencies
     */
    public static void setLogger(BaseActivity baseActivity, AnalyticsTracker2 logger) {
        baseActivity.logger = logger;
    }

    public static void setConfig(BaseActivity baseActivity, AppPreferences config) {
        baseActivity.config = config;
    }

    public static void setTracker(BaseActivity baseActivity, ViewModelFactory tracker) {
        // One instance fills both tracker and mViewModelFactory, so the two fields always refer to
        // the same object.
        baseActivity.tracker = tracker;
        baseActivity.mViewModelFactory = tracker;
    }

    public static void setErrorReporter(BaseActivity baseActivity, ErrorHandler errorReporter) {
        baseActivity.errorReporter = errorReporter;
    }
}
