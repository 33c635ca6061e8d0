package app.di;

import J8.d_2;
import J8.h_2;
import J8.i_2;
import android.app.Application;
import android.content.SharedPreferences;

/**
 * Yields the result of provideDefaultPreferences. PreferencesFactory yields a second
 * SharedPreferences of the same type, so the two are told apart only by which factory is wired
 * where.
 */
public final class SecurePreferencesFactory implements d_2<SharedPreferences> {
  private final NetworkModule module;

  private final i_2<Application> application;

  public SecurePreferencesFactory(NetworkModule module, i_2<Application> application) {
    this.module = module;
    this.application = application;
  }

  public static SecurePreferencesFactory create(NetworkModule module, i_2<Application> application) {
    return new SecurePreferencesFactory(module, application);
  }

  public static SharedPreferences provideSecurePreferences(NetworkModule module, Application application) {
    return h_2.e(module.provideDefaultPreferences(application));
  }

  @Override
  public SharedPreferences get() {
    return provideSecurePreferences(module, application.get());
  }
}
