/*
 * Builds an ApolloRepository from two ApolloClient instances for dependency injection. Each get
 * call reads both stored providers, casts each value and passes them to newInstance by position,
 * so the first provider always fills the first constructor argument. A provider yielding another
 * type fails its cast with a ClassCastException.
 */
package app.factories;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DualDependencyFactory implements Factory {
    private final Provider firstProvider;

    private final Provider secondProvider;

    public DualDependencyFactory(Provider firstProvider, Provider secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static DualDependencyFactory create(Provider firstProvider, Provider secondProvider) {
        return new DualDependencyFactory(firstProvider, secondProvider);
    }

    public static ApolloRepository newInstance(com.apollographql.apollo3.ApolloClient firstDependency, com.apollographql.apollo3.ApolloClient secondDependency) {
        return new ApolloRepository(firstDependency, secondDependency);
    }

    @Override
    public ApolloRepository get() {
        return newInstance((com.apollographql.apollo3.ApolloClient) firstProvider.get(), (com.apollographql.apollo3.ApolloClient) secondProvider.get());
    }
}
