package app.di;

import J8.d_2;
import J8.h_2;
import J8.i_2;
import android.app.Application;
import android.content.SharedPreferences;

/**
 * Yields the result of provideSharedPreferences. SecurePreferencesFactory returns the same type
 * from provideDefaultPreferences, so when wiring, keep each factory on its matching parameter.
 */
public final class PreferencesFactory implements d_2<SharedPreferences> {
  private final NetworkModule module;

  private final i_2<Application> application;

  public PreferencesFactory(NetworkModule module, i_2<Application> application) {
    this.module = module;
    this.application = application;
  }

  public static PreferencesFactory create(NetworkModule module, i_2<Application> application) {
    return new PreferencesFactory(module, application);
  }

  public static SharedPreferences providePreferences(NetworkModule module, Application application) {
    return h_2.e(module.provideSharedPreferences(application));
  }

  @Override
  public SharedPreferences get() {
    return providePreferences(module, application.get());
  }
}
