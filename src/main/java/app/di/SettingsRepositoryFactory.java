/*
 * Dagger factory that builds AppPreferences through NetworkModule.provideEnvironment from two
 * SharedPreferences instances, one plain and one secure.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import android.content.SharedPreferences;
import app.brand.AppPreferences;

public final class SettingsRepositoryFactory implements Factory<AppPreferences> {
  private final NetworkModule module;

  private final Provider<SharedPreferences> preferences;

  private final Provider<SharedPreferences> securePreferences;

  /**
   * Both providers share the type Provider<SharedPreferences>, so the compiler cannot catch a
   * swap; parameter order alone decides which becomes preferences and which becomes
   * securePreferences.
   */
  public SettingsRepositoryFactory(NetworkModule module, Provider<SharedPreferences> preferences, Provider<SharedPreferences> securePreferences) {
    this.module = module;
    this.preferences = preferences;
    this.securePreferences = securePreferences;
  }

  public static SettingsRepositoryFactory create(NetworkModule module, Provider<SharedPreferences> preferences, Provider<SharedPreferences> securePreferences) {
    return new SettingsRepositoryFactory(module, preferences, securePreferences);
  }

  public static AppPreferences provideRepository(NetworkModule module, SharedPreferences preferences, SharedPreferences securePreferences) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(module.provideEnvironment(preferences, securePreferences));
  }

  @Override
  public AppPreferences get() {
    // Both providers are resolved on each get, preferences before securePreferences, matching the
    // module's parameter order.
    return provideRepository(module, preferences.get(), securePreferences.get());
  }
}
