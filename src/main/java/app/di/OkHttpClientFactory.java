/*
 * Provides the plain OkHttpClient from the module's provideOkHttpClient. get and the static
 * provide share one path, and a null result raises a NullPointerException.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppComponent2 module;

  public OkHttpClientFactory(AppComponent2 module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provide(module);
  }

  public static OkHttpClientFactory create(AppComponent2 module) {
    return new OkHttpClientFactory(module);
  }

  public static OkHttpClient provide(AppComponent2 module) {
    return Preconditions.checkNotNullFromProvides(module.provideOkHttpClient());
  }
}
