package di;

import J8.i_2;

import android.app.Application;

import androidx.lifecycle.ViewModel;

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

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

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
  private final Application application;

  private final String apiEndpoint;

  private final NetworkModule networkModule = new NetworkModule();

  private final AppsFlyerModule appsFlyerModule = new AppsFlyerModule();

  private final AppComponent2 appComponent2 = new AppComponent2();

  private final i_2<DispatcherProvider> dispatcherProvider = singleton(DispatcherProvider::new);

  private final i_2<AppPreferences> appPreferencesProvider;

  private final i_2<AnalyticsTracker2> analyticsTrackerProvider;

  private final i_2<Retrofit> retrofitProvider;

  private final i_2<AuthRepository> authRepositoryProvider;

  private final i_2<ApolloRepository> apolloRepositoryProvider;

  private final i_2<ApplicationDatabase> applicationDatabaseProvider;

  private final i_2<AccountViewModel> accountViewModelProvider;

  private final i_2<ErrorHandler> errorHandlerProvider;

  private final i_2<ViewModelFactory> viewModelFactoryProvider;

  private final DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

  private DaggerAppComponent(Application application, String appId, String devKey, String apiEndpoint) {
    this.application = application;
    this.apiEndpoint = apiEndpoint;
    this.appPreferencesProvider = singleton(() -> SettingsRepositoryFactory.provideRepository(networkModule,
        PreferencesFactory.providePreferences(networkModule, application),
        SecurePreferencesFactory.provideSecurePreferences(networkModule, application)));
    this.analyticsTrackerProvider = singleton(() -> AppsFlyerTrackerFactory.provide(appsFlyerModule,
        AppsFlyerLibFactory.provide(appsFlyerModule), application));
    i_2<OkHttpClient> userClient = singleton(() -> EnvOkHttpClientFactory.provide(appComponent2, appPreferencesProvider.get(), apiEndpoint));
    i_2<OkHttpClient> publicClient = singleton(() -> OkHttpClientFactory.provide(appComponent2));
    this.retrofitProvider = singleton(() -> RetrofitFactory.provide(appComponent2, GsonFactory.provide(appComponent2),
        userClient.get(), apiEndpoint));
    this.authRepositoryProvider = singleton(() -> ApiClientFactory.newInstance(
        BackendServicesFactory.provide(appComponent2, retrofitProvider.get())));
    this.apolloRepositoryProvider = singleton(() -> DualDependencyFactory.newInstance(
        ServiceProviderFactory.provide(appComponent2, userClient.get(), apiEndpoint),
        SecondServiceProviderFactory.provide(appComponent2, publicClient.get(), apiEndpoint)));
    this.applicationDatabaseProvider = singleton(() -> appComponent2.provideDatabase(application));
    this.accountViewModelProvider = singleton(() -> TwelveDependencyFactory.newInstance(authRepositoryProvider.get(),
        apolloRepositoryProvider.get(), applicationDatabaseProvider.get(), consumerDataRepository(),
        ThreeDependencyServiceFactory.newInstance(apolloRepositoryProvider.get(), applicationDatabaseProvider.get(), appPreferencesProvider.get()),
        lensesRepository(), orderRepository(),
        ThreeDependencyFactory.newInstance(applicationDatabaseProvider.get(), apolloRepositoryProvider.get(), appPreferencesProvider.get()),
        FourDependencyContentFactory.newInstance(applicationDatabaseProvider.get(), apolloRepositoryProvider.get(), appPreferencesProvider.get(), dispatcherProvider.get()),
        appPreferencesProvider.get(), analyticsTrackerProvider.get(), dispatcherProvider.get()));
    this.errorHandlerProvider = singleton(() -> new ErrorHandler(
        RemoteDataFactory.provide(networkModule, new ApiErrorConverter(retrofitProvider.get()),
            ApiServiceFactory.provide(networkModule, accountViewModelProvider.get())),
        analyticsTrackerProvider.get()));
    this.viewModelFactoryProvider = singleton(() -> new ViewModelFactory(viewModelProviders()));
    this.dispatchingAndroidInjector = DispatchingAndroidInjector_Factory.newInstance(
        Collections.emptyMap(), new AnyClassInjectorFactories());
  }

  public static AppsFlyerComponentBuilder builder() {
    return new Builder();
  }

  private static <T> i_2<T> singleton(i_2<T> provider) {
    dagger.internal.Provider<T> doubleCheck = DoubleCheck.provider(provider);
    return doubleCheck::get;
  }

  private ConsumerDataRepository consumerDataRepository() {
    return ThreeDependencyRepositoryFactory.newInstance(applicationDatabaseProvider.get(), appPreferencesProvider.get(), dispatcherProvider.get());
  }

  private LensesRepository lensesRepository() {
    return FourDependencyFactory.newInstance(applicationDatabaseProvider.get(), apolloRepositoryProvider.get(), appPreferencesProvider.get(), dispatcherProvider.get());
  }

  private OrderRepository orderRepository() {
    return DatabaseContentFactory.newInstance(applicationDatabaseProvider.get(), apolloRepositoryProvider.get(), appPreferencesProvider.get(), dispatcherProvider.get());
  }

  private Map<Class<? extends ViewModel>, Provider<? extends ViewModel>> viewModelProviders() {
    Map<Class<? extends ViewModel>, Provider<? extends ViewModel>> map = new LinkedHashMap<>();
    map.put(ConfigViewModel.class, () -> PresenterFactory.newInstance(application,
        SingleDependencyFactory.newInstance(apolloRepositoryProvider.get()), dispatcherProvider.get()));
    map.put(SplashViewModel.class, () -> new SplashViewModel(application, appPreferencesProvider.get(),
        SettingsFactory.newInstance(apolloRepositoryProvider.get()), dispatcherProvider.get()));
    map.put(LandingViewModel.class, () -> new LandingViewModel(application));
    map.put(RecaptchaViewModel.class, () -> ServiceFactory.newInstance(application, analyticsTrackerProvider.get()));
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
    return map;
  }

  @Override
  public void inject(Object instance) {
    if (instance instanceof DaggerApplication) {
      DaggerApplication_MembersInjector.injectAndroidInjector((DaggerApplication) instance, dispatchingAndroidInjector);
    }
    if (instance instanceof DaggerAppCompatActivity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector((DaggerAppCompatActivity) instance, dispatchingAndroidInjector);
    }
    if (instance instanceof BaseActivity) {
      BaseActivity activity = (BaseActivity) instance;
      BaseActivityInjector.setLogger(activity, analyticsTrackerProvider.get());
      BaseActivityInjector.setConfig(activity, appPreferencesProvider.get());
      BaseActivityInjector.setTracker(activity, viewModelFactoryProvider.get());
      BaseActivityInjector.setErrorReporter(activity, errorHandlerProvider.get());
    }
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
  }

  /**
   * Answers every class name with one factory whose injector is this component, so each activity,
   * fragment and service is injected by type in {@link #inject(Object)}.
   */
  private final class AnyClassInjectorFactories extends AbstractMap<String, Provider<AndroidInjector.Factory<?>>> {
    private final Provider<AndroidInjector.Factory<?>> factory = () -> instance -> DaggerAppComponent.this;

    @Override
    public Provider<AndroidInjector.Factory<?>> get(Object key) {
      return factory;
    }

    @Override
    public Set<Entry<String, Provider<AndroidInjector.Factory<?>>>> entrySet() {
      return Collections.emptySet();
    }
  }

  private static final class Builder implements AppsFlyerComponentBuilder {
    private Application application;

    private String appId;

    private String devKey;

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
      return new DaggerAppComponent(application, appId, devKey, userId);
    }
  }
}
