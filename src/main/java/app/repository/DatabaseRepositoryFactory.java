package app.repository;

import J8.d_2;
import J8.i_2;

import com.draledor.acuvue.consumer.data.room.ApplicationDatabase;

import app.brand.AppPreferences;

/**
 * Yields a new ConsumerLiveDataProvider per get(), built from the database and preferences
 * providers.
 */
public final class DatabaseRepositoryFactory implements d_2<ConsumerLiveDataProvider> {
  private final i_2<ApplicationDatabase> applicationDatabaseProvider;

  private final i_2<AppPreferences> appPreferencesProvider;

  public DatabaseRepositoryFactory(i_2<ApplicationDatabase> applicationDatabaseProvider,
      i_2<AppPreferences> appPreferencesProvider) {
    this.applicationDatabaseProvider = applicationDatabaseProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public ConsumerLiveDataProvider get() {
    // The database provider is queried before preferences. If it throws, preferences are never
    // requested.
    return newInstance(applicationDatabaseProvider.get(), appPreferencesProvider.get());
  }

  public static DatabaseRepositoryFactory create(
      i_2<ApplicationDatabase> applicationDatabaseProvider,
      i_2<AppPreferences> appPreferencesProvider) {
    return new DatabaseRepositoryFactory(applicationDatabaseProvider, appPreferencesProvider);
  }

  public static ConsumerLiveDataProvider newInstance(ApplicationDatabase applicationDatabase,
      AppPreferences appPreferences) {
    return new ConsumerLiveDataProvider(applicationDatabase, appPreferences);
  }
}
