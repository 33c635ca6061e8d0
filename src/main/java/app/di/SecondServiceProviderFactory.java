/*
 * Creates an ApolloClient through the module's provideSecondApiClient from an OkHttpClient and a
 * base URL string, both fetched on each get. It differs from the other ApolloClient factory only
 * in the module method it calls, so that call alone keeps the two clients distinct.
 */
package app.di;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class SecondServiceProviderFactory implements Factory<ApolloClient> {
  private final AppComponent2 module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<String> baseUrlProvider;

  public SecondServiceProviderFactory(AppComponent2 module,
      Provider<OkHttpClient> clientProvider, Provider<String> baseUrlProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public ApolloClient get() {
    return provide(module, clientProvider.get(), baseUrlProvider.get());
  }

  public static SecondServiceProviderFactory create(AppComponent2 module,
      Provider<OkHttpClient> clientProvider, Provider<String> baseUrlProvider) {
    return new SecondServiceProviderFactory(module, clientProvider, baseUrlProvider);
  }

  /**
   * A null from the module throws a NullPointerException here, before it can reach any object that
   * depends on it.
   */
  public static ApolloClient provide(AppComponent2 module, OkHttpClient client, String baseUrl) {
    return Preconditions.checkNotNullFromProvides(module.provideSecondApiClient(client, baseUrl));
  }
}
