/*
 * Dagger factory that builds a ProductInfoViewModel from the Application provider.
 */
package app.account.dialogs;

import dagger.internal.Factory;
import dagger.internal.Provider;
import android.app.Application;

public final class ProductInfoViewModelFactory implements Factory<ProductInfoViewModel> {
  private final Provider<Application> application;

  public ProductInfoViewModelFactory(Provider<Application> application) {
    this.application = application;
  }

  public static ProductInfoViewModelFactory create(Provider<Application> application) {
    return new ProductInfoViewModelFactory(application);
  }

  public static ProductInfoViewModel provide(Application application) {
    return new ProductInfoViewModel(application);
  }

  @Override
  public ProductInfoViewModel get() {
    // The provider is resolved on every get, and each call returns a newly constructed view model
    // rather than a cached one.
    return provide(application.get());
  }
}
