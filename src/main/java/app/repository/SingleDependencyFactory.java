package app.repository;

import J8.d_2;
import J8.i_2;

import app.factories.ApolloRepository;

/**
 * Creates a new AccountFlowSource on every get(). The single dependency is looked up at that
 * moment, not when the factory is constructed.
 */
public final class SingleDependencyFactory implements d_2<AccountFlowSource> {
  private final i_2<ApolloRepository> apolloRepositoryProvider;

  public SingleDependencyFactory(i_2<ApolloRepository> apolloRepositoryProvider) {
    this.apolloRepositoryProvider = apolloRepositoryProvider;
  }

  @Override
  public AccountFlowSource get() {
    return newInstance(apolloRepositoryProvider.get());
  }

  public static SingleDependencyFactory create(
      i_2<ApolloRepository> apolloRepositoryProvider) {
    return new SingleDependencyFactory(apolloRepositoryProvider);
  }

  public static AccountFlowSource newInstance(ApolloRepository apolloRepository) {
    return new AccountFlowSource(apolloRepository);
  }
}
