/*
 * Creates a ReminderRepository from an ApolloRepository and a DispatcherProvider, each taken from
 * its own Dagger provider when get() runs; construction only stores the two providers.
 */
package app.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.factories.ApolloRepository;

import app.dispatchers.DispatcherProvider;

public final class ContentRepositoryFactory implements Factory<ReminderRepository> {
  private final Provider<ApolloRepository> apolloRepositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public ContentRepositoryFactory(Provider<ApolloRepository> apolloRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.apolloRepositoryProvider = apolloRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ReminderRepository get() {
    // Java evaluates arguments left to right, so the Apollo provider is read before the dispatcher
    // provider; if the Apollo provider throws, the dispatcher provider is never read.
    return newInstance(apolloRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static ContentRepositoryFactory create(
      Provider<ApolloRepository> apolloRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new ContentRepositoryFactory(apolloRepositoryProvider, dispatcherProvider);
  }

  public static ReminderRepository newInstance(ApolloRepository apolloRepository,
      DispatcherProvider dispatcherProvider) {
    return new ReminderRepository(apolloRepository, dispatcherProvider);
  }
}
