/*
 * Wires a ValdaRiaViewModel2 for Dagger. The constructor keeps providers for the application, the
 * repository and an AccountViewModel. Each get() asks all three for a value and forwards them
 * through newInstance to the view model's constructor in that order. create() is a static
 * alternative to the constructor, and newInstance skips providers entirely when the caller already
 * has the objects.
 */
package app.valdaria;

import app.repository.AccountViewModel;
import app.repository.ValdaRiaRepository;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a ValdaRiaViewModel2 from three providers; nothing is cached, so every get() returns
 * a new instance.
 */
public final class SettingsProviderFactory implements Factory<ValdaRiaViewModel2> {
  private final Provider<Application> applicationProvider;

  private final Provider<ValdaRiaRepository> repositoryProvider;

  /**
   * Supplies the AccountViewModel passed as the third argument; its get() runs once for each
   * ValdaRiaViewModel2 built.
   */
  private final Provider<AccountViewModel> dispatcherProvider;

  public SettingsProviderFactory(Provider<Application> applicationProvider,
      Provider<ValdaRiaRepository> repositoryProvider,
      Provider<AccountViewModel> dispatcherProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ValdaRiaViewModel2 get() {
    return newInstance(applicationProvider.get(), repositoryProvider.get(), dispatcherProvider.get());
  }

  public static SettingsProviderFactory create(Provider<Application> applicationProvider,
      Provider<ValdaRiaRepository> repositoryProvider,
      Provider<AccountViewModel> dispatcherProvider) {
    return new SettingsProviderFactory(applicationProvider, repositoryProvider, dispatcherProvider);
  }

  public static ValdaRiaViewModel2 newInstance(Application application,
      ValdaRiaRepository repository, AccountViewModel dispatcher) {
    return new ValdaRiaViewModel2(application, repository, dispatcher);
  }
}
