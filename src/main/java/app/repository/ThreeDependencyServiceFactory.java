/*
 * Builds AppointmentViewModel objects from the Apollo repository, the Room database and app
 * preferences, all read through providers when get() runs. TwelveDependencyFactory takes a
 * Provider<AppointmentViewModel>, so this output type is one of its inputs.
 */
package app.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.factories.ApolloRepository;

import com.draledor.acuvue.consumer.data.room.ApplicationDatabase;

import app.brand.AppPreferences;

public final class ThreeDependencyServiceFactory implements Factory<AppointmentViewModel> {
  private final Provider<ApolloRepository> apolloRepositoryProvider;

  private final Provider<ApplicationDatabase> applicationDatabaseProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public ThreeDependencyServiceFactory(Provider<ApolloRepository> apolloRepositoryProvider,
      Provider<ApplicationDatabase> applicationDatabaseProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.apolloRepositoryProvider = apolloRepositoryProvider;
    this.applicationDatabaseProvider = applicationDatabaseProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public AppointmentViewModel get() {
    // Apollo is resolved first, then the database, then preferences; a new view model is created
    // on every call.
    return newInstance(apolloRepositoryProvider.get(), applicationDatabaseProvider.get(), appPreferencesProvider.get());
  }

  public static ThreeDependencyServiceFactory create(
      Provider<ApolloRepository> apolloRepositoryProvider,
      Provider<ApplicationDatabase> applicationDatabaseProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new ThreeDependencyServiceFactory(apolloRepositoryProvider, applicationDatabaseProvider, appPreferencesProvider);
  }

  /**
   * Apollo comes first in this signature, while ThreeDependencyFactory.newInstance starts with the
   * database even though it takes the same three types.
   */
  public static AppointmentViewModel newInstance(ApolloRepository apolloRepository,
      ApplicationDatabase applicationDatabase, AppPreferences appPreferences) {
    return new AppointmentViewModel(apolloRepository, applicationDatabase, appPreferences);
  }
}
