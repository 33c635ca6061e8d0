/*
 * provideAppsFlyerLib returns the library's shared instance. provideTracker wraps such an
 * instance, together with the Application, in a new AppsFlyerTracker.
 */
package app.di;

import android.app.Application;

import app.analytics.AnalyticsTracker2;
import app.analytics.AppsFlyerTracker;

import com.appsflyer.AppsFlyerLib;

public class AppsFlyerModule {

    AnalyticsTracker2 provideTracker(final AppsFlyerLib lib, final Application application) {
        return new AppsFlyerTracker(lib, application);
    }

    AppsFlyerLib provideAppsFlyerLib() {
        return AppsFlyerLib.getInstance();
    }
}
