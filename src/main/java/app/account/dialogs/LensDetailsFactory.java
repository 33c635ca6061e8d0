/*
 * Dagger factory for LensDetails whose get call resolves the Application provider and constructs a
 * new instance each time; provide lets callers that already hold an Application build one
 * directly.
 */
package app.account.dialogs;

import dagger.internal.Factory;
import dagger.internal.Provider;
import android.app.Application;

public final class LensDetailsFactory implements Factory<LensDetails> {
  private final Provider<Application> application;

  public LensDetailsFactory(Provider<Application> application) {
    this.application = application;
  }

  public static LensDetailsFactory create(Provider<Application> application) {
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
