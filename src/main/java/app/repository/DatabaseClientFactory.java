package app.repository;

import J8.d_2;
import J8.i_2;

import com.draledor.acuvue.consumer.data.room.ApplicationDatabase;

import app.brand.AppPreferences;

/**
 * Produces a UserSettingsProvider. It takes the same two inputs, in the same order, as
 * DatabaseRepositoryFactory.
 */
public final class DatabaseClientFactory implements d_2<UserSettingsProvider> {
  private final i_2<ApplicationDatabase> applicationDatabaseProvider;

  private final i_2<AppPreferences> appPreferencesProvider;

  public DatabaseClientFactory(i_2<ApplicationDatabase> applicationDatabaseProvider,
      i_2<AppPreferences> appPreferencesProvider) {
    this.applicationDatabaseProvider = applicationDatabaseProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public UserSettingsProvider get() {
    // Each call asks both providers again, database first, and builds a new instance.
    return newInstance(applicationDatabaseProvider.get(), appPreferencesProvider.get());
  }

  public static DatabaseClientFactory create(
      i_2<ApplicationDatabase> applicationDatabaseProvider,
      i_2<AppPreferences> appPreferencesProvider) {
    return new DatabaseClientFactory(applicationDatabaseProvider, appPreferencesProvider);
  }

  public static UserSettingsProvider newInstance(ApplicationDatabase applicationDatabase,
      AppPreferences appPreferences) {
    return new UserSettingsProvider(applicationDatabase, appPreferences);
  }
}
