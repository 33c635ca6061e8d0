package app.repository;

import J8.d_2;
import J8.i_2;

import app.factories.ApolloRepository;

/**
 * Produces a GraphQlFlowSource. The Apollo provider is read on every get(), so this class never
 * reuses an instance.
 */
public final class HandlerFactory implements d_2<GraphQlFlowSource> {
  private final i_2<ApolloRepository> apolloRepositoryProvider;

  public HandlerFactory(i_2<ApolloRepository> apolloRepositoryProvider) {
    this.apolloRepositoryProvider = apolloRepositoryProvider;
  }

  @Override
  public GraphQlFlowSource get() {
    return newInstance(apolloRepositoryProvider.get());
  }

  public static HandlerFactory create(i_2<ApolloRepository> apolloRepositoryProvider) {
    return new HandlerFactory(apolloRepositoryProvider);
  }

  public static GraphQlFlowSource newInstance(ApolloRepository apolloRepository) {
    return new GraphQlFlowSource(apolloRepository);
  }
}
