package app.account.dialogs;

import J8.d_2;
import J8.i_2;
import android.app.Application;

/**
 * Needs only the application, and each get() builds a new ProductInfoViewModel.
 */
public final class ProductInfoViewModelFactory implements d_2<ProductInfoViewModel> {
  private final i_2<Application> application;

  public ProductInfoViewModelFactory(i_2<Application> application) {
    this.application = application;
  }

  public static ProductInfoViewModelFactory create(i_2<Application> application) {
    return new ProductInfoViewModelFactory(application);
  }

  public static ProductInfoViewModel provide(Application application) {
    return new ProductInfoViewModel(application);
  }

  @Override
  public ProductInfoViewModel get() {
    return provide(application.get());
  }
}
