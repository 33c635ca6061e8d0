package app.di;

import J8.d_2;
import J8.h_2;
import J8.i_2;
import app.errors.ApiErrorFactory;
import app.errors.ApiErrorMapper;
import app.errors.SessionLogout;

/**
 * Supplies the ApiErrorMapper from the module's provideRepository, which is fed by an
 * ApiErrorFactory and a SessionLogout.
 */
public final class RemoteDataFactory implements d_2<ApiErrorMapper> {
  private final NetworkModule module;

  private final i_2<ApiErrorFactory> client;

  private final i_2<SessionLogout> cache;

  public RemoteDataFactory(NetworkModule module, i_2<ApiErrorFactory> client, i_2<SessionLogout> cache) {
    this.module = module;
    this.client = client;
    this.cache = cache;
  }

  public static RemoteDataFactory create(NetworkModule module, i_2<ApiErrorFactory> client, i_2<SessionLogout> cache) {
    return new RemoteDataFactory(module, client, cache);
  }

  public static ApiErrorMapper provide(NetworkModule module, ApiErrorFactory client, SessionLogout cache) {
    return h_2.e(module.provideRepository(client, cache));
  }

  @Override
  public ApiErrorMapper get() {
    // Both dependencies are resolved on every call, client first and then cache, because Java
    // evaluates arguments left to right.
    return provide(module, client.get(), cache.get());
  }
}
