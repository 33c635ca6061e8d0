package app.repository;

import J8.d_2;
import J8.i_2;

import app.factories.ApolloRepository;

import com.draledor.acuvue.consumer.data.room.ApplicationDatabase;

import app.brand.AppPreferences;
import app.dispatchers.DispatcherProvider;

/**
 * Builds a LensesRepository from four providers. Each provider is resolved on every get(), so
 * nothing is cached between calls in this class.
 */
public final class FourDependencyFactory implements d_2<LensesRepository> {
  private final i_2<ApplicationDatabase> applicationDatabaseProvider;

  private final i_2<ApolloRepository> apolloRepositoryProvider;

  private final i_2<AppPreferences> appPreferencesProvider;

  private final i_2<DispatcherProvider> dispatcherProvider;

  public FourDependencyFactory(i_2<ApplicationDatabase> applicationDatabaseProvider,
      i_2<ApolloRepository> apolloRepositoryProvider,
      i_2<AppPreferences> appPreferencesProvider,
      i_2<DispatcherProvider> dispatcherProvider) {
    this.applicationDatabaseProvider = applicationDatabaseProvider;
    this.apolloRepositoryProvider = apolloRepositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LensesRepository get() {
    // Providers are called left to right. An exception from one stops the remaining calls, and no
    // repository is built.
    return newInstance(applicationDatabaseProvider.get(), apolloRepositoryProvider.get(), appPreferencesProvider.get(), dispatcherProvider.get());
  }

  public static FourDependencyFactory create(
      i_2<ApplicationDatabase> applicationDatabaseProvider,
      i_2<ApolloRepository> apolloRepositoryProvider,
      i_2<AppPreferences> appPreferencesProvider,
      i_2<DispatcherProvider> dispatcherProvider) {
    return new FourDependencyFactory(applicationDatabaseProvider, apolloRepositoryProvider, appPreferencesProvider, dispatcherProvider);
  }

  /**
   * No null checks here; values reach the LensesRepository constructor as given, in this order.
   */
  public static LensesRepository newInstance(ApplicationDatabase applicationDatabase,
      ApolloRepository apolloRepository, AppPreferences appPreferences,
      DispatcherProvider dispatcherProvider) {
    return new LensesRepository(applicationDatabase, apolloRepository, appPreferences, dispatcherProvider);
  }
}
