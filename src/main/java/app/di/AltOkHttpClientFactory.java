/*
 * Supplies an OkHttpClient to the dependency graph through the module's provideAltOkHttpClient.
 * The get method and the static provide method share that one path, and this class keeps no
 * instance between calls.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class AltOkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppComponent2 module;

  public AltOkHttpClientFactory(AppComponent2 module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provide(module);
  }

  public static AltOkHttpClientFactory create(AppComponent2 module) {
    return new AltOkHttpClientFactory(module);
  }

  public static OkHttpClient provide(AppComponent2 module) {
    return Preconditions.checkNotNullFromProvides(module.provideAltOkHttpClient());
  }
}
