/*
 * Creates an ApolloClient through the module's provideApiClient from an OkHttpClient and a base
 * URL, both read from providers on every get, with no caching in this class. Passing a different
 * client or URL provider to create changes the transport or endpoint without touching the module.
 */
package app.di;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class ServiceProviderFactory implements Factory<ApolloClient> {
  private final AppComponent2 module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<String> baseUrlProvider;

  public ServiceProviderFactory(AppComponent2 module, Provider<OkHttpClient> clientProvider,
      Provider<String> baseUrlProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public ApolloClient get() {
    return provide(module, clientProvider.get(), baseUrlProvider.get());
  }

  public static ServiceProviderFactory create(AppComponent2 module,
      Provider<OkHttpClient> clientProvider, Provider<String> baseUrlProvider) {
    return new ServiceProviderFactory(module, clientProvider, baseUrlProvider);
  }

  public static ApolloClient provide(AppComponent2 module, OkHttpClient client, String baseUrl) {
    // A null ApolloClient from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideApiClient(client, baseUrl));
  }
}
