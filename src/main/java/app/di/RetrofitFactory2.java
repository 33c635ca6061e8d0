package app.di;

import J8.d_2;
import J8.h_2;
import J8.i_2;
import app.errors.ApiErrorFactory;
import retrofit2.Retrofit;

/**
 * Produces an ApiErrorFactory through the module's provideRemoteDataSource. The Retrofit instance
 * is taken from its provider on every get() call.
 */
public final class RetrofitFactory2 implements d_2<ApiErrorFactory> {
  private final NetworkModule module;

  private final i_2<Retrofit> retrofitProvider;

  public RetrofitFactory2(NetworkModule module, i_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static RetrofitFactory2 create(NetworkModule module, i_2<Retrofit> retrofitProvider) {
    return new RetrofitFactory2(module, retrofitProvider);
  }

  public static ApiErrorFactory provideApi(NetworkModule module, Retrofit retrofit) {
    return h_2.e(module.provideRemoteDataSource(retrofit));
  }

  @Override
  public ApiErrorFactory get() {
    return provideApi(module, retrofitProvider.get());
  }
}
