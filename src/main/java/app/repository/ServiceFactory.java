/*
 * Supplies EcpRepository instances, each wrapping the AuthRepository that the stored provider
 * returns at the time get() is called.
 */
package app.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.factories.AuthRepository;

public final class ServiceFactory implements Factory<EcpRepository> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public ServiceFactory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public EcpRepository get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static ServiceFactory create(Provider<AuthRepository> authRepositoryProvider) {
    return new ServiceFactory(authRepositoryProvider);
  }

  public static EcpRepository newInstance(AuthRepository authRepository) {
    // Constructs directly without caching, so two calls with the same AuthRepository still give
    // two distinct repositories.
    return new EcpRepository(authRepository);
  }
}
