/*
 * Supplies ValdaRiaRepository objects assembled from the Room database, the Apollo repository and
 * app preferences. The constructor and create() only store three providers. get() reads them in
 * declaration order and passes the results to newInstance, which calls the repository constructor
 * directly.
 */
package app.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.factories.ApolloRepository;

import com.draledor.acuvue.consumer.data.room.ApplicationDatabase;

import app.brand.AppPreferences;

/**
 * Builds a ValdaRiaRepository, the same type TwelveDependencyFactory passes on to
 * AccountViewModel.
 */
public final class ThreeDependencyFactory implements Factory<ValdaRiaRepository> {
  private final Provider<ApplicationDatabase> applicationDatabaseProvider;

  private final Provider<ApolloRepository> apolloRepositoryProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public ThreeDependencyFactory(Provider<ApplicationDatabase> applicationDatabaseProvider,
      Provider<ApolloRepository> apolloRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.applicationDatabaseProvider = applicationDatabaseProvider;
    this.apolloRepositoryProvider = apolloRepositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public ValdaRiaRepository get() {
    // Providers are invoked in the order database, Apollo, preferences; if one throws, the
    // remaining ones are not called and nothing is returned. Each successful call yields a fresh
    // repository.
    return newInstance(applicationDatabaseProvider.get(), apolloRepositoryProvider.get(), appPreferencesProvider.get());
  }

  /**
   * Static entry point that takes the same three providers, in the same order, as the constructor.
   */
  public static ThreeDependencyFactory create(
      Provider<ApplicationDatabase> applicationDatabaseProvider,
      Provider<ApolloRepository> apolloRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new ThreeDependencyFactory(applicationDatabaseProvider, apolloRepositoryProvider, appPreferencesProvider);
  }

  /**
   * Parameter order is database, Apollo, preferences, matching the ValdaRiaRepository
   * constructor. ThreeDependencyServiceFactory takes Apollo first, so their argument lists are not
   * interchangeable.
   */
  public static ValdaRiaRepository newInstance(ApplicationDatabase applicationDatabase,
      ApolloRepository apolloRepository, AppPreferences appPreferences) {
    return new ValdaRiaRepository(applicationDatabase, apolloRepository, appPreferences);
  }
}
