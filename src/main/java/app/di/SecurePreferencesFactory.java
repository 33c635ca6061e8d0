/*
 * Dagger factory for a second SharedPreferences binding; unlike PreferencesFactory, it calls
 * NetworkModule.provideDefaultPreferences with the Application.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import android.app.Application;
import android.content.SharedPreferences;

public final class SecurePreferencesFactory implements Factory<SharedPreferences> {
  private final NetworkModule module;

  private final Provider<Application> application;

  public SecurePreferencesFactory(NetworkModule module, Provider<Application> application) {
    this.module = module;
    this.application = application;
  }

  public static SecurePreferencesFactory create(NetworkModule module, Provider<Application> application) {
    return new SecurePreferencesFactory(module, application);
  }

  public static SharedPreferences provideSecurePreferences(NetworkModule module, Application application) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null instead of
    // passing it on.
    return Preconditions.checkNotNullFromProvides(module.provideDefaultPreferences(application));
  }

  @Override
  public SharedPreferences get() {
    // The Application provider is resolved on each get, and the module method runs every time.
    return provideSecurePreferences(module, application.get());
  }
}
