/*
 * Produces ConsumerRepository objects from a single ApolloRepository provider, which is read
 * lazily inside get() and never during construction.
 */
package app.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.factories.ApolloRepository;

public final class SettingsFactory implements Factory<ConsumerRepository> {
  private final Provider<ApolloRepository> apolloRepositoryProvider;

  public SettingsFactory(Provider<ApolloRepository> apolloRepositoryProvider) {
    this.apolloRepositoryProvider = apolloRepositoryProvider;
  }

  @Override
  public ConsumerRepository get() {
    // The result is not memoized: calling get() twice builds two ConsumerRepository objects, even
    // if the provider returns the same ApolloRepository both times.
    return newInstance(apolloRepositoryProvider.get());
  }

  public static SettingsFactory create(Provider<ApolloRepository> apolloRepositoryProvider) {
    return new SettingsFactory(apolloRepositoryProvider);
  }

  public static ConsumerRepository newInstance(ApolloRepository apolloRepository) {
    return new ConsumerRepository(apolloRepository);
  }
}
