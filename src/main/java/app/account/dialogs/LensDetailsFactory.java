package app.account.dialogs;

import J8.d_2;
import J8.i_2;
import android.app.Application;

/**
 * Builds a new LensDetails from the application alone on each get() call.
 */
public final class LensDetailsFactory implements d_2<LensDetails> {
  private final i_2<Application> application;

  public LensDetailsFactory(i_2<Application> application) {
    this.application = application;
  }

  public static LensDetailsFactory create(i_2<Application> application) {
    return new LensDetailsFactory(application);
  }

  public static LensDetails provide(Application application) {
    return new LensDetails(application);
  }

  @Override
  public LensDetails get() {
    return provide(application.get());
  }
}
