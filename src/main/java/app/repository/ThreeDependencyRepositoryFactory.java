/*
 * Creates ConsumerDataRepository instances from the Room database, app preferences and a
 * DispatcherProvider, with no Apollo dependency. Providers are stored at construction and resolved
 * inside get(). TwelveDependencyFactory accepts a Provider<ConsumerDataRepository>, which is the
 * type built here.
 */
package app.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.draledor.acuvue.consumer.data.room.ApplicationDatabase;

import app.brand.AppPreferences;
import app.dispatchers.DispatcherProvider;

public final class ThreeDependencyRepositoryFactory implements Factory<ConsumerDataRepository> {
  private final Provider<ApplicationDatabase> applicationDatabaseProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public ThreeDependencyRepositoryFactory(Provider<ApplicationDatabase> applicationDatabaseProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.applicationDatabaseProvider = applicationDatabaseProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ConsumerDataRepository get() {
    // Resolves the database, then preferences, then the dispatcher, and builds a new repository
    // each time; a failing provider ends the call before construction.
    return newInstance(applicationDatabaseProvider.get(), appPreferencesProvider.get(), dispatcherProvider.get());
  }

  public static ThreeDependencyRepositoryFactory create(
      Provider<ApplicationDatabase> applicationDatabaseProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new ThreeDependencyRepositoryFactory(applicationDatabaseProvider, appPreferencesProvider, dispatcherProvider);
  }

  /**
   * Argument order matches the ConsumerDataRepository constructor call: database, preferences,
   * dispatcher.
   */
  public static ConsumerDataRepository newInstance(ApplicationDatabase applicationDatabase,
      AppPreferences appPreferences, DispatcherProvider dispatcherProvider) {
    return new ConsumerDataRepository(applicationDatabase, appPreferences, dispatcherProvider);
  }
}
