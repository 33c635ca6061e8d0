package app.repository;

import J8.d_2;
import J8.i_2;

import app.factories.AuthRepository;

/**
 * Produces a CallBackRepository, looking up the AuthRepository on each get() rather than at
 * construction.
 */
public final class JournalFactory implements d_2<CallBackRepository> {
  private final i_2<AuthRepository> authRepositoryProvider;

  public JournalFactory(i_2<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public CallBackRepository get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static JournalFactory create(i_2<AuthRepository> authRepositoryProvider) {
    return new JournalFactory(authRepositoryProvider);
  }

  public static CallBackRepository newInstance(AuthRepository authRepository) {
    return new CallBackRepository(authRepository);
  }
}
