/*
 * Creates a MapsConfigFetcher that depends only on the ApolloRepository, which is fetched from the
 * stored provider each time get() runs.
 */
package app.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.factories.ApolloRepository;

public final class ProfileFactory implements Factory<MapsConfigFetcher> {
  private final Provider<ApolloRepository> apolloRepositoryProvider;

  public ProfileFactory(Provider<ApolloRepository> apolloRepositoryProvider) {
    this.apolloRepositoryProvider = apolloRepositoryProvider;
  }

  @Override
  public MapsConfigFetcher get() {
    return newInstance(apolloRepositoryProvider.get());
  }

  public static ProfileFactory create(Provider<ApolloRepository> apolloRepositoryProvider) {
    return new ProfileFactory(apolloRepositoryProvider);
  }

  public static MapsConfigFetcher newInstance(ApolloRepository apolloRepository) {
    // This is the direct construction path that get() uses; it can also be called when an
    // ApolloRepository is already available.
    return new MapsConfigFetcher(apolloRepository);
  }
}
