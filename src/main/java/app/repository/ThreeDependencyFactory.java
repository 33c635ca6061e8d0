package app.repository;

import J8.d_2;
import J8.i_2;

import app.factories.ApolloRepository;

import com.draledor.acuvue.consumer.data.room.ApplicationDatabase;

import app.brand.AppPreferences;

/**
 * Builds a ValdaRiaRepository, the same type TwelveDependencyFactory passes on to
 * AccountViewModel.
 */
public final class ThreeDependencyFactory implements d_2<ValdaRiaRepository> {
  private final i_2<ApplicationDatabase> applicationDatabaseProvider;

  private final i_2<ApolloRepository> apolloRepositoryProvider;

  private final i_2<AppPreferences> appPreferencesProvider;

  public ThreeDependencyFactory(i_2<ApplicationDatabase> applicationDatabaseProvider,
      i_2<ApolloRepository> apolloRepositoryProvider,
      i_2<AppPreferences> appPreferencesProvider) {
    this.applicationDatabaseProvider = applicationDatabaseProvider;
    this.apolloRepositoryProvider = apolloRepositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public ValdaRiaRepository get() {
    return newInstance(applicationDatabaseProvider.get(), apolloRepositoryProvider.get(), appPreferencesProvider.get());
  }

  public static ThreeDependencyFactory create(
      i_2<ApplicationDatabase> applicationDatabaseProvider,
      i_2<ApolloRepository> apolloRepositoryProvider,
      i_2<AppPreferences> appPreferencesProvider) {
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
