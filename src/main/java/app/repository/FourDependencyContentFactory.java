package app.repository;

import J8.d_2;
import J8.i_2;

import app.factories.ApolloRepository;

import com.draledor.acuvue.consumer.data.room.ApplicationDatabase;

import app.brand.AppPreferences;
import app.dispatchers.DispatcherProvider;

/**
 * Builds the NotificationViewModel type that TwelveDependencyFactory receives as one of its
 * providers. Each get() yields a new instance.
 */
public final class FourDependencyContentFactory implements d_2<NotificationViewModel> {
  private final i_2<ApplicationDatabase> applicationDatabaseProvider;

  private final i_2<ApolloRepository> apolloRepositoryProvider;

  private final i_2<AppPreferences> appPreferencesProvider;

  private final i_2<DispatcherProvider> dispatcherProvider;

  public FourDependencyContentFactory(i_2<ApplicationDatabase> applicationDatabaseProvider,
      i_2<ApolloRepository> apolloRepositoryProvider,
      i_2<AppPreferences> appPreferencesProvider,
      i_2<DispatcherProvider> dispatcherProvider) {
    this.applicationDatabaseProvider = applicationDatabaseProvider;
    this.apolloRepositoryProvider = apolloRepositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public NotificationViewModel get() {
    // Providers are read in declaration order; an exception in one skips the rest and nothing is
    // built.
    return newInstance(applicationDatabaseProvider.get(), apolloRepositoryProvider.get(), appPreferencesProvider.get(), dispatcherProvider.get());
  }

  public static FourDependencyContentFactory create(
      i_2<ApplicationDatabase> applicationDatabaseProvider,
      i_2<ApolloRepository> apolloRepositoryProvider,
      i_2<AppPreferences> appPreferencesProvider,
      i_2<DispatcherProvider> dispatcherProvider) {
    return new FourDependencyContentFactory(applicationDatabaseProvider, apolloRepositoryProvider, appPreferencesProvider, dispatcherProvider);
  }

  /**
   * Takes the same four inputs, in the same order, as DatabaseContentFactory and
   * FourDependencyFactory; only the built type differs.
   */
  public static NotificationViewModel newInstance(ApplicationDatabase applicationDatabase,
      ApolloRepository apolloRepository, AppPreferences appPreferences,
      DispatcherProvider dispatcherProvider) {
    return new NotificationViewModel(applicationDatabase, apolloRepository, appPreferences, dispatcherProvider);
  }
}
