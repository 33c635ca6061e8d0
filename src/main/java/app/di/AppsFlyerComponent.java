/*
 * Declares an injector component built in steps. The builder takes the Application and three
 * string settings, and each setter returns the builder so calls can chain before build.
 */
package app.di;

import android.app.Application;

import injection.Injector;

public interface AppsFlyerComponent extends Injector {

    interface AppsFlyerComponentBuilder {

        AppsFlyerComponentBuilder setApplication(final Application application);

        AppsFlyerComponentBuilder setAppId(String appId);

        AppsFlyerComponentBuilder setDevKey(String devKey);

        AppsFlyerComponentBuilder setUserId(String userId);

        AppsFlyerComponent build();
    }
}
