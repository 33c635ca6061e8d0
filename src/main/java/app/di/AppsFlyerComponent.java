package app.di;

import android.app.Application;

import dagger.android.AndroidInjector;

public interface AppsFlyerComponent extends AndroidInjector {

    /**
     * Fluent builder: each setter returns the builder, so calls chain before build().
     */
    interface AppsFlyerComponentBuilder {

        AppsFlyerComponentBuilder setApplication(final Application application);

        AppsFlyerComponentBuilder setAppId(String appId);

        AppsFlyerComponentBuilder setDevKey(String devKey);

        AppsFlyerComponentBuilder setUserId(String userId);

        AppsFlyerComponent build();
    }
}
