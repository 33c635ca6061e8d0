/*
 * Supplies NotificationCenterRepository instances built from the Room ApplicationDatabase and the
 * ApolloRepository, both resolved lazily through providers held since construction.
 */
package app.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.factories.ApolloRepository;

import com.draledor.acuvue.consumer.data.room.ApplicationDatabase;

public final class DatabaseHandlerFactory implements Factory<NotificationCenterRepository> {
  private final Provider<ApplicationDatabase> applicationDatabaseProvider;

  private final Provider<ApolloRepository> apolloRepositoryProvider;

  public DatabaseHandlerFactory(Provider<ApplicationDatabase> applicationDatabaseProvider,
      Provider<ApolloRepository> apolloRepositoryProvider) {
    this.applicationDatabaseProvider = applicationDatabaseProvider;
    this.apolloRepositoryProvider = apolloRepositoryProvider;
  }

  @Override
  public NotificationCenterRepository get() {
    // Builds a fresh repository per call; the database provider is consulted before the Apollo
    // provider because arguments are evaluated left to right.
    return newInstance(applicationDatabaseProvider.get(), apolloRepositoryProvider.get());
  }

  public static DatabaseHandlerFactory create(
      Provider<ApplicationDatabase> applicationDatabaseProvider,
      Provider<ApolloRepository> apolloRepositoryProvider) {
    return new DatabaseHandlerFactory(applicationDatabaseProvider, apolloRepositoryProvider);
  }

  /**
   * Argument order is database then Apollo; RepositoryFactory.newInstance takes the same two types
   * in the opposite order.
   */
  public static NotificationCenterRepository newInstance(ApplicationDatabase applicationDatabase,
      ApolloRepository apolloRepository) {
    return new NotificationCenterRepository(applicationDatabase, apolloRepository);
  }
}
