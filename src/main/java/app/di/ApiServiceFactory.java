package app.di;

import J8.d_2;
import J8.h_2;
import J8.i_2;
import app.errors.SessionLogout;
import app.repository.AccountViewModel;

/**
 * Builds a SessionLogout from the module's provideAuthStore; the AccountViewModel is resolved from
 * its provider on every get() call.
 */
public final class ApiServiceFactory implements d_2<SessionLogout> {
  private final NetworkModule module;

  private final i_2<AccountViewModel> provider;

  public ApiServiceFactory(NetworkModule module, i_2<AccountViewModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ApiServiceFactory create(NetworkModule module, i_2<AccountViewModel> provider) {
    return new ApiServiceFactory(module, provider);
  }

  /**
   * Static form for callers that already hold resolved instances.
   */
  public static SessionLogout provide(NetworkModule module, AccountViewModel provider) {
    return h_2.e(module.provideAuthStore(provider));
  }

  @Override
  public SessionLogout get() {
    return provide(module, provider.get());
  }
}
