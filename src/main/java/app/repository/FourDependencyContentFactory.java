/*
 * Creates NotificationViewModel objects from the Room database, Apollo repository, app preferences
 * and a DispatcherProvider. All four come from providers that the constructor stores and only
 * get() reads. TwelveDependencyFactory holds a Provider<NotificationViewModel>, which matches the
 * type produced here.
 */
package app.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.factories.ApolloRepository;

import com.draledor.acuvue.consumer.data.room.ApplicationDatabase;

import app.brand.AppPreferences;
import app.dispatchers.DispatcherProvider;

public final class FourDependencyContentFactory implements Factory<NotificationViewModel> {
  private final Provider<ApplicationDatabase> applicationDatabaseProvider;

  private final Provider<ApolloRepository> apolloRepositoryProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Stores the providers without calling them, so any failure in resolving a dependency surfaces
   * only from get().
   */
  public FourDependencyContentFactory(Provider<ApplicationDatabase> applicationDatabaseProvider,
      Provider<ApolloRepository> apolloRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.applicationDatabaseProvider = applicationDatabaseProvider;
    this.apolloRepositoryProvider = apolloRepositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public NotificationViewModel get() {
    // Reads the four providers left to right and builds a new view model on each call; no instance
    // is kept between calls.
    return newInstance(applicationDatabaseProvider.get(), apolloRepositoryProvider.get(), appPreferencesProvider.get(), dispatcherProvider.get());
  }

  public static FourDependencyContentFactory create(
      Provider<ApplicationDatabase> applicationDatabaseProvider,
      Provider<ApolloRepository> apolloRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new FourDependencyContentFactory(applicationDatabaseProvider, apolloRepositoryProvider, appPreferencesProvider, dispatcherProvider);
  }

  /**
   * Its parameter list matches FourDependencyFactory.newInstance and
   * DatabaseContentFactory.newInstance exactly, so a call site has to be told apart by its return
   * type, not its arguments.
   */
  public static NotificationViewModel newInstance(ApplicationDatabase applicationDatabase,
      ApolloRepository apolloRepository, AppPreferences appPreferences,
      DispatcherProvider dispatcherProvider) {
    return new NotificationViewModel(applicationDatabase, apolloRepository, appPreferences, dispatcherProvider);
  }
}
