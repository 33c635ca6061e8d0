/*
 * Dagger factory that builds a PromoCodeViewModel from an Application and a GraphQlFlowSource; get
 * resolves both providers and constructs a new instance each time.
 */
package app.account.dialogs;

import dagger.internal.Factory;
import dagger.internal.Provider;
import android.app.Application;
import app.repository.GraphQlFlowSource;

public final class PromoCodeViewModelFactory implements Factory<PromoCodeViewModel> {
  private final Provider<Application> application;

  private final Provider<GraphQlFlowSource> repository;

  public PromoCodeViewModelFactory(Provider<Application> application, Provider<GraphQlFlowSource> repository) {
    this.application = application;
    this.repository = repository;
  }

  public static PromoCodeViewModelFactory create(Provider<Application> application, Provider<GraphQlFlowSource> repository) {
    return new PromoCodeViewModelFactory(application, repository);
  }

  /**
   * Static entry for callers that already hold both dependencies, bypassing the providers.
   */
  public static PromoCodeViewModel provide(Application application, GraphQlFlowSource repository) {
    return new PromoCodeViewModel(application, repository);
  }

  @Override
  public PromoCodeViewModel get() {
    return provide(application.get(), repository.get());
  }
}
