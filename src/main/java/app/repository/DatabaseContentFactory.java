/*
 * Assembles an OrderRepository from four collaborators: the Room database, the Apollo repository,
 * app preferences and a DispatcherProvider. The constructor and create() only store the providers.
 * get() reads all four and hands them to newInstance, which calls the OrderRepository constructor
 * in the same positional order. TwelveDependencyFactory accepts OrderRepository through a
 * provider, which is the type this factory makes.
 */
package app.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.factories.ApolloRepository;

import com.draledor.acuvue.consumer.data.room.ApplicationDatabase;

import app.brand.AppPreferences;
import app.dispatchers.DispatcherProvider;

public final class DatabaseContentFactory implements Factory<OrderRepository> {
  private final Provider<ApplicationDatabase> applicationDatabaseProvider;

  private final Provider<ApolloRepository> apolloRepositoryProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public DatabaseContentFactory(Provider<ApplicationDatabase> applicationDatabaseProvider,
      Provider<ApolloRepository> apolloRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.applicationDatabaseProvider = applicationDatabaseProvider;
    this.apolloRepositoryProvider = apolloRepositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public OrderRepository get() {
    // Providers are read in the order database, Apollo, preferences, dispatcher; an exception from
    // one stops the rest, and no OrderRepository is built.
    return newInstance(applicationDatabaseProvider.get(), apolloRepositoryProvider.get(), appPreferencesProvider.get(), dispatcherProvider.get());
  }

  public static DatabaseContentFactory create(
      Provider<ApplicationDatabase> applicationDatabaseProvider,
      Provider<ApolloRepository> apolloRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new DatabaseContentFactory(applicationDatabaseProvider, apolloRepositoryProvider, appPreferencesProvider, dispatcherProvider);
  }

  /**
   * Has the same signature as FourDependencyFactory.newInstance, which returns a LensesRepository
   * instead.
   */
  public static OrderRepository newInstance(ApplicationDatabase applicationDatabase,
      ApolloRepository apolloRepository, AppPreferences appPreferences,
      DispatcherProvider dispatcherProvider) {
    return new OrderRepository(applicationDatabase, apolloRepository, appPreferences, dispatcherProvider);
  }
}
