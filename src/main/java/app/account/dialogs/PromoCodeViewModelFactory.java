package app.account.dialogs;

import J8.d_2;
import J8.i_2;
import android.app.Application;
import app.repository.GraphQlFlowSource;

/**
 * Every get() builds a new PromoCodeViewModel, resolving the application and repository afresh.
 * Any sharing of one instance has to come from outside this factory.
 */
public final class PromoCodeViewModelFactory implements d_2<PromoCodeViewModel> {
  private final i_2<Application> application;

  private final i_2<GraphQlFlowSource> repository;

  public PromoCodeViewModelFactory(i_2<Application> application, i_2<GraphQlFlowSource> repository) {
    this.application = application;
    this.repository = repository;
  }

  public static PromoCodeViewModelFactory create(i_2<Application> application, i_2<GraphQlFlowSource> repository) {
    return new PromoCodeViewModelFactory(application, repository);
  }

  public static PromoCodeViewModel provide(Application application, GraphQlFlowSource repository) {
    return new PromoCodeViewModel(application, repository);
  }

  @Override
  public PromoCodeViewModel get() {
    return provide(application.get(), repository.get());
  }
}
