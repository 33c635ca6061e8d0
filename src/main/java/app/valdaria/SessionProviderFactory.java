/*
 * Wires a ValdaRiaViewModel for Dagger. The constructor stores the three providers, and each is
 * resolved only when get() runs. get() pulls one value from each provider and passes them to
 * newInstance in application, repository, preferences order. create() does the same job as the
 * public constructor, and newInstance builds the view model directly for callers that already hold
 * the three objects.
 */
package app.valdaria;

import app.brand.AppPreferences;
import app.repository.ValdaRiaRepository;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a ValdaRiaViewModel from three providers; nothing is cached, so every get() returns
 * a new instance.
 */
public final class SessionProviderFactory implements Factory<ValdaRiaViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ValdaRiaRepository> repositoryProvider;

  /**
   * Supplies the AppPreferences given as the view model's third constructor argument; it is asked
   * for a value once per get().
   */
  private final Provider<AppPreferences> dispatcherProvider;

  public SessionProviderFactory(Provider<Application> applicationProvider,
      Provider<ValdaRiaRepository> repositoryProvider,
      Provider<AppPreferences> dispatcherProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ValdaRiaViewModel get() {
    return newInstance(applicationProvider.get(), repositoryProvider.get(), dispatcherProvider.get());
  }

  public static SessionProviderFactory create(Provider<Application> applicationProvider,
      Provider<ValdaRiaRepository> repositoryProvider,
      Provider<AppPreferences> dispatcherProvider) {
    return new SessionProviderFactory(applicationProvider, repositoryProvider, dispatcherProvider);
  }

  public static ValdaRiaViewModel newInstance(Application application,
      ValdaRiaRepository repository, AppPreferences dispatcher) {
    return new ValdaRiaViewModel(application, repository, dispatcher);
  }
}
