package app.di;

import J8.d_2;
import J8.h_2;
import J8.i_2;
import android.content.SharedPreferences;
import app.brand.AppPreferences;

/**
 * Builds AppPreferences from two SharedPreferences providers that share one type.
 */
public final class SettingsRepositoryFactory implements d_2<AppPreferences> {
  private final NetworkModule module;

  private final i_2<SharedPreferences> preferences;

  private final i_2<SharedPreferences> securePreferences;

  public SettingsRepositoryFactory(NetworkModule module, i_2<SharedPreferences> preferences, i_2<SharedPreferences> securePreferences) {
    this.module = module;
    this.preferences = preferences;
    this.securePreferences = securePreferences;
  }

  public static SettingsRepositoryFactory create(NetworkModule module, i_2<SharedPreferences> preferences, i_2<SharedPreferences> securePreferences) {
    return new SettingsRepositoryFactory(module, preferences, securePreferences);
  }

  public static AppPreferences provideRepository(NetworkModule module, SharedPreferences preferences, SharedPreferences securePreferences) {
    return h_2.e(module.provideEnvironment(preferences, securePreferences));
  }

  @Override
  public AppPreferences get() {
    // Order matters here: preferences goes first and securePreferences second into
    // provideEnvironment. Swapping them still compiles but hands over the other store.
    return provideRepository(module, preferences.get(), securePreferences.get());
  }
}
