package app.repository;

import J8.d_2;
import J8.i_2;

import app.factories.ApolloRepository;

import com.draledor.acuvue.consumer.data.room.ApplicationDatabase;

/**
 * Produces a BrandRepository from Apollo and database providers, both read on each get().
 */
public final class RepositoryFactory implements d_2<BrandRepository> {
  private final i_2<ApolloRepository> apolloRepositoryProvider;

  private final i_2<ApplicationDatabase> applicationDatabaseProvider;

  public RepositoryFactory(i_2<ApolloRepository> apolloRepositoryProvider,
      i_2<ApplicationDatabase> applicationDatabaseProvider) {
    this.apolloRepositoryProvider = apolloRepositoryProvider;
    this.applicationDatabaseProvider = applicationDatabaseProvider;
  }

  @Override
  public BrandRepository get() {
    return newInstance(apolloRepositoryProvider.get(), applicationDatabaseProvider.get());
  }

  public static RepositoryFactory create(i_2<ApolloRepository> apolloRepositoryProvider,
      i_2<ApplicationDatabase> applicationDatabaseProvider) {
    return new RepositoryFactory(apolloRepositoryProvider, applicationDatabaseProvider);
  }

  /**
   * Apollo comes before the database here, matching the BrandRepository constructor.
   */
  public static BrandRepository newInstance(ApolloRepository apolloRepository,
      ApplicationDatabase applicationDatabase) {
    return new BrandRepository(apolloRepository, applicationDatabase);
  }
}
