/*
 * Dagger factory that turns a Retrofit instance into an ApiErrorFactory through
 * NetworkModule.provideRemoteDataSource.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.errors.ApiErrorFactory;
import retrofit2.Retrofit;

public final class RetrofitFactory2 implements Factory<ApiErrorFactory> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitFactory2(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static RetrofitFactory2 create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitFactory2(module, retrofitProvider);
  }

  public static ApiErrorFactory provideApi(NetworkModule module, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(module.provideRemoteDataSource(retrofit));
  }

  @Override
  public ApiErrorFactory get() {
    // The Retrofit provider is resolved on every get, and the module method runs each time.
    return provideApi(module, retrofitProvider.get());
  }
}
