package app.account.dialogs;

import J8.d_2;
import J8.i_2;
import android.app.Application;
import app.repository.AccountViewModel;

/**
 * Returns a new RegistrationStatusViewModel each time. The application and AccountViewModel are
 * both resolved from their providers on every get() call.
 */
public final class RegistrationStatusViewModelFactory implements d_2<RegistrationStatusViewModel> {
  private final i_2<Application> application;

  private final i_2<AccountViewModel> repository;

  public RegistrationStatusViewModelFactory(i_2<Application> application, i_2<AccountViewModel> repository) {
    this.application = application;
    this.repository = repository;
  }

  public static RegistrationStatusViewModelFactory create(i_2<Application> application, i_2<AccountViewModel> repository) {
    return new RegistrationStatusViewModelFactory(application, repository);
  }

  public static RegistrationStatusViewModel provide(Application application, AccountViewModel repository) {
    return new RegistrationStatusViewModel(application, repository);
  }

  @Override
  public RegistrationStatusViewModel get() {
    return provide(application.get(), repository.get());
  }
}
