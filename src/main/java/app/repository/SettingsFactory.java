package app.repository;

import J8.d_2;
import J8.i_2;

import app.factories.ApolloRepository;

/**
 * Produces a ConsumerRepository from Apollo alone; each get() returns a separate instance.
 */
public final class SettingsFactory implements d_2<ConsumerRepository> {
  private final i_2<ApolloRepository> apolloRepositoryProvider;

  public SettingsFactory(i_2<ApolloRepository> apolloRepositoryProvider) {
    this.apolloRepositoryProvider = apolloRepositoryProvider;
  }

  @Override
  public ConsumerRepository get() {
    return newInstance(apolloRepositoryProvider.get());
  }

  public static SettingsFactory create(i_2<ApolloRepository> apolloRepositoryProvider) {
    return new SettingsFactory(apolloRepositoryProvider);
  }

  public static ConsumerRepository newInstance(ApolloRepository apolloRepository) {
    return new ConsumerRepository(apolloRepository);
  }
}
