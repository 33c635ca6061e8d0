/*
 * Builds an AuthRepository for dependency injection. create wraps a provider of BackendServices.
 * Each get call pulls the current services from that provider, casts them and passes them to
 * newInstance, which runs the constructor.
 */
package app.factories;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.draledor.acuvue.consumer.network.BackendServices;

public final class ApiClientFactory implements Factory {
    private final Provider servicesProvider;

    public ApiClientFactory(Provider servicesProvider) {
        this.servicesProvider = servicesProvider;
    }

    public static ApiClientFactory create(Provider servicesProvider) {
        return new ApiClientFactory(servicesProvider);
    }

    public static AuthRepository newInstance(BackendServices services) {
        return new AuthRepository(services);
    }

    @Override
    public AuthRepository get() {
        return newInstance((BackendServices) servicesProvider.get());
    }
}
