/*
 * Produces the AnalyticsTracker2 by taking an AppsFlyerLib and an Application from their providers
 * and passing both to the module's provideTracker. The instance get path and the static provide
 * path end in the same call, so a caller that already holds both values can skip the providers.
 */
package app.di;

import android.app.Application;

import app.analytics.AnalyticsTracker2;

import com.appsflyer.AppsFlyerLib;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppsFlyerTrackerFactory implements Factory<AnalyticsTracker2> {
  private final AppsFlyerModule module;

  private final Provider<AppsFlyerLib> appsFlyerLibProvider;

  private final Provider<Application> applicationProvider;

  public AppsFlyerTrackerFactory(AppsFlyerModule module,
      Provider<AppsFlyerLib> appsFlyerLibProvider, Provider<Application> applicationProvider) {
    this.module = module;
    this.appsFlyerLibProvider = appsFlyerLibProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Both providers are read on every call, in argument order, and nothing is stored here. Because
   * the module's provideTracker uses new, each call builds a fresh tracker.
   */
  @Override
  public AnalyticsTracker2 get() {
    return provide(module, appsFlyerLibProvider.get(), applicationProvider.get());
  }

  public static AppsFlyerTrackerFactory create(AppsFlyerModule module,
      Provider<AppsFlyerLib> appsFlyerLibProvider, Provider<Application> applicationProvider) {
    return new AppsFlyerTrackerFactory(module, appsFlyerLibProvider, applicationProvider);
  }

  public static AnalyticsTracker2 provide(AppsFlyerModule module, AppsFlyerLib lib,
      Application application) {
    return Preconditions.checkNotNullFromProvides(module.provideTracker(lib, application));
  }
}
