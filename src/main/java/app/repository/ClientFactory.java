/*
 * Builds a DependentGqlRepository for Dagger from a single ApolloRepository provider, reading that
 * provider on every get() call rather than at construction.
 */
package app.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.factories.ApolloRepository;

public final class ClientFactory implements Factory<DependentGqlRepository> {
  private final Provider<ApolloRepository> apolloRepositoryProvider;

  public ClientFactory(Provider<ApolloRepository> apolloRepositoryProvider) {
    this.apolloRepositoryProvider = apolloRepositoryProvider;
  }

  @Override
  public DependentGqlRepository get() {
    return newInstance(apolloRepositoryProvider.get());
  }

  public static ClientFactory create(Provider<ApolloRepository> apolloRepositoryProvider) {
    return new ClientFactory(apolloRepositoryProvider);
  }

  /**
   * Static path for callers that already hold an ApolloRepository; get() goes through it, so both
   * produce the same kind of object.
   */
  public static DependentGqlRepository newInstance(ApolloRepository apolloRepository) {
    return new DependentGqlRepository(apolloRepository);
  }
}
