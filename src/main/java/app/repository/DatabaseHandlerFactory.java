package app.repository;

import J8.d_2;
import J8.i_2;

import app.factories.ApolloRepository;

import com.draledor.acuvue.consumer.data.room.ApplicationDatabase;

/**
 * Builds a NotificationCenterRepository from the database and Apollo providers. A new instance
 * comes out of every get().
 */
public final class DatabaseHandlerFactory implements d_2<NotificationCenterRepository> {
  private final i_2<ApplicationDatabase> applicationDatabaseProvider;

  private final i_2<ApolloRepository> apolloRepositoryProvider;

  public DatabaseHandlerFactory(i_2<ApplicationDatabase> applicationDatabaseProvider,
      i_2<ApolloRepository> apolloRepositoryProvider) {
    this.applicationDatabaseProvider = applicationDatabaseProvider;
    this.apolloRepositoryProvider = apolloRepositoryProvider;
  }

  @Override
  public NotificationCenterRepository get() {
    return newInstance(applicationDatabaseProvider.get(), apolloRepositoryProvider.get());
  }

  public static DatabaseHandlerFactory create(
      i_2<ApplicationDatabase> applicationDatabaseProvider,
      i_2<ApolloRepository> apolloRepositoryProvider) {
    return new DatabaseHandlerFactory(applicationDatabaseProvider, apolloRepositoryProvider);
  }

  /**
   * Order is database, then Apollo, and must match the NotificationCenterRepository constructor.
   */
  public static NotificationCenterRepository newInstance(ApplicationDatabase applicationDatabase,
      ApolloRepository apolloRepository) {
    return new NotificationCenterRepository(applicationDatabase, apolloRepository);
  }
}
