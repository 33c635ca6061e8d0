/*
 * Dagger factory that obtains a SessionLogout by passing an AccountViewModel to
 * NetworkModule.provideAuthStore.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.errors.SessionLogout;
import app.repository.AccountViewModel;

public final class ApiServiceFactory implements Factory<SessionLogout> {
  private final NetworkModule module;

  private final Provider<AccountViewModel> provider;

  public ApiServiceFactory(NetworkModule module, Provider<AccountViewModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ApiServiceFactory create(NetworkModule module, Provider<AccountViewModel> provider) {
    return new ApiServiceFactory(module, provider);
  }

  public static SessionLogout provide(NetworkModule module, AccountViewModel provider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches dependents.
    return Preconditions.checkNotNullFromProvides(module.provideAuthStore(provider));
  }

  @Override
  public SessionLogout get() {
    // The AccountViewModel provider is resolved again on each get.
    return provide(module, provider.get());
  }
}
