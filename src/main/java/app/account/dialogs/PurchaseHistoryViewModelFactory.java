package app.account.dialogs;

import J8.d_2;
import J8.i_2;
import android.app.Application;
import app.repository.ConsumerDataRepository;

/**
 * Returns a new PurchaseHistoryViewModel each time. The application and repository are both
 * resolved from their providers on every get() call.
 */
public final class PurchaseHistoryViewModelFactory implements d_2<PurchaseHistoryViewModel> {
  private final i_2<Application> application;

  private final i_2<ConsumerDataRepository> repository;

  public PurchaseHistoryViewModelFactory(i_2<Application> application, i_2<ConsumerDataRepository> repository) {
    this.application = application;
    this.repository = repository;
  }

  public static PurchaseHistoryViewModelFactory create(i_2<Application> application, i_2<ConsumerDataRepository> repository) {
    return new PurchaseHistoryViewModelFactory(application, repository);
  }

  public static PurchaseHistoryViewModel provide(Application application, ConsumerDataRepository repository) {
    return new PurchaseHistoryViewModel(application, repository);
  }

  @Override
  public PurchaseHistoryViewModel get() {
    return provide(application.get(), repository.get());
  }
}
