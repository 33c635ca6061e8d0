/*
 * Dagger factory that builds an ApiErrorMapper through NetworkModule.provideRepository from an
 * ApiErrorFactory and a SessionLogout.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.errors.ApiErrorFactory;
import app.errors.ApiErrorMapper;
import app.errors.SessionLogout;

public final class RemoteDataFactory implements Factory<ApiErrorMapper> {
  private final NetworkModule module;

  private final Provider<ApiErrorFactory> client;

  private final Provider<SessionLogout> cache;

  public RemoteDataFactory(NetworkModule module, Provider<ApiErrorFactory> client, Provider<SessionLogout> cache) {
    this.module = module;
    this.client = client;
    this.cache = cache;
  }

  public static RemoteDataFactory create(NetworkModule module, Provider<ApiErrorFactory> client, Provider<SessionLogout> cache) {
    return new RemoteDataFactory(module, client, cache);
  }

  public static ApiErrorMapper provide(NetworkModule module, ApiErrorFactory client, SessionLogout cache) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // dependents never see a null mapper.
    return Preconditions.checkNotNullFromProvides(module.provideRepository(client, cache));
  }

  @Override
  public ApiErrorMapper get() {
    // Both providers are resolved on each get, client first and then cache, before the module
    // method runs.
    return provide(module, client.get(), cache.get());
  }
}
