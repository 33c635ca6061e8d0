/*
 * Supplies LensesRepository instances built from the Room database, the Apollo repository, app
 * preferences and a DispatcherProvider. Each dependency is resolved through its own provider at
 * get() time. The results are passed positionally into newInstance, which calls the
 * LensesRepository constructor in the same order.
 */
package app.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.factories.ApolloRepository;

import com.draledor.acuvue.consumer.data.room.ApplicationDatabase;

import app.brand.AppPreferences;
import app.dispatchers.DispatcherProvider;

public final class FourDependencyFactory implements Factory<LensesRepository> {
  private final Provider<ApplicationDatabase> applicationDatabaseProvider;

  private final Provider<ApolloRepository> apolloRepositoryProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public FourDependencyFactory(Provider<ApplicationDatabase> applicationDatabaseProvider,
      Provider<ApolloRepository> apolloRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.applicationDatabaseProvider = applicationDatabaseProvider;
    this.apolloRepositoryProvider = apolloRepositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LensesRepository get() {
    // Each call constructs a separate LensesRepository; the four providers are read with the
    // database first and the dispatcher last.
    return newInstance(applicationDatabaseProvider.get(), apolloRepositoryProvider.get(), appPreferencesProvider.get(), dispatcherProvider.get());
  }

  public static FourDependencyFactory create(
      Provider<ApplicationDatabase> applicationDatabaseProvider,
      Provider<ApolloRepository> apolloRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new FourDependencyFactory(applicationDatabaseProvider, apolloRepositoryProvider, appPreferencesProvider, dispatcherProvider);
  }

  /**
   * Callers must keep the order database, Apollo, preferences, dispatcher; all four parameter
   * types differ, so swapping two of them will not compile unless one type is assignable to the
   * other.
   */
  public static LensesRepository newInstance(ApplicationDatabase applicationDatabase,
      ApolloRepository apolloRepository, AppPreferences appPreferences,
      DispatcherProvider dispatcherProvider) {
    return new LensesRepository(applicationDatabase, apolloRepository, appPreferences, dispatcherProvider);
  }
}
