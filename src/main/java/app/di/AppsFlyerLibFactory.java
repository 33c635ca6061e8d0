/*
 * Hands out the AppsFlyerLib that the module's provideAppsFlyerLib returns, which is the library's
 * shared getInstance object. If that call returns null, checkNotNullFromProvides throws a
 * NullPointerException.
 */
package app.di;

import com.appsflyer.AppsFlyerLib;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppsFlyerLibFactory implements Factory<AppsFlyerLib> {
  private final AppsFlyerModule module;

  public AppsFlyerLibFactory(AppsFlyerModule module) {
    this.module = module;
  }

  @Override
  public AppsFlyerLib get() {
    return provide(module);
  }

  public static AppsFlyerLibFactory create(AppsFlyerModule module) {
    return new AppsFlyerLibFactory(module);
  }

  public static AppsFlyerLib provide(AppsFlyerModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideAppsFlyerLib());
  }
}
