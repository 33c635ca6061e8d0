package app.repository;

import J8.d_2;
import J8.i_2;

import app.factories.ApolloRepository;

/**
 * Produces a MapsConfigFetcher. The Apollo provider is consulted on each get(), so every call
 * builds a separate fetcher.
 */
public final class ProfileFactory implements d_2<MapsConfigFetcher> {
  private final i_2<ApolloRepository> apolloRepositoryProvider;

  public ProfileFactory(i_2<ApolloRepository> apolloRepositoryProvider) {
    this.apolloRepositoryProvider = apolloRepositoryProvider;
  }

  @Override
  public MapsConfigFetcher get() {
    return newInstance(apolloRepositoryProvider.get());
  }

  public static ProfileFactory create(i_2<ApolloRepository> apolloRepositoryProvider) {
    return new ProfileFactory(apolloRepositoryProvider);
  }

  public static MapsConfigFetcher newInstance(ApolloRepository apolloRepository) {
    return new MapsConfigFetcher(apolloRepository);
  }
}
