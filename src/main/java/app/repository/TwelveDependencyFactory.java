/*
 * Assembles an AccountViewModel from twelve dependencies, five of whose types are also built by
 * other factories in this package: ConsumerDataRepository, AppointmentViewModel, OrderRepository,
 * ValdaRiaRepository and NotificationViewModel. The constructor and create() only store the twelve
 * providers. get() resolves each one in parameter order and hands the results to newInstance,
 * which calls the AccountViewModel constructor positionally. The constructor, create(), get() and
 * newInstance all use the same positional order, so adding or removing a dependency means editing
 * all four together.
 */
package app.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.analytics.AnalyticsTracker2;
import app.brand.AppPreferences;
import app.dispatchers.DispatcherProvider;
import app.factories.AuthRepository;
import app.factories.ApolloRepository;

import com.draledor.acuvue.consumer.data.room.ApplicationDatabase;

public final class TwelveDependencyFactory implements Factory<AccountViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ApolloRepository> apolloRepositoryProvider;

  private final Provider<ApplicationDatabase> applicationDatabaseProvider;

  /**
   * ConsumerDataRepository is the type that ThreeDependencyRepositoryFactory builds.
   */
  private final Provider<ConsumerDataRepository> consumerDataRepositoryProvider;

  /**
   * AppointmentViewModel is the type that ThreeDependencyServiceFactory builds; here a view model
   * is injected as a plain dependency.
   */
  private final Provider<AppointmentViewModel> appointmentViewModelProvider;

  private final Provider<CacheOperations> cacheOperationsProvider;

  /**
   * OrderRepository is the type that DatabaseContentFactory builds.
   */
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<ValdaRiaRepository> valdaRiaRepositoryProvider;

  /**
   * NotificationViewModel is the type that FourDependencyContentFactory builds.
   */
  private final Provider<NotificationViewModel> notificationViewModelProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<AnalyticsTracker2> analyticsTrackerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Each Provider has a different type argument, and Java generics are invariant, so passing two
   * providers in swapped positions fails to compile instead of wiring the wrong dependency without
   * warning.
   */
  public TwelveDependencyFactory(Provider<AuthRepository> authRepositoryProvider,
      Provider<ApolloRepository> apolloRepositoryProvider,
      Provider<ApplicationDatabase> applicationDatabaseProvider,
      Provider<ConsumerDataRepository> consumerDataRepositoryProvider,
      Provider<AppointmentViewModel> appointmentViewModelProvider,
      Provider<CacheOperations> cacheOperationsProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<ValdaRiaRepository> valdaRiaRepositoryProvider,
      Provider<NotificationViewModel> notificationViewModelProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AnalyticsTracker2> analyticsTrackerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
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
    // All twelve providers are called left to right on every invocation, so each call builds a new
    // AccountViewModel along with whatever objects the providers return. If any provider throws,
    // the later ones are never invoked. The Apollo, database, preferences and dispatcher passed
    // here may or may not be the same instances the nested dependencies received; that depends on
    // the providers supplied.
    return newInstance(authRepositoryProvider.get(), apolloRepositoryProvider.get(), applicationDatabaseProvider.get(), consumerDataRepositoryProvider.get(), appointmentViewModelProvider.get(), cacheOperationsProvider.get(), orderRepositoryProvider.get(), valdaRiaRepositoryProvider.get(), notificationViewModelProvider.get(), appPreferencesProvider.get(), analyticsTrackerProvider.get(), dispatcherProvider.get());
  }

  public static TwelveDependencyFactory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ApolloRepository> apolloRepositoryProvider,
      Provider<ApplicationDatabase> applicationDatabaseProvider,
      Provider<ConsumerDataRepository> consumerDataRepositoryProvider,
      Provider<AppointmentViewModel> appointmentViewModelProvider,
      Provider<CacheOperations> cacheOperationsProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<ValdaRiaRepository> valdaRiaRepositoryProvider,
      Provider<NotificationViewModel> notificationViewModelProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AnalyticsTracker2> analyticsTrackerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new TwelveDependencyFactory(authRepositoryProvider, apolloRepositoryProvider, applicationDatabaseProvider, consumerDataRepositoryProvider, appointmentViewModelProvider, cacheOperationsProvider, orderRepositoryProvider, valdaRiaRepositoryProvider, notificationViewModelProvider, appPreferencesProvider, analyticsTrackerProvider, dispatcherProvider);
  }

  /**
   * The order is auth, Apollo, database, consumer data, appointment, cache, order, ValdaRia,
   * notification, preferences, analytics, dispatcher, and it must match the AccountViewModel
   * constructor.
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
