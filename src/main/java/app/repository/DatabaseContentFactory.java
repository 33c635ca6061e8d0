package app.repository;

import J8.d_2;
import J8.i_2;

import app.factories.ApolloRepository;

import com.draledor.acuvue.consumer.data.room.ApplicationDatabase;

import app.brand.AppPreferences;
import app.dispatchers.DispatcherProvider;

/**
 * Builds the OrderRepository type that TwelveDependencyFactory takes as an input to
 * AccountViewModel.
 */
public final class DatabaseContentFactory implements d_2<OrderRepository> {
  private final i_2<ApplicationDatabase> applicationDatabaseProvider;

  private final i_2<ApolloRepository> apolloRepositoryProvider;

  private final i_2<AppPreferences> appPreferencesProvider;

  private final i_2<DispatcherProvider> dispatcherProvider;

  public DatabaseContentFactory(i_2<ApplicationDatabase> applicationDatabaseProvider,
      i_2<ApolloRepository> apolloRepositoryProvider,
      i_2<AppPreferences> appPreferencesProvider,
      i_2<DispatcherProvider> dispatcherProvider) {
    this.applicationDatabaseProvider = applicationDatabaseProvider;
    this.apolloRepositoryProvider = apolloRepositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public OrderRepository get() {
    // The four providers are queried left to right on every call; nothing is held between calls.
    return newInstance(applicationDatabaseProvider.get(), apolloRepositoryProvider.get(), appPreferencesProvider.get(), dispatcherProvider.get());
  }

  public static DatabaseContentFactory create(
      i_2<ApplicationDatabase> applicationDatabaseProvider,
      i_2<ApolloRepository> apolloRepositoryProvider,
      i_2<AppPreferences> appPreferencesProvider,
      i_2<DispatcherProvider> dispatcherProvider) {
    return new DatabaseContentFactory(applicationDatabaseProvider, apolloRepositoryProvider, appPreferencesProvider, dispatcherProvider);
  }

  /**
   * Argument order (database, Apollo, preferences, dispatcher) must match the OrderRepository
   * constructor. No null checks happen here.
   */
  public static OrderRepository newInstance(ApplicationDatabase applicationDatabase,
      ApolloRepository apolloRepository, AppPreferences appPreferences,
      DispatcherProvider dispatcherProvider) {
    return new OrderRepository(applicationDatabase, apolloRepository, appPreferences, dispatcherProvider);
  }
}
