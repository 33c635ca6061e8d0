/*
 * Builds a ConsumerLiveDataProvider from the Room database and AppPreferences, deferring both
 * lookups to get() so nothing is resolved when the factory is created.
 */
package app.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.draledor.acuvue.consumer.data.room.ApplicationDatabase;

import app.brand.AppPreferences;

public final class DatabaseRepositoryFactory implements Factory<ConsumerLiveDataProvider> {
  private final Provider<ApplicationDatabase> applicationDatabaseProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public DatabaseRepositoryFactory(Provider<ApplicationDatabase> applicationDatabaseProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.applicationDatabaseProvider = applicationDatabaseProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public ConsumerLiveDataProvider get() {
    // Nothing is cached: each call resolves both providers again and wraps the results in a new
    // ConsumerLiveDataProvider.
    return newInstance(applicationDatabaseProvider.get(), appPreferencesProvider.get());
  }

  public static DatabaseRepositoryFactory create(
      Provider<ApplicationDatabase> applicationDatabaseProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new DatabaseRepositoryFactory(applicationDatabaseProvider, appPreferencesProvider);
  }

  /**
   * Lets callers that already hold a database and preferences build the object without providers.
   */
  public static ConsumerLiveDataProvider newInstance(ApplicationDatabase applicationDatabase,
      AppPreferences appPreferences) {
    return new ConsumerLiveDataProvider(applicationDatabase, appPreferences);
  }
}
