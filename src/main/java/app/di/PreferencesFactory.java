/*
 * Dagger factory that supplies SharedPreferences by handing the Application to
 * NetworkModule.provideSharedPreferences.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import android.app.Application;
import android.content.SharedPreferences;

public final class PreferencesFactory implements Factory<SharedPreferences> {
  private final NetworkModule module;

  private final Provider<Application> application;

  public PreferencesFactory(NetworkModule module, Provider<Application> application) {
    this.module = module;
    this.application = application;
  }

  public static PreferencesFactory create(NetworkModule module, Provider<Application> application) {
    return new PreferencesFactory(module, application);
  }

  public static SharedPreferences providePreferences(NetworkModule module, Application application) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null instead of
    // passing it on.
    return Preconditions.checkNotNullFromProvides(module.provideSharedPreferences(application));
  }

  @Override
  public SharedPreferences get() {
    // The Application provider is resolved on each get, and the module method runs every time.
    return providePreferences(module, application.get());
  }
}
