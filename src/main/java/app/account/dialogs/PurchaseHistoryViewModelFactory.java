/*
 * Dagger factory that builds a PurchaseHistoryViewModel from an Application and a
 * ConsumerDataRepository.
 */
package app.account.dialogs;

import dagger.internal.Factory;
import dagger.internal.Provider;
import android.app.Application;
import app.repository.ConsumerDataRepository;

public final class PurchaseHistoryViewModelFactory implements Factory<PurchaseHistoryViewModel> {
  private final Provider<Application> application;

  private final Provider<ConsumerDataRepository> repository;

  public PurchaseHistoryViewModelFactory(Provider<Application> application, Provider<ConsumerDataRepository> repository) {
    this.application = application;
    this.repository = repository;
  }

  public static PurchaseHistoryViewModelFactory create(Provider<Application> application, Provider<ConsumerDataRepository> repository) {
    return new PurchaseHistoryViewModelFactory(application, repository);
  }

  /**
   * Static entry for callers that already hold both dependencies, bypassing the providers.
   */
  public static PurchaseHistoryViewModel provide(Application application, ConsumerDataRepository repository) {
    return new PurchaseHistoryViewModel(application, repository);
  }

  @Override
  public PurchaseHistoryViewModel get() {
    // Both providers are resolved again on each call, and a new view model is constructed every
    // time.
    return provide(application.get(), repository.get());
  }
}
