/*
 * Builds and hands out the app's shared objects. The builder's values reach the constructor, which
 * wraps the shared services in memoizing providers that create them on first get(). Private helper
 * methods instead build a new repository on each call around those shared ones. The view-model
 * factory receives a map from view-model class to a provider that makes a new view model per
 * request. inject(Object) tests the instance against a series of types, then fills remaining
 * @Inject fields by reflection. AnyClassInjectorFactories routes the dispatching injector's
 * lookups back to inject(Object).
 */
package di;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import app.account.dialogs.AccountHistoryViewModel;
import app.account.dialogs.AccountHistoryViewModelFactory;
import app.account.dialogs.LensDetails;
import app.account.dialogs.LensDetailsFactory;
import app.account.dialogs.ProductInfoViewModel;
import app.account.dialogs.ProductInfoViewModelFactory;
import app.account.dialogs.PromoCodeViewModel;
import app.account.dialogs.PromoCodeViewModelFactory;
import app.account.dialogs.PurchaseHistoryViewModel;
import app.account.dialogs.PurchaseHistoryViewModelFactory;
import app.account.dialogs.RegistrationStatusViewModel;
import app.account.dialogs.RegistrationStatusViewModelFactory;
import app.brandfilter.BrandListViewModel;
import app.brandfilter.LensesFilterViewModel;
import app.cache.ui.NewYearViewModel;
import app.cannotenter.CanNotEnterViewModel;
import app.cannotenter.ExtendedServiceFactory;
import app.faq.FaqViewModel;
import app.feed.ItemListViewModel;
import app.home.RewardsViewModel;
import app.home.UserProfileViewModel;
import app.maps.UpdateMapsConfigurationUseCase;
import app.mediasave.MediaStoreImageSaver;
import app.melrotra.GqlMelroTraRemoteStorage;
import app.melrotra.RemoteStorageDelegate;
import app.newyear.NewYearBannerRepository;
import app.newyear.NewYearGameBannerViewModel;
import app.newyear.NewYearGameService;
import app.newyeargame.NewYearGameRepository;
import app.order.CancelOrderViewModel;
import app.orders.ui.LensesViewModel;
import app.orders.ui.MyOrdersViewModelFactory;
import app.orders.ui.ProductsViewModelFactory;
import app.pages.RefreshTokenViewModel;
import app.pages.WebViewModelFactory;
import app.phone.PhoneVerificationViewModel;
import app.profile.ChangePhoneNumberViewModel;
import app.profile.ProfileEditViewModel;
import app.recaptcha.RecaptchaViewModel;
import app.reminder.ReminderViewModel;
import app.reminder.ReminderViewModel2;
import app.repository.BrandRepository;
import app.repository.ClientFactory;
import app.repository.ContentRepositoryFactory;
import app.repository.DatabaseClientFactory;
import app.repository.DatabaseRepositoryFactory;
import app.repository.HandlerFactory;
import app.repository.JournalFactory;
import app.repository.MapsConfigFetcher;
import app.repository.ProfileFactory;
import app.repository.RepositoryFactory;
import app.repository.UserCacheFactory;
import app.repository.UserSettingsProvider;
import app.repository.ValdaRiaRepository;
import app.rewards.VouchersViewModel;
import app.simulator.SimulatorViewModel;
import app.simulator.BrandSimulatorViewModel;
import app.store.AppServiceFactory;
import app.store.AppointmentBaseFragment;
import app.store.FragmentMembersInjector;
import app.store.AppViewModelFactory;
import app.store.MapSearchViewModel;
import app.store.ProfileFieldInjector;
import app.store.ProfileViewModelFactory;
import app.store.StoreListViewModel;
import app.store.StoreLocatorViewModel;
import app.store.StoreSelectionViewModel;
import app.usecase.LoadMapsConfigUseCase;
import app.valdaria.SessionProviderFactory;
import app.valdaria.SettingsProviderFactory;
import app.valdaria.ValdaRiaViewModel;
import app.valdaria.ValdaRiaViewModel2;
import app.wallet.WalletRepository;
import barcode.WalletViewModel;
import cart.CartViewModel;
import childprofile.ChildProfileViewModel;
import childprofile.DependentsViewModel;
import com.draledor.acuvue.consumer.ui.newyear.wishespage.WishesViewModel;
import com.draledor.acuvue.consumer.ui.store.menu.EcpMenuViewModel;
import com.draledor.acuvue.consumer.ui.visiontest.VisionTestViewModel;
import com.draledor.acuvue.consumer.ui.warmup.WarmUpViewModel;
import ixrilio.IxriLioSurveyViewModel;
import app.analytics.AnalyticsTracker2;
import app.brand.AppPreferences;
import app.di.AppComponent2;
import app.di.AppsFlyerComponent;
import app.di.AppsFlyerLibFactory;
import app.di.AppsFlyerModule;
import app.di.AppsFlyerTrackerFactory;
import app.di.ApiServiceFactory;
import app.di.BackendServicesFactory;
import app.di.EnvOkHttpClientFactory;
import app.di.GsonFactory;
import app.di.NetworkModule;
import app.di.OkHttpClientFactory;
import app.di.PreferencesFactory;
import app.di.RemoteDataFactory;
import app.di.RetrofitFactory;
import app.di.SecondServiceProviderFactory;
import app.di.SecurePreferencesFactory;
import app.di.ServiceProviderFactory;
import app.di.SettingsRepositoryFactory;
import app.dispatchers.DispatcherProvider;
import app.errors.ApiErrorConverter;
import app.errors.ErrorHandler;
import app.factories.ApiClientFactory;
import app.factories.ApolloRepository;
import app.factories.AuthRepository;
import app.factories.DualDependencyFactory;
import app.phone.ViewModelFactory;
import app.recaptcha.BaseActivity;
import app.recaptcha.BaseActivityInjector;
import app.recaptcha.BaseFragment;
import app.recaptcha.BaseFragmentInjector;
import app.recaptcha.ConfigViewModel;
import app.recaptcha.PresenterFactory;
import app.recaptcha.ServiceFactory;
import app.login.LoginViewModel;
import app.notification.center.NotificationCenterViewModel;
import app.onboarding.OnboardingViewModel;
import app.repository.DatabaseHandlerFactory;
import app.ui.landing.LandingViewModel;
import app.ui.results.HomeViewModel;
import app.repository.AccountViewModel;
import app.repository.ConsumerDataRepository;
import app.repository.DatabaseContentFactory;
import app.repository.FourDependencyContentFactory;
import app.repository.FourDependencyFactory;
import app.repository.LensesRepository;
import app.repository.OrderRepository;
import app.repository.SettingsFactory;
import app.repository.SingleDependencyFactory;
import app.repository.ThreeDependencyFactory;
import app.repository.ThreeDependencyRepositoryFactory;
import app.repository.ThreeDependencyServiceFactory;
import app.repository.TwelveDependencyFactory;

import com.draledor.acuvue.consumer.data.room.ApplicationDatabase;
import com.draledor.acuvue.consumer.ui.splash.SplashActivity;
import com.draledor.acuvue.consumer.ui.splash.SplashViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;

import java.lang.reflect.Field;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The application's component for {@link AppsFlyerComponent}, written in the form Dagger generates:
 * singletons behind DoubleCheck, everything else built through the factories in app/di and the
 * repositories' factories. Activities, fragments and services get their fields from
 * {@link #inject(Object)}, which the dispatching injector serves for any class.
 */
public final class DaggerAppComponent implements AppsFlyerComponent {
  /**
   * Passed to the preference, tracker and database factories and to many view models. It is set
   * once, from the builder.
   */
  private final Application application;

  /**
   * Base address given to the user and public HTTP clients, to Retrofit and to both service
   * providers. It arrives as the builder's userId.
   */
  private final String apiEndpoint;

  /**
   * These modules take no arguments, so the component makes its own. Each factory call receives
   * the module instance it provides from.
   */
  private final NetworkModule networkModule = new NetworkModule();

  private final AppsFlyerModule appsFlyerModule = new AppsFlyerModule();

  private final AppComponent2 appComponent2 = new AppComponent2();

  /**
   * A single DispatcherProvider is shared by the repositories and view models that take one.
   * DoubleCheck builds it on the first get().
   */
  private final dagger.internal.Provider<DispatcherProvider> dispatcherProvider = singleton(DispatcherProvider::new);

  private final dagger.internal.Provider<AppPreferences> appPreferencesProvider;

  /**
   * The tracker reaches screens through the injectors, through provide(Class), and through the
   * dialogs and push service, which cast it to tracking.EventTracker.
   */
  private final dagger.internal.Provider<AnalyticsTracker2> analyticsTrackerProvider;

  /**
   * Built on the public client, not the user client. The error handler's ApiErrorConverter also
   * receives this instance.
   */
  private final dagger.internal.Provider<Retrofit> retrofitProvider;

  /**
   * Backend services on the shared Retrofit. It is used by the user cache, the store services, the
   * journal factory and the token-refresh view model.
   */
  private final dagger.internal.Provider<AuthRepository> authRepositoryProvider;

  /**
   * Joins a service provider on the user client with one on the public client. Many repositories
   * and view models below take it.
   */
  private final dagger.internal.Provider<ApolloRepository> apolloRepositoryProvider;

  /**
   * Created by AppComponent2.provideDatabase on first use, then shared.
   */
  private final dagger.internal.Provider<ApplicationDatabase> applicationDatabaseProvider;

  private final dagger.internal.Provider<AccountViewModel> accountViewModelProvider;

  /**
   * Scoped, unlike the lenses and consumer-data repositories; orderRepository() reads it.
   */
  private final dagger.internal.Provider<OrderRepository> orderRepositoryProvider;

  /**
   * Its first get() also builds Retrofit and the account instance, because RemoteDataFactory is
   * given both.
   */
  private final dagger.internal.Provider<ErrorHandler> errorHandlerProvider;

  /**
   * One factory instance, but the providers in its map build a new view model each time one is
   * requested.
   */
  private final dagger.internal.Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Shared by UpdateMapsConfigurationUseCase and LoadMapsConfigUseCase, which are made anew for
   * each view model.
   */
  private final dagger.internal.Provider<MapsConfigFetcher> mapsConfigFetcherProvider;

  /**
   * Given to the Dagger application, activities and fragments so their own injection calls end up
   * in inject(Object).
   */
  private final DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

  /**
   * Only assigns providers; nothing is created here. Java requires a final field read by simple
   * name inside a lambda in the constructor to be assigned before that lambda, so each provider
   * must be assigned above every lambda that names it. Keep that order when adding one.
   */
  private DaggerAppComponent(Application application, String appId, String devKey, String apiEndpoint) {
    this.application = application;
    this.apiEndpoint = apiEndpoint;
    this.appPreferencesProvider = singleton(() -> SettingsRepositoryFactory.provideRepository(networkModule,
        PreferencesFactory.providePreferences(networkModule, application),
        SecurePreferencesFactory.provideSecurePreferences(networkModule, application)));
    // The tracker gets the module's library instance and the application. It is created on first
    // use, not at startup.
    this.analyticsTrackerProvider = singleton(() -> AppsFlyerTrackerFactory.provide(appsFlyerModule,
        AppsFlyerLibFactory.provide(appsFlyerModule), application));
    // A local rather than a field, because only the Apollo repository's first service provider
    // uses it. It reads preferences, so its first get() also creates AppPreferences.
    dagger.internal.Provider<OkHttpClient> userClient = singleton(() -> EnvOkHttpClientFactory.provide(appComponent2, appPreferencesProvider.get(), apiEndpoint));
    // Takes no preferences. Retrofit and the second service provider hold this one instance, so
    // they share its connection pool.
    dagger.internal.Provider<OkHttpClient> publicClient = singleton(() -> OkHttpClientFactory.provide(appComponent2));
    // Gson, the public client and apiEndpoint go into a single Retrofit.
    this.retrofitProvider = singleton(() -> RetrofitFactory.provide(appComponent2, GsonFactory.provide(appComponent2),
        publicClient.get(), apiEndpoint));
    // Backend services come from the shared Retrofit, so auth calls go out on the public client.
    this.authRepositoryProvider = singleton(() -> ApiClientFactory.newInstance(
        BackendServicesFactory.provide(appComponent2, retrofitProvider.get())));
    // The first argument runs on the user client and the second on the public client, both against
    // apiEndpoint.
    this.apolloRepositoryProvider = singleton(() -> DualDependencyFactory.newInstance(
        ServiceProviderFactory.provide(appComponent2, userClient.get(), apiEndpoint),
        SecondServiceProviderFactory.provide(appComponent2, publicClient.get(), apiEndpoint)));
    this.applicationDatabaseProvider = singleton(() -> appComponent2.provideDatabase(application));
    // A single fetcher over the Apollo repository, shared by the two maps use cases.
    this.mapsConfigFetcherProvider = singleton(() -> ProfileFactory.newInstance(apolloRepositoryProvider.get()));
    // One for the app: the sync points its user filter at the signed-in user for every screen (insertOrders), and a
    // logout clears it for all of them.
    this.orderRepositoryProvider = singleton(() -> DatabaseContentFactory.newInstance(applicationDatabaseProvider.get(),
        apolloRepositoryProvider.get(), appPreferencesProvider.get(), dispatcherProvider.get()));
    // The consumer-data and lenses repositories and the three inline helpers are new objects made
    // only for this instance. The order repository is the shared one.
    this.accountViewModelProvider = singleton(() -> TwelveDependencyFactory.newInstance(authRepositoryProvider.get(),
        apolloRepositoryProvider.get(), applicationDatabaseProvider.get(), consumerDataRepository(),
        ThreeDependencyServiceFactory.newInstance(apolloRepositoryProvider.get(), applicationDatabaseProvider.get(), appPreferencesProvider.get()),
        lensesRepository(), orderRepository(),
        ThreeDependencyFactory.newInstance(applicationDatabaseProvider.get(), apolloRepositoryProvider.get(), appPreferencesProvider.get()),
        FourDependencyContentFactory.newInstance(applicationDatabaseProvider.get(), apolloRepositoryProvider.get(), appPreferencesProvider.get(), dispatcherProvider.get()),
        appPreferencesProvider.get(), analyticsTrackerProvider.get(), dispatcherProvider.get()));
    // Building the error handler forces Retrofit and the account instance, and through the account
    // the database, Apollo and preferences singletons.
    this.errorHandlerProvider = singleton(() -> new ErrorHandler(
        RemoteDataFactory.provide(networkModule, new ApiErrorConverter(retrofitProvider.get()),
            ApiServiceFactory.provide(networkModule, accountViewModelProvider.get())),
        analyticsTrackerProvider.get()));
    // viewModelProviders runs once, when the factory is first requested, and the factory keeps the
    // resulting map.
    this.viewModelFactoryProvider = singleton(() -> new ViewModelFactory(viewModelProviders()));
    // The class-keyed map is empty; the factories sit only in the name-keyed map, which answers
    // any class name.
    this.dispatchingAndroidInjector = DispatchingAndroidInjector_Factory.newInstance(
        Collections.emptyMap(), new AnyClassInjectorFactories());
  }

  /**
   * Callers set the application and the endpoint before build(). A value never set reaches the
   * constructor as null.
   */
  public static AppsFlyerComponentBuilder builder() {
    return new Builder();
  }

  /**
   * DoubleCheck memoizes: the wrapped lambda runs on the first get(), concurrent first calls are
   * locked, and later calls return the stored instance.
   */
  private static <T> dagger.internal.Provider<T> singleton(dagger.internal.Provider<T> provider) {
    return DoubleCheck.provider(provider);
  }

  /**
   * Unscoped: each call builds a new repository over the shared database, preferences and
   * dispatcher.
   */
  private ConsumerDataRepository consumerDataRepository() {
    return ThreeDependencyRepositoryFactory.newInstance(applicationDatabaseProvider.get(), appPreferencesProvider.get(), dispatcherProvider.get());
  }

  /**
   * Unscoped as well: each call wraps the shared database, Apollo repository, preferences and
   * dispatcher in a new repository.
   */
  private LensesRepository lensesRepository() {
    return FourDependencyFactory.newInstance(applicationDatabaseProvider.get(), apolloRepositoryProvider.get(), appPreferencesProvider.get(), dispatcherProvider.get());
  }

  /**
   * Unlike the neighbouring helpers, this one returns the single scoped instance.
   */
  private OrderRepository orderRepository() {
    return orderRepositoryProvider.get();
  }

  /**
   * LinkedHashMap keeps insertion order. put replaces an earlier entry for the same key, so each
   * class should appear once. Classes with equal simple names from different packages are separate
   * keys.
   */
  private Map<Class<? extends ViewModel>, Provider<? extends ViewModel>> viewModelProviders() {
    Map<Class<? extends ViewModel>, Provider<? extends ViewModel>> map = new LinkedHashMap<>();
    map.put(ConfigViewModel.class, () -> PresenterFactory.newInstance(application,
        SingleDependencyFactory.newInstance(apolloRepositoryProvider.get()), dispatcherProvider.get()));
    map.put(SplashViewModel.class, () -> new SplashViewModel(application, appPreferencesProvider.get(),
        SettingsFactory.newInstance(apolloRepositoryProvider.get()), dispatcherProvider.get()));
    map.put(LandingViewModel.class, () -> new LandingViewModel(application));
    map.put(RecaptchaViewModel.class, () -> ServiceFactory.newInstance(application, analyticsTrackerProvider.get()));
    // ServiceFactory builds a separate RecaptchaViewModel-typed object for this view model, apart
    // from the one the factory gives a screen that asks for RecaptchaViewModel.
    map.put(LoginViewModel.class, () -> new LoginViewModel(application, accountViewModelProvider.get(),
        appPreferencesProvider.get(), analyticsTrackerProvider.get(), dispatcherProvider.get(),
        ServiceFactory.newInstance(application, analyticsTrackerProvider.get())));
    map.put(HomeViewModel.class, () -> new HomeViewModel(application, accountViewModelProvider.get(),
        ThreeDependencyFactory.newInstance(applicationDatabaseProvider.get(), apolloRepositoryProvider.get(), appPreferencesProvider.get())));
    map.put(NotificationCenterViewModel.class, () -> new NotificationCenterViewModel(application,
        DatabaseHandlerFactory.newInstance(applicationDatabaseProvider.get(), apolloRepositoryProvider.get()),
        orderRepository(), appPreferencesProvider.get()));
    map.put(OnboardingViewModel.class, () -> new OnboardingViewModel(application, accountViewModelProvider.get(),
        orderRepository(), ThreeDependencyServiceFactory.newInstance(apolloRepositoryProvider.get(), applicationDatabaseProvider.get(), appPreferencesProvider.get()),
        consumerDataRepository(), appPreferencesProvider.get(), dispatcherProvider.get()));
    // The maps use case is new for each view model, while the fetcher under it is shared.
    map.put(UserProfileViewModel.class, () -> new UserProfileViewModel(application, accountViewModelProvider.get(),
        brandRepository(), appPreferencesProvider.get(),
        new UpdateMapsConfigurationUseCase(mapsConfigFetcherProvider.get()), analyticsTrackerProvider.get(), dispatcherProvider.get()));
    map.put(RewardsViewModel.class, () -> new RewardsViewModel(application, lensesRepository(), accountViewModelProvider.get(),
        userSettingsProvider(), dispatcherProvider.get(), consumerDataRepository()));
    map.put(VouchersViewModel.class, () -> new VouchersViewModel(application, accountViewModelProvider.get(), lensesRepository(),
        DatabaseRepositoryFactory.newInstance(applicationDatabaseProvider.get(), appPreferencesProvider.get()), appPreferencesProvider.get()));
    map.put(ValdaRiaViewModel.class, () -> SessionProviderFactory.newInstance(application, valdaRiaRepository(), appPreferencesProvider.get()));
    map.put(ValdaRiaViewModel2.class, () -> SettingsProviderFactory.newInstance(application, valdaRiaRepository(), accountViewModelProvider.get()));
    // The fully qualified app.repository.ApiClientFactory is a different class from the imported
    // app.factories one that builds the auth repository.
    map.put(IxriLioSurveyViewModel.class, () -> new IxriLioSurveyViewModel(application,
        app.repository.ApiClientFactory.newInstance(apolloRepositoryProvider.get())));
    map.put(LensDetails.class, () -> LensDetailsFactory.provide(application));
    map.put(ProductInfoViewModel.class, () -> ProductInfoViewModelFactory.provide(application));
    map.put(AccountHistoryViewModel.class, () -> AccountHistoryViewModelFactory.provide(application, userSettingsProvider()));
    map.put(RegistrationStatusViewModel.class, () -> RegistrationStatusViewModelFactory.provide(application, accountViewModelProvider.get()));
    map.put(PromoCodeViewModel.class, () -> PromoCodeViewModelFactory.provide(application, HandlerFactory.newInstance(apolloRepositoryProvider.get())));
    map.put(PurchaseHistoryViewModel.class, () -> PurchaseHistoryViewModelFactory.provide(application, consumerDataRepository()));
    // Provider takes no arguments, so this method reference needs a no-argument constructor.
    // StoreSelectionViewModel, WarmUpViewModel and ItemListViewModel are built the same way.
    map.put(ChildProfileViewModel.class, ChildProfileViewModel::new);
    map.put(ProfileEditViewModel.class, () -> new ProfileEditViewModel(application, accountViewModelProvider.get(),
        appPreferencesProvider.get(), dispatcherProvider.get()));
    map.put(PhoneVerificationViewModel.class, () -> new PhoneVerificationViewModel(application, accountViewModelProvider.get(),
        appPreferencesProvider.get(), dispatcherProvider.get()));
    map.put(ChangePhoneNumberViewModel.class, () -> new ChangePhoneNumberViewModel(application));
    map.put(DependentsViewModel.class, () -> new DependentsViewModel(application, ClientFactory.newInstance(apolloRepositoryProvider.get()),
        lensesRepository(), orderRepository(), accountViewModelProvider.get(), appPreferencesProvider.get(), dispatcherProvider.get()));
    // The user cache and WalletRepository are created fresh for each wallet view model.
    map.put(WalletViewModel.class, () -> new WalletViewModel(application, accountViewModelProvider.get(),
        UserCacheFactory.newInstance(authRepositoryProvider.get(), appPreferencesProvider.get()), appPreferencesProvider.get(),
        new WalletRepository(apolloRepositoryProvider.get()), dispatcherProvider.get()));
    // This app.store view model gets preferences. The app.storelocator one under the next key is
    // built directly, without them.
    map.put(StoreLocatorViewModel.class, () -> app.store.PresenterFactory.providePresenter(application,
        app.repository.ServiceFactory.newInstance(authRepositoryProvider.get()), appPreferencesProvider.get(), dispatcherProvider.get()));
    map.put(app.storelocator.StoreLocatorViewModel.class, () -> new app.storelocator.StoreLocatorViewModel(application,
        app.repository.ServiceFactory.newInstance(authRepositoryProvider.get()), dispatcherProvider.get()));
    map.put(MapSearchViewModel.class, () -> AppServiceFactory.provideService(application, new LoadMapsConfigUseCase(mapsConfigFetcherProvider.get())));
    map.put(StoreListViewModel.class, () -> AppViewModelFactory.provideViewModel(application,
        app.repository.ServiceFactory.newInstance(authRepositoryProvider.get())));
    map.put(EcpMenuViewModel.class, () -> new EcpMenuViewModel(application, appPreferencesProvider.get()));
    map.put(StoreSelectionViewModel.class, StoreSelectionViewModel::new);
    // Its session is set before the provider returns, so the view model holds preferences from its
    // first use.
    map.put(app.store.AppointmentViewModel.class, () -> {
      app.store.AppointmentViewModel viewModel = ProfileViewModelFactory.provideViewModel(application,
          ThreeDependencyServiceFactory.newInstance(apolloRepositoryProvider.get(), applicationDatabaseProvider.get(), appPreferencesProvider.get()));
      ProfileFieldInjector.injectSession(viewModel, appPreferencesProvider.get());
      return viewModel;
    });
    map.put(CartViewModel.class, () -> new CartViewModel(application, orderRepository(), brandRepository(),
        accountViewModelProvider.get(), appPreferencesProvider.get()));
    map.put(CancelOrderViewModel.class, () -> new CancelOrderViewModel(application, orderRepository(),
        accountViewModelProvider.get(), lensesRepository()));
    // Two OrdersViewModel classes: this app.orders one takes the account and preferences. The
    // app.orders.ui one comes from MyOrdersViewModelFactory with the brand and lenses
    // repositories.
    map.put(app.orders.OrdersViewModel.class, () -> new app.orders.OrdersViewModel(application, accountViewModelProvider.get(),
        orderRepository(), appPreferencesProvider.get()));
    map.put(app.orders.ui.OrdersViewModel.class, () -> MyOrdersViewModelFactory.newInstance(application, brandRepository(),
        orderRepository(), lensesRepository()));
    map.put(LensesViewModel.class, () -> ProductsViewModelFactory.newInstance(application, lensesRepository()));
    map.put(ReminderViewModel.class, () -> new ReminderViewModel(application,
        ContentRepositoryFactory.newInstance(apolloRepositoryProvider.get(), dispatcherProvider.get()), lensesRepository(), dispatcherProvider.get()));
    map.put(ReminderViewModel2.class, () -> new ReminderViewModel2(application, lensesRepository(), appPreferencesProvider.get()));
    map.put(CanNotEnterViewModel.class, () -> app.cannotenter.ServiceFactory.newInstance(application, accountViewModelProvider.get(), dispatcherProvider.get()));
    // This app.cannotenter LoginViewModel is a separate key from app.login.LoginViewModel.
    map.put(app.cannotenter.LoginViewModel.class, () -> ExtendedServiceFactory.newInstance(application, accountViewModelProvider.get(),
        appPreferencesProvider.get(), dispatcherProvider.get()));
    map.put(FaqViewModel.class, () -> new FaqViewModel(application, accountViewModelProvider.get(), appPreferencesProvider.get(),
        SingleDependencyFactory.newInstance(apolloRepositoryProvider.get()), JournalFactory.newInstance(authRepositoryProvider.get()), dispatcherProvider.get()));
    map.put(com.draledor.acuvue.consumer.ui.dialogs.AccountViewModel.class, () -> com.draledor.acuvue.consumer.ui.dialogs.AccountViewModelFactory.newInstance(application, appPreferencesProvider.get()));
    // Each new-year view model gets its own service chain from newYearGameService().
    map.put(NewYearViewModel.class, () -> new NewYearViewModel(application, newYearGameService(), analyticsTrackerProvider.get()));
    map.put(NewYearGameBannerViewModel.class, () -> new NewYearGameBannerViewModel(newYearGameService()));
    // The image saver is created per view model and holds the application.
    map.put(WishesViewModel.class, () -> new WishesViewModel(application, newYearGameService(), analyticsTrackerProvider.get(),
        new MediaStoreImageSaver(application)));
    map.put(VisionTestViewModel.class, () -> new VisionTestViewModel(application, appPreferencesProvider.get(),
        ThreeDependencyServiceFactory.newInstance(apolloRepositoryProvider.get(), applicationDatabaseProvider.get(), appPreferencesProvider.get())));
    map.put(WarmUpViewModel.class, WarmUpViewModel::new);
    map.put(BrandListViewModel.class, () -> new BrandListViewModel(application, brandRepository()));
    map.put(BrandSimulatorViewModel.class, () -> new BrandSimulatorViewModel(application));
    map.put(SimulatorViewModel.class, () -> new SimulatorViewModel(application));
    // Separate keys for app.simulator.SimulatorViewModel and simulator.SimulatorViewModel.
    map.put(simulator.SimulatorViewModel.class, () -> new simulator.SimulatorViewModel(application));
    map.put(LensesFilterViewModel.class, () -> new LensesFilterViewModel(application));
    map.put(ItemListViewModel.class, ItemListViewModel::new);
    map.put(RefreshTokenViewModel.class, () -> WebViewModelFactory.newInstance(application, authRepositoryProvider.get(), appPreferencesProvider.get()));
    return map;
  }

  /**
   * A new repository per call, over the shared Apollo repository and database.
   */
  private BrandRepository brandRepository() {
    return RepositoryFactory.newInstance(apolloRepositoryProvider.get(), applicationDatabaseProvider.get());
  }

  /**
   * Same factory and arguments as one of the account instance's helpers, but a new object on each
   * call.
   */
  private ValdaRiaRepository valdaRiaRepository() {
    return ThreeDependencyFactory.newInstance(applicationDatabaseProvider.get(), apolloRepositoryProvider.get(), appPreferencesProvider.get());
  }

  /**
   * A new provider per call, over the shared database and preferences.
   */
  private UserSettingsProvider userSettingsProvider() {
    return DatabaseClientFactory.newInstance(applicationDatabaseProvider.get(), appPreferencesProvider.get());
  }

  /**
   * Each call nests a new remote storage, delegate, game repository and banner repository around
   * the shared Apollo repository, so each caller holds its own chain.
   */
  private NewYearGameService newYearGameService() {
    return new NewYearBannerRepository(new NewYearGameRepository(new RemoteStorageDelegate(
        new GqlMelroTraRemoteStorage(apolloRepositoryProvider.get()))));
  }

  /**
   * No check returns early, so an object that extends several of these types gets every matching
   * set of fields, then the reflective pass. Where two steps write one field, the later value
   * remains.
   */
  @Override
  public void inject(Object instance) {
    // Supplies the dispatching injector, whose lookups end up back in this method for each
    // activity and fragment.
    if (instance instanceof DaggerApplication) {
      DaggerApplication_MembersInjector.injectAndroidInjector((DaggerApplication) instance, dispatchingAndroidInjector);
    }
    if (instance instanceof DaggerAppCompatActivity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector((DaggerAppCompatActivity) instance, dispatchingAndroidInjector);
    }
    // setTracker receives the view-model factory and setErrorReporter the error handler.
    if (instance instanceof BaseActivity) {
      BaseActivity activity = (BaseActivity) instance;
      BaseActivityInjector.setLogger(activity, analyticsTrackerProvider.get());
      BaseActivityInjector.setConfig(activity, appPreferencesProvider.get());
      BaseActivityInjector.setTracker(activity, viewModelFactoryProvider.get());
      BaseActivityInjector.setErrorReporter(activity, errorHandlerProvider.get());
    }
    // Assigned directly from package di, so tracker has to be public.
    if (instance instanceof SplashActivity) {
      ((SplashActivity) instance).tracker = analyticsTrackerProvider.get();
    }
    if (instance instanceof DaggerFragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector((DaggerFragment) instance, dispatchingAndroidInjector);
    }
    if (instance instanceof BaseFragment) {
      BaseFragment fragment = (BaseFragment) instance;
      BaseFragmentInjector.setLogger(fragment, analyticsTrackerProvider.get());
      BaseFragmentInjector.setConfig(fragment, appPreferencesProvider.get());
      BaseFragmentInjector.setTracker(fragment, viewModelFactoryProvider.get());
      BaseFragmentInjector.setErrorReporter(fragment, errorHandlerProvider.get());
    }
    // injectEvents receives the view-model factory and injectNavigator the error handler.
    if (instance instanceof AppointmentBaseFragment) {
      AppointmentBaseFragment fragment = (AppointmentBaseFragment) instance;
      FragmentMembersInjector.injectTracker(fragment, analyticsTrackerProvider.get());
      FragmentMembersInjector.injectSession(fragment, appPreferencesProvider.get());
      FragmentMembersInjector.injectEvents(fragment, viewModelFactoryProvider.get());
      FragmentMembersInjector.injectNavigator(fragment, errorHandlerProvider.get());
    }
    // Each dialog check passes only the singletons its injector takes. A dialog that also matches
    // BaseFragment gets those fields too.
    if (instance instanceof com.draledor.acuvue.consumer.ui.dialogs.HelpDialogFragment) {
      com.draledor.acuvue.consumer.ui.dialogs.AccountDialogMembersInjector.injectSession((com.draledor.acuvue.consumer.ui.dialogs.HelpDialogFragment) instance, appPreferencesProvider.get());
      com.draledor.acuvue.consumer.ui.dialogs.AccountDialogMembersInjector.injectRepository((com.draledor.acuvue.consumer.ui.dialogs.HelpDialogFragment) instance, viewModelFactoryProvider.get());
    }
    if (instance instanceof com.draledor.acuvue.consumer.ui.dialogs.AnEyeCheckFragment) {
      com.draledor.acuvue.consumer.ui.dialogs.ActionDialogMembersInjector.injectSession((com.draledor.acuvue.consumer.ui.dialogs.AnEyeCheckFragment) instance, appPreferencesProvider.get());
      com.draledor.acuvue.consumer.ui.dialogs.ActionDialogMembersInjector.injectRepository((com.draledor.acuvue.consumer.ui.dialogs.AnEyeCheckFragment) instance, viewModelFactoryProvider.get());
    }
    if (instance instanceof com.draledor.acuvue.consumer.ui.dialogs.AnalyticsDialog) {
      // The cast to tracking.EventTracker is checked at runtime. If the tracker singleton does not
      // implement that type, this and every such cast below throw ClassCastException.
      com.draledor.acuvue.consumer.ui.dialogs.AnalyticsDialogMembersInjector.injectTracker((com.draledor.acuvue.consumer.ui.dialogs.AnalyticsDialog) instance, (tracking.EventTracker) analyticsTrackerProvider.get());
    }
    if (instance instanceof com.draledor.acuvue.consumer.ui.dialogs.ContentDialog) {
      com.draledor.acuvue.consumer.ui.dialogs.ContentDialogMembersInjector.injectTracker((com.draledor.acuvue.consumer.ui.dialogs.ContentDialog) instance, (tracking.EventTracker) analyticsTrackerProvider.get());
    }
    if (instance instanceof com.draledor.acuvue.consumer.ui.dialogs.DetailDialog) {
      com.draledor.acuvue.consumer.ui.dialogs.DetailDialogMembersInjector.injectTracker((com.draledor.acuvue.consumer.ui.dialogs.DetailDialog) instance, (tracking.EventTracker) analyticsTrackerProvider.get());
    }
    if (instance instanceof com.draledor.acuvue.consumer.ui.dialogs.CallBackBottomSheet) {
      com.draledor.acuvue.consumer.ui.dialogs.FeedDialogMembersInjector.injectRepository((com.draledor.acuvue.consumer.ui.dialogs.CallBackBottomSheet) instance, viewModelFactoryProvider.get());
    }
    if (instance instanceof com.draledor.acuvue.consumer.ui.dialogs.ItemDialog) {
      com.draledor.acuvue.consumer.ui.dialogs.ItemDialogMembersInjector.injectTracker((com.draledor.acuvue.consumer.ui.dialogs.ItemDialog) instance, (tracking.EventTracker) analyticsTrackerProvider.get());
    }
    if (instance instanceof com.draledor.acuvue.consumer.ui.dialogs.LoginDialog) {
      com.draledor.acuvue.consumer.ui.dialogs.LoginDialogMembersInjector.injectTracker((com.draledor.acuvue.consumer.ui.dialogs.LoginDialog) instance, (tracking.EventTracker) analyticsTrackerProvider.get());
      com.draledor.acuvue.consumer.ui.dialogs.LoginDialogMembersInjector.injectSession((com.draledor.acuvue.consumer.ui.dialogs.LoginDialog) instance, appPreferencesProvider.get());
    }
    if (instance instanceof com.draledor.acuvue.consumer.ui.dialogs.ReferFriendDialog) {
      com.draledor.acuvue.consumer.ui.dialogs.LoginPromptDialogMembersInjector.injectSession((com.draledor.acuvue.consumer.ui.dialogs.ReferFriendDialog) instance, appPreferencesProvider.get());
    }
    if (instance instanceof com.draledor.acuvue.consumer.ui.dialogs.ProfileDialog) {
      com.draledor.acuvue.consumer.ui.dialogs.ProfileDialogMembersInjector.injectTracker((com.draledor.acuvue.consumer.ui.dialogs.ProfileDialog) instance, (tracking.EventTracker) analyticsTrackerProvider.get());
    }
    if (instance instanceof com.draledor.acuvue.consumer.ui.dialogs.OrderDetailFragment) {
      com.draledor.acuvue.consumer.ui.dialogs.PromptDialogMembersInjector.injectRepository((com.draledor.acuvue.consumer.ui.dialogs.OrderDetailFragment) instance, viewModelFactoryProvider.get());
    }
    if (instance instanceof com.draledor.acuvue.consumer.ui.dialogs.RewardPointsDialogFragment) {
      com.draledor.acuvue.consumer.ui.dialogs.RegistrationDialogMembersInjector.injectSession((com.draledor.acuvue.consumer.ui.dialogs.RewardPointsDialogFragment) instance, appPreferencesProvider.get());
      com.draledor.acuvue.consumer.ui.dialogs.RegistrationDialogMembersInjector.injectRepository((com.draledor.acuvue.consumer.ui.dialogs.RewardPointsDialogFragment) instance, viewModelFactoryProvider.get());
    }
    if (instance instanceof com.draledor.acuvue.consumer.ui.dialogs.LensesDialogFragment) {
      com.draledor.acuvue.consumer.ui.dialogs.RepositoryDialogMembersInjector.injectRepository((com.draledor.acuvue.consumer.ui.dialogs.LensesDialogFragment) instance, viewModelFactoryProvider.get());
    }
    if (instance instanceof com.draledor.acuvue.consumer.ui.dialogs.ContactOptionsDialogFragment) {
      com.draledor.acuvue.consumer.ui.dialogs.SessionAwareDialogMembersInjector.injectSession((com.draledor.acuvue.consumer.ui.dialogs.ContactOptionsDialogFragment) instance, appPreferencesProvider.get());
      com.draledor.acuvue.consumer.ui.dialogs.SessionAwareDialogMembersInjector.injectRepository((com.draledor.acuvue.consumer.ui.dialogs.ContactOptionsDialogFragment) instance, viewModelFactoryProvider.get());
    }
    if (instance instanceof com.draledor.acuvue.consumer.ui.dialogs.HelpContactSheet) {
      com.draledor.acuvue.consumer.ui.dialogs.SettingsDialogMembersInjector.injectSession((com.draledor.acuvue.consumer.ui.dialogs.HelpContactSheet) instance, appPreferencesProvider.get());
      com.draledor.acuvue.consumer.ui.dialogs.SettingsDialogMembersInjector.injectRepository((com.draledor.acuvue.consumer.ui.dialogs.HelpContactSheet) instance, viewModelFactoryProvider.get());
    }
    // Tested after the specific dialogs, so a dialog that also extends TrackedDialog receives the
    // same tracker a second time.
    if (instance instanceof com.draledor.acuvue.consumer.ui.dialogs.TrackedDialog) {
      com.draledor.acuvue.consumer.ui.dialogs.TrackedDialogMembersInjector.injectTracker((com.draledor.acuvue.consumer.ui.dialogs.TrackedDialog) instance, (tracking.EventTracker) analyticsTrackerProvider.get());
    }
    // The push service gets the tracker here and any @Inject fields from the reflective pass.
    if (instance instanceof com.draledor.acuvue.consumer.push.MyAcuvueFirebaseMessagingService) {
      com.draledor.acuvue.consumer.push.FirebaseServiceMembersInjector.injectTracker((com.draledor.acuvue.consumer.push.MyAcuvueFirebaseMessagingService) instance, (tracking.EventTracker) analyticsTrackerProvider.get());
    }
    if (instance instanceof app.account.dialogs.AccountHistoryFilterDialog) {
      app.account.dialogs.AccountHistoryFilterDialogInjector.injectViewModelFactory((app.account.dialogs.AccountHistoryFilterDialog) instance, viewModelFactoryProvider.get());
    }
    if (instance instanceof app.account.dialogs.BaseBottomSheetFragment) {
      app.account.dialogs.BaseBottomSheetFragmentInjector.injectAnalyticsTracker((app.account.dialogs.BaseBottomSheetFragment) instance, analyticsTrackerProvider.get());
      app.account.dialogs.BaseBottomSheetFragmentInjector.injectViewModelFactory((app.account.dialogs.BaseBottomSheetFragment) instance, viewModelFactoryProvider.get());
    }
    if (instance instanceof app.account.dialogs.FriendReferralDialog) {
      app.account.dialogs.FriendReferralDialogInjector.injectViewModelFactory((app.account.dialogs.FriendReferralDialog) instance, viewModelFactoryProvider.get());
    }
    if (instance instanceof app.account.dialogs.InviteFriendsFragment) {
      // injectSharedPrefsHelper receives the AppPreferences singleton, as it does for the two
      // referral dialogs below.
      app.account.dialogs.InviteFriendsFragmentInjector.injectSharedPrefsHelper((app.account.dialogs.InviteFriendsFragment) instance, appPreferencesProvider.get());
      app.account.dialogs.InviteFriendsFragmentInjector.injectViewModelFactory((app.account.dialogs.InviteFriendsFragment) instance, viewModelFactoryProvider.get());
    }
    if (instance instanceof app.account.dialogs.ReferralLinkDialog) {
      app.account.dialogs.ReferralLinkDialogInjector.injectSharedPrefsHelper((app.account.dialogs.ReferralLinkDialog) instance, appPreferencesProvider.get());
      app.account.dialogs.ReferralLinkDialogInjector.injectViewModelFactory((app.account.dialogs.ReferralLinkDialog) instance, viewModelFactoryProvider.get());
    }
    if (instance instanceof app.account.dialogs.ReferralQrDialog) {
      app.account.dialogs.ReferralQrDialogInjector.injectSharedPrefsHelper((app.account.dialogs.ReferralQrDialog) instance, appPreferencesProvider.get());
      app.account.dialogs.ReferralQrDialogInjector.injectViewModelFactory((app.account.dialogs.ReferralQrDialog) instance, viewModelFactoryProvider.get());
    }
    // This one is set through a public setter on the dialog rather than a separate injector class.
    if (instance instanceof app.onboarding.RedirectDialog) {
      ((app.onboarding.RedirectDialog) instance).setViewModelFactory(viewModelFactoryProvider.get());
    }
    if (instance instanceof app.store.StoreDetailsDialogFragment) {
      // injectStore receives the preferences singleton.
      app.store.AppointmentFieldInjector.injectStore((app.store.StoreDetailsDialogFragment) instance, appPreferencesProvider.get());
    }
    // Runs last for each instance, so an @Inject field already set above is set again whenever
    // provide() finds a value for its type.
    injectAnnotatedFields(instance);
  }

  /**
   * The @Inject fields of the screens, dialogs and the push service, set by type: what the
   * generated members injectors of those classes do.
   */
  private void injectAnnotatedFields(Object instance) {
    // Walks from the runtime class up to, but not including, Object, so fields declared in
    // superclasses are filled too. getDeclaredFields lists private fields as well.
    for (Class<?> type = instance.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
      for (Field field : type.getDeclaredFields()) {
        // Only javax.inject.Inject marks a field here; other annotations are ignored.
        if (!field.isAnnotationPresent(Inject.class)) {
          continue;
        }
        // For a type provide() cannot match, the result is null and the field keeps whatever value
        // it already had.
        Object value = provide(field.getType());
        if (value != null) {
          try {
            // setAccessible is needed for private and package-private fields declared in other
            // packages.
            field.setAccessible(true);
            field.set(instance, value);
          } catch (IllegalAccessException e) {
            // Rethrown unchecked with the field named in the message, so injection failures
            // surface at the call.
            throw new IllegalStateException("Cannot inject " + field, e);
          }
        }
      }
    }
  }

  /**
   * Matches by assignability in a fixed order, so a supertype shared by several singletons takes
   * the first match. For example, a field declared as Object passes the first test and receives
   * AppPreferences.
   */
  private Object provide(Class<?> type) {
    if (type.isAssignableFrom(AppPreferences.class)) {
      return appPreferencesProvider.get();
    } else if (type.isAssignableFrom(ViewModelFactory.class)) {
      return viewModelFactoryProvider.get();
    } else if (type.isInstance(analyticsTrackerProvider.get())) {
      return analyticsTrackerProvider.get();
    } else if (type.isAssignableFrom(ErrorHandler.class)) {
      return errorHandlerProvider.get();
    } else if (type.isAssignableFrom(AccountViewModel.class)) {
      return accountViewModelProvider.get();
    }
    // Null means no match, and the caller leaves such fields untouched.
    return null;
  }

  /**
   * Answers every class name with one factory whose injector is this component, so each activity,
   * fragment and service is injected by type in {@link #inject(Object)}.
   */
  private final class AnyClassInjectorFactories extends AbstractMap<String, Provider<AndroidInjector.Factory<?>>> {
    /**
     * One shared provider. Its factory ignores the instance passed to create and returns the outer
     * component, so the injection call lands in inject(Object).
     */
    private final Provider<AndroidInjector.Factory<?>> factory = () -> instance -> DaggerAppComponent.this;

    @Override
    public Provider<AndroidInjector.Factory<?>> get(Object key) {
      // Answers any key, including names of classes with nothing to inject. Such objects just pass
      // through the checks without a match.
      return factory;
    }

    @Override
    public Set<Entry<String, Provider<AndroidInjector.Factory<?>>>> entrySet() {
      // Empty, so code that iterates the map or calls containsKey sees no entries; only get
      // answers.
      return Collections.emptySet();
    }
  }

  /**
   * Each setter returns this builder so calls chain, and a repeated call replaces the earlier
   * value.
   */
  private static final class Builder implements AppsFlyerComponentBuilder {
    private Application application;

    private String appId;

    private String devKey;

    /**
     * Passed to the constructor as apiEndpoint, so every client's base address comes from here.
     */
    private String userId;

    @Override
    public AppsFlyerComponentBuilder setApplication(Application application) {
      this.application = application;
      return this;
    }

    @Override
    public AppsFlyerComponentBuilder setAppId(String appId) {
      this.appId = appId;
      return this;
    }

    @Override
    public AppsFlyerComponentBuilder setDevKey(String devKey) {
      this.devKey = devKey;
      return this;
    }

    /** AcuvueApplication hands the API endpoint in here. */
    @Override
    public AppsFlyerComponentBuilder setUserId(String userId) {
      this.userId = userId;
      return this;
    }

    @Override
    public AppsFlyerComponent build() {
      // Each call makes a new component with its own set of singletons. Nothing here checks that
      // the setters ran.
      return new DaggerAppComponent(application, appId, devKey, userId);
    }
  }
}
