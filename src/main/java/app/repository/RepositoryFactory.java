/*
 * Builds a BrandRepository from the Apollo repository and the Room database, both resolved from
 * providers when get() is called rather than at construction.
 */
package app.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.factories.ApolloRepository;

import com.draledor.acuvue.consumer.data.room.ApplicationDatabase;

public final class RepositoryFactory implements Factory<BrandRepository> {
  private final Provider<ApolloRepository> apolloRepositoryProvider;

  private final Provider<ApplicationDatabase> applicationDatabaseProvider;

  public RepositoryFactory(Provider<ApolloRepository> apolloRepositoryProvider,
      Provider<ApplicationDatabase> applicationDatabaseProvider) {
    this.apolloRepositoryProvider = apolloRepositoryProvider;
    this.applicationDatabaseProvider = applicationDatabaseProvider;
  }

  @Override
  public BrandRepository get() {
    // Apollo is resolved before the database, matching the BrandRepository constructor order; a
    // new repository is built on every call.
    return newInstance(apolloRepositoryProvider.get(), applicationDatabaseProvider.get());
  }

  public static RepositoryFactory create(Provider<ApolloRepository> apolloRepositoryProvider,
      Provider<ApplicationDatabase> applicationDatabaseProvider) {
    return new RepositoryFactory(apolloRepositoryProvider, applicationDatabaseProvider);
  }

  /**
   * Takes Apollo first and the database second; code modelled on
   * DatabaseHandlerFactory.newInstance has to swap the two arguments.
   */
  public static BrandRepository newInstance(ApolloRepository apolloRepository,
      ApplicationDatabase applicationDatabase) {
    return new BrandRepository(apolloRepository, applicationDatabase);
  }
}
