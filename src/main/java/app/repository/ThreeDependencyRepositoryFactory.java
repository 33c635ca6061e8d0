package app.repository;

import J8.d_2;
import J8.i_2;

import com.draledor.acuvue.consumer.data.room.ApplicationDatabase;

import app.brand.AppPreferences;
import app.dispatchers.DispatcherProvider;

/**
 * Builds the ConsumerDataRepository type that TwelveDependencyFactory passes to AccountViewModel.
 * Unlike the other database factories, it takes no Apollo provider.
 */
public final class ThreeDependencyRepositoryFactory implements d_2<ConsumerDataRepository> {
  private final i_2<ApplicationDatabase> applicationDatabaseProvider;

  private final i_2<AppPreferences> appPreferencesProvider;

  private final i_2<DispatcherProvider> dispatcherProvider;

  public ThreeDependencyRepositoryFactory(i_2<ApplicationDatabase> applicationDatabaseProvider,
      i_2<AppPreferences> appPreferencesProvider,
      i_2<DispatcherProvider> dispatcherProvider) {
    this.applicationDatabaseProvider = applicationDatabaseProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ConsumerDataRepository get() {
    // Database, preferences and dispatcher providers are queried in that order on each call.
    return newInstance(applicationDatabaseProvider.get(), appPreferencesProvider.get(), dispatcherProvider.get());
  }

  public static ThreeDependencyRepositoryFactory create(
      i_2<ApplicationDatabase> applicationDatabaseProvider,
      i_2<AppPreferences> appPreferencesProvider,
      i_2<DispatcherProvider> dispatcherProvider) {
    return new ThreeDependencyRepositoryFactory(applicationDatabaseProvider, appPreferencesProvider, dispatcherProvider);
  }

  public static ConsumerDataRepository newInstance(ApplicationDatabase applicationDatabase,
      AppPreferences appPreferences, DispatcherProvider dispatcherProvider) {
    return new ConsumerDataRepository(applicationDatabase, appPreferences, dispatcherProvider);
  }
}
