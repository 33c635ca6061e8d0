package app.repository;

import J8.d_2;
import J8.i_2;

import app.factories.ApolloRepository;

/**
 * Produces an IxriLioSurveyRepository. The Apollo provider is read only when get() runs,
 * never in the constructor.
 */
public final class ApiClientFactory implements d_2<IxriLioSurveyRepository> {
  private final i_2<ApolloRepository> apolloRepositoryProvider;

  public ApiClientFactory(i_2<ApolloRepository> apolloRepositoryProvider) {
    this.apolloRepositoryProvider = apolloRepositoryProvider;
  }

  @Override
  public IxriLioSurveyRepository get() {
    return newInstance(apolloRepositoryProvider.get());
  }

  public static ApiClientFactory create(i_2<ApolloRepository> apolloRepositoryProvider) {
    return new ApiClientFactory(apolloRepositoryProvider);
  }

  public static IxriLioSurveyRepository newInstance(ApolloRepository apolloRepository) {
    return new IxriLioSurveyRepository(apolloRepository);
  }
}
