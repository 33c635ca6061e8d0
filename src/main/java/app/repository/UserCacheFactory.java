/*
 * Builds a TokenRepository from an AuthRepository and AppPreferences, reading both providers only
 * inside get() so the factory itself can be created without resolving them.
 */
package app.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.brand.AppPreferences;
import app.factories.AuthRepository;

public final class UserCacheFactory implements Factory<TokenRepository> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public UserCacheFactory(Provider<AuthRepository> authRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public TokenRepository get() {
    // AuthRepository is resolved before AppPreferences, and a new TokenRepository is constructed
    // on each call.
    return newInstance(authRepositoryProvider.get(), appPreferencesProvider.get());
  }

  public static UserCacheFactory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new UserCacheFactory(authRepositoryProvider, appPreferencesProvider);
  }

  /**
   * The positional order, auth then preferences, matches create() and the constructor.
   */
  public static TokenRepository newInstance(AuthRepository authRepository,
      AppPreferences appPreferences) {
    return new TokenRepository(authRepository, appPreferences);
  }
}
