/*
 * Builds a CallBackRepository from an AuthRepository rather than from Apollo, resolving the
 * AuthRepository provider lazily in get().
 */
package app.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.factories.AuthRepository;

public final class JournalFactory implements Factory<CallBackRepository> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public JournalFactory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public CallBackRepository get() {
    // Every call produces a new CallBackRepository around whatever instance the AuthRepository
    // provider returns.
    return newInstance(authRepositoryProvider.get());
  }

  public static JournalFactory create(Provider<AuthRepository> authRepositoryProvider) {
    return new JournalFactory(authRepositoryProvider);
  }

  public static CallBackRepository newInstance(AuthRepository authRepository) {
    return new CallBackRepository(authRepository);
  }
}
