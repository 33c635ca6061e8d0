package app.repository;

import J8.d_2;
import J8.i_2;

import app.factories.ApolloRepository;

/**
 * Produces a DependentGqlRepository. The Apollo provider is consulted on every get(), and each
 * call builds a new repository.
 */
public final class ClientFactory implements d_2<DependentGqlRepository> {
  private final i_2<ApolloRepository> apolloRepositoryProvider;

  public ClientFactory(i_2<ApolloRepository> apolloRepositoryProvider) {
    this.apolloRepositoryProvider = apolloRepositoryProvider;
  }

  @Override
  public DependentGqlRepository get() {
    return newInstance(apolloRepositoryProvider.get());
  }

  public static ClientFactory create(i_2<ApolloRepository> apolloRepositoryProvider) {
    return new ClientFactory(apolloRepositoryProvider);
  }

  public static DependentGqlRepository newInstance(ApolloRepository apolloRepository) {
    return new DependentGqlRepository(apolloRepository);
  }
}
