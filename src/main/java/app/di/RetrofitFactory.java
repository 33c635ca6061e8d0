/*
 * Builds Retrofit from a Gson, an OkHttpClient and a base URL. Each value is drawn from its own
 * provider on every get and passed to the module's provideRetrofit. Several OkHttpClient factories
 * exist, so which client ends up here depends on the provider handed to create or to the
 * constructor.
 */
package app.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
  private final AppComponent2 module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<String> baseUrlProvider;

  public RetrofitFactory(AppComponent2 module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider, Provider<String> baseUrlProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    // The providers are read left to right on each call and nothing is cached, so every call
    // returns whatever the module builds from the current values.
    return provide(module, gsonProvider.get(), clientProvider.get(), baseUrlProvider.get());
  }

  public static RetrofitFactory create(AppComponent2 module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider, Provider<String> baseUrlProvider) {
    return new RetrofitFactory(module, gsonProvider, clientProvider, baseUrlProvider);
  }

  public static Retrofit provide(AppComponent2 module, Gson gson, OkHttpClient client,
      String baseUrl) {
    return Preconditions.checkNotNullFromProvides(module.provideRetrofit(gson, client, baseUrl));
  }
}
