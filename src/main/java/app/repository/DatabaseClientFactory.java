/*
 * Produces a UserSettingsProvider backed by the Room ApplicationDatabase and AppPreferences,
 * resolving both through Dagger providers each time get() is called.
 */
package app.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.draledor.acuvue.consumer.data.room.ApplicationDatabase;

import app.brand.AppPreferences;

public final class DatabaseClientFactory implements Factory<UserSettingsProvider> {
  private final Provider<ApplicationDatabase> applicationDatabaseProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public DatabaseClientFactory(Provider<ApplicationDatabase> applicationDatabaseProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.applicationDatabaseProvider = applicationDatabaseProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public UserSettingsProvider get() {
    // Each call yields a new UserSettingsProvider; the database is requested first, then
    // preferences, in argument order.
    return newInstance(applicationDatabaseProvider.get(), appPreferencesProvider.get());
  }

  public static DatabaseClientFactory create(
      Provider<ApplicationDatabase> applicationDatabaseProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new DatabaseClientFactory(applicationDatabaseProvider, appPreferencesProvider);
  }

  /**
   * Has the same parameter order and types as DatabaseRepositoryFactory.newInstance, though that
   * method returns a ConsumerLiveDataProvider instead.
   */
  public static UserSettingsProvider newInstance(ApplicationDatabase applicationDatabase,
      AppPreferences appPreferences) {
    return new UserSettingsProvider(applicationDatabase, appPreferences);
  }
}
