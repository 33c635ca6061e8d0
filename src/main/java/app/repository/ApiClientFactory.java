/*
 * Supplies IxriLioSurveyRepository objects to a Dagger graph by taking one ApolloRepository from
 * its provider and passing it to the repository constructor.
 */
package app.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.factories.ApolloRepository;

/**
 * Produces an IxriLioSurveyRepository. The Apollo provider is read only when get() runs,
 * never in the constructor.
 */
public final class ApiClientFactory implements Factory<IxriLioSurveyRepository> {
  private final Provider<ApolloRepository> apolloRepositoryProvider;

  public ApiClientFactory(Provider<ApolloRepository> apolloRepositoryProvider) {
    this.apolloRepositoryProvider = apolloRepositoryProvider;
  }

  @Override
  public IxriLioSurveyRepository get() {
    // Nothing is cached here: every call constructs a new repository around whatever the provider
    // returns at that moment.
    return newInstance(apolloRepositoryProvider.get());
  }

  public static ApiClientFactory create(Provider<ApolloRepository> apolloRepositoryProvider) {
    return new ApiClientFactory(apolloRepositoryProvider);
  }

  public static IxriLioSurveyRepository newInstance(ApolloRepository apolloRepository) {
    return new IxriLioSurveyRepository(apolloRepository);
  }
}
