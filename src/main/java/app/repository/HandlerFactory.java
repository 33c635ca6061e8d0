/*
 * Produces a GraphQlFlowSource wrapping one ApolloRepository, which is taken from a provider on
 * each get() call.
 */
package app.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.factories.ApolloRepository;

public final class HandlerFactory implements Factory<GraphQlFlowSource> {
  private final Provider<ApolloRepository> apolloRepositoryProvider;

  public HandlerFactory(Provider<ApolloRepository> apolloRepositoryProvider) {
    this.apolloRepositoryProvider = apolloRepositoryProvider;
  }

  @Override
  public GraphQlFlowSource get() {
    return newInstance(apolloRepositoryProvider.get());
  }

  public static HandlerFactory create(Provider<ApolloRepository> apolloRepositoryProvider) {
    return new HandlerFactory(apolloRepositoryProvider);
  }

  public static GraphQlFlowSource newInstance(ApolloRepository apolloRepository) {
    // Performs no checks: whatever ApolloRepository the caller passes goes straight to the
    // GraphQlFlowSource constructor.
    return new GraphQlFlowSource(apolloRepository);
  }
}
