/*
 * Builds an AccountFlowSource around one ApolloRepository, which is fetched from the provider only
 * when get() runs.
 */
package app.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.factories.ApolloRepository;

public final class SingleDependencyFactory implements Factory<AccountFlowSource> {
  private final Provider<ApolloRepository> apolloRepositoryProvider;

  public SingleDependencyFactory(Provider<ApolloRepository> apolloRepositoryProvider) {
    this.apolloRepositoryProvider = apolloRepositoryProvider;
  }

  @Override
  public AccountFlowSource get() {
    // Each call resolves the provider again and returns a new AccountFlowSource; this factory
    // keeps no instance.
    return newInstance(apolloRepositoryProvider.get());
  }

  public static SingleDependencyFactory create(
      Provider<ApolloRepository> apolloRepositoryProvider) {
    return new SingleDependencyFactory(apolloRepositoryProvider);
  }

  public static AccountFlowSource newInstance(ApolloRepository apolloRepository) {
    return new AccountFlowSource(apolloRepository);
  }
}
