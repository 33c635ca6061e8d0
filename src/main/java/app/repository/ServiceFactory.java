package app.repository;

import J8.d_2;
import J8.i_2;

import app.factories.AuthRepository;

/**
 * Produces an EcpRepository, resolving the AuthRepository on each get() rather than when this
 * factory is built.
 */
public final class ServiceFactory implements d_2<EcpRepository> {
  private final i_2<AuthRepository> authRepositoryProvider;

  public ServiceFactory(i_2<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public EcpRepository get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static ServiceFactory create(i_2<AuthRepository> authRepositoryProvider) {
    return new ServiceFactory(authRepositoryProvider);
  }

  public static EcpRepository newInstance(AuthRepository authRepository) {
    return new EcpRepository(authRepository);
  }
}
