package app.repository;

import J8.d_2;
import J8.i_2;

import app.factories.ApolloRepository;

import com.draledor.acuvue.consumer.data.room.ApplicationDatabase;

import app.brand.AppPreferences;

/**
 * Builds an AppointmentViewModel, the same type TwelveDependencyFactory takes as one of its
 * inputs.
 */
public final class ThreeDependencyServiceFactory implements d_2<AppointmentViewModel> {
  private final i_2<ApolloRepository> apolloRepositoryProvider;

  private final i_2<ApplicationDatabase> applicationDatabaseProvider;

  private final i_2<AppPreferences> appPreferencesProvider;

  public ThreeDependencyServiceFactory(i_2<ApolloRepository> apolloRepositoryProvider,
      i_2<ApplicationDatabase> applicationDatabaseProvider,
      i_2<AppPreferences> appPreferencesProvider) {
    this.apolloRepositoryProvider = apolloRepositoryProvider;
    this.applicationDatabaseProvider = applicationDatabaseProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public AppointmentViewModel get() {
    return newInstance(apolloRepositoryProvider.get(), applicationDatabaseProvider.get(), appPreferencesProvider.get());
  }

  public static ThreeDependencyServiceFactory create(
      i_2<ApolloRepository> apolloRepositoryProvider,
      i_2<ApplicationDatabase> applicationDatabaseProvider,
      i_2<AppPreferences> appPreferencesProvider) {
    return new ThreeDependencyServiceFactory(apolloRepositoryProvider, applicationDatabaseProvider, appPreferencesProvider);
  }

  /**
   * Apollo comes first here, unlike ThreeDependencyFactory, where the database leads. Keep this
   * order in step with the AppointmentViewModel constructor.
   */
  public static AppointmentViewModel newInstance(ApolloRepository apolloRepository,
      ApplicationDatabase applicationDatabase, AppPreferences appPreferences) {
    return new AppointmentViewModel(apolloRepository, applicationDatabase, appPreferences);
  }
}
