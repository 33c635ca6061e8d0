package app.repository;

import J8.d_2;
import J8.i_2;

import app.analytics.AnalyticsTracker2;
import app.brand.AppPreferences;
import app.dispatchers.DispatcherProvider;
import app.factories.AuthRepository;
import app.factories.ApolloRepository;

import com.draledor.acuvue.consumer.data.room.ApplicationDatabase;

/**
 * Builds an AccountViewModel from twelve providers. Two inputs are themselves view models
 * (AppointmentViewModel, NotificationViewModel); whether they are shared with other users depends
 * on what their providers return.
 */
public final class TwelveDependencyFactory implements d_2<AccountViewModel> {
  private final i_2<AuthRepository> authRepositoryProvider;

  private final i_2<ApolloRepository> apolloRepositoryProvider;

  private final i_2<ApplicationDatabase> applicationDatabaseProvider;

  private final i_2<ConsumerDataRepository> consumerDataRepositoryProvider;

  private final i_2<AppointmentViewModel> appointmentViewModelProvider;

  private final i_2<CacheOperations> cacheOperationsProvider;

  private final i_2<OrderRepository> orderRepositoryProvider;

  private final i_2<ValdaRiaRepository> valdaRiaRepositoryProvider;

  private final i_2<NotificationViewModel> notificationViewModelProvider;

  private final i_2<AppPreferences> appPreferencesProvider;

  private final i_2<AnalyticsTracker2> analyticsTrackerProvider;

  private final i_2<DispatcherProvider> dispatcherProvider;

  /**
   * Only stores the providers. Nothing is resolved until get(), so a failing provider shows up on
   * get() rather than at construction.
   */
  public TwelveDependencyFactory(i_2<AuthRepository> authRepositoryProvider,
      i_2<ApolloRepository> apolloRepositoryProvider,
      i_2<ApplicationDatabase> applicationDatabaseProvider,
      i_2<ConsumerDataRepository> consumerDataRepositoryProvider,
      i_2<AppointmentViewModel> appointmentViewModelProvider,
      i_2<CacheOperations> cacheOperationsProvider,
      i_2<OrderRepository> orderRepositoryProvider,
      i_2<ValdaRiaRepository> valdaRiaRepositoryProvider,
      i_2<NotificationViewModel> notificationViewModelProvider,
      i_2<AppPreferences> appPreferencesProvider,
      i_2<AnalyticsTracker2> analyticsTrackerProvider,
      i_2<DispatcherProvider> dispatcherProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.apolloRepositoryProvider = apolloRepositoryProvider;
    this.applicationDatabaseProvider = applicationDatabaseProvider;
    this.consumerDataRepositoryProvider = consumerDataRepositoryProvider;
    this.appointmentViewModelProvider = appointmentViewModelProvider;
    this.cacheOperationsProvider = cacheOperationsProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.valdaRiaRepositoryProvider = valdaRiaRepositoryProvider;
    this.notificationViewModelProvider = notificationViewModelProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AccountViewModel get() {
    // Arguments are evaluated left to right, so providers are queried in parameter order. If one
    // throws, the ones after it are never called. Each call builds a new AccountViewModel.
    return newInstance(authRepositoryProvider.get(), apolloRepositoryProvider.get(), applicationDatabaseProvider.get(), consumerDataRepositoryProvider.get(), appointmentViewModelProvider.get(), cacheOperationsProvider.get(), orderRepositoryProvider.get(), valdaRiaRepositoryProvider.get(), notificationViewModelProvider.get(), appPreferencesProvider.get(), analyticsTrackerProvider.get(), dispatcherProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same twelve providers.
   */
  public static TwelveDependencyFactory create(
      i_2<AuthRepository> authRepositoryProvider,
      i_2<ApolloRepository> apolloRepositoryProvider,
      i_2<ApplicationDatabase> applicationDatabaseProvider,
      i_2<ConsumerDataRepository> consumerDataRepositoryProvider,
      i_2<AppointmentViewModel> appointmentViewModelProvider,
      i_2<CacheOperations> cacheOperationsProvider,
      i_2<OrderRepository> orderRepositoryProvider,
      i_2<ValdaRiaRepository> valdaRiaRepositoryProvider,
      i_2<NotificationViewModel> notificationViewModelProvider,
      i_2<AppPreferences> appPreferencesProvider,
      i_2<AnalyticsTracker2> analyticsTrackerProvider,
      i_2<DispatcherProvider> dispatcherProvider) {
    return new TwelveDependencyFactory(authRepositoryProvider, apolloRepositoryProvider, applicationDatabaseProvider, consumerDataRepositoryProvider, appointmentViewModelProvider, cacheOperationsProvider, orderRepositoryProvider, valdaRiaRepositoryProvider, notificationViewModelProvider, appPreferencesProvider, analyticsTrackerProvider, dispatcherProvider);
  }

  /**
   * Builds directly from already resolved instances, bypassing the providers. Argument order must
   * match the AccountViewModel constructor, and no null checks happen here.
   */
  public static AccountViewModel newInstance(AuthRepository authRepository,
      ApolloRepository apolloRepository, ApplicationDatabase applicationDatabase,
      ConsumerDataRepository consumerDataRepository, AppointmentViewModel appointmentViewModel,
      CacheOperations cacheOperations, OrderRepository orderRepository,
      ValdaRiaRepository valdaRiaRepository,
      NotificationViewModel notificationViewModel, AppPreferences appPreferences,
      AnalyticsTracker2 analyticsTracker, DispatcherProvider dispatcherProvider) {
    return new AccountViewModel(authRepository, apolloRepository, applicationDatabase, consumerDataRepository, appointmentViewModel, cacheOperations, orderRepository, valdaRiaRepository, notificationViewModel, appPreferences, analyticsTracker, dispatcherProvider);
  }
}
