package app.repository;

import J8.d_2;
import J8.i_2;

import app.factories.ApolloRepository;

import app.dispatchers.DispatcherProvider;

/**
 * Produces a ReminderRepository. It needs only Apollo and a dispatcher, with no database or
 * preferences.
 */
public final class ContentRepositoryFactory implements d_2<ReminderRepository> {
  private final i_2<ApolloRepository> apolloRepositoryProvider;

  private final i_2<DispatcherProvider> dispatcherProvider;

  public ContentRepositoryFactory(i_2<ApolloRepository> apolloRepositoryProvider,
      i_2<DispatcherProvider> dispatcherProvider) {
    this.apolloRepositoryProvider = apolloRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ReminderRepository get() {
    return newInstance(apolloRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static ContentRepositoryFactory create(
      i_2<ApolloRepository> apolloRepositoryProvider,
      i_2<DispatcherProvider> dispatcherProvider) {
    return new ContentRepositoryFactory(apolloRepositoryProvider, dispatcherProvider);
  }

  /**
   * The order Apollo, then dispatcher, must match the ReminderRepository constructor.
   */
  public static ReminderRepository newInstance(ApolloRepository apolloRepository,
      DispatcherProvider dispatcherProvider) {
    return new ReminderRepository(apolloRepository, dispatcherProvider);
  }
}
