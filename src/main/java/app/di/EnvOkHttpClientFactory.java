/*
 * Yields an OkHttpClient that the module's provideEnvOkHttpClient builds from AppPreferences and a
 * base URL string. Both values come from providers on every get, and no result is kept, so each
 * call asks the module again. A null client fails at checkNotNullFromProvides.
 */
package app.di;

import app.brand.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class EnvOkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppComponent2 module;

  private final Provider<AppPreferences> environmentProvider;

  private final Provider<String> baseUrlProvider;

  public EnvOkHttpClientFactory(AppComponent2 module,
      Provider<AppPreferences> environmentProvider, Provider<String> baseUrlProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public OkHttpClient get() {
    return provide(module, environmentProvider.get(), baseUrlProvider.get());
  }

  public static EnvOkHttpClientFactory create(AppComponent2 module,
      Provider<AppPreferences> environmentProvider, Provider<String> baseUrlProvider) {
    return new EnvOkHttpClientFactory(module, environmentProvider, baseUrlProvider);
  }

  /**
   * Static entry for callers that already hold the preferences and the URL. It skips the providers
   * but still applies the null check.
   */
  public static OkHttpClient provide(AppComponent2 module, AppPreferences environment,
      String baseUrl) {
    return Preconditions.checkNotNullFromProvides(module.provideEnvOkHttpClient(environment, baseUrl));
  }
}
