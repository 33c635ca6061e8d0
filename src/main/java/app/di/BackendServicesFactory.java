/*
 * Turns the Retrofit instance from its provider into BackendServices through the module's
 * provideBackendServices, and turns a null result into a NullPointerException. The Retrofit is
 * fetched again on each get, so whether one instance is shared depends on the provider given to
 * the constructor.
 */
package app.di;

import com.draledor.acuvue.consumer.network.BackendServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class BackendServicesFactory implements Factory<BackendServices> {
  private final AppComponent2 module;

  private final Provider<Retrofit> retrofitProvider;

  public BackendServicesFactory(AppComponent2 module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BackendServices get() {
    return provide(module, retrofitProvider.get());
  }

  public static BackendServicesFactory create(AppComponent2 module,
      Provider<Retrofit> retrofitProvider) {
    return new BackendServicesFactory(module, retrofitProvider);
  }

  public static BackendServices provide(AppComponent2 module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.provideBackendServices(retrofit));
  }
}
