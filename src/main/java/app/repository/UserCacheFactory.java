package app.repository;

import J8.d_2;
import J8.i_2;

import app.brand.AppPreferences;
import app.factories.AuthRepository;

/**
 * Produces a TokenRepository from auth and preferences providers. Both are resolved on every
 * get(), auth first, so each call yields a new repository built from the current provider values.
 */
public final class UserCacheFactory implements d_2<TokenRepository> {
  private final i_2<AuthRepository> authRepositoryProvider;

  private final i_2<AppPreferences> appPreferencesProvider;

  public UserCacheFactory(i_2<AuthRepository> authRepositoryProvider,
      i_2<AppPreferences> appPreferencesProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public TokenRepository get() {
    return newInstance(authRepositoryProvider.get(), appPreferencesProvider.get());
  }

  public static UserCacheFactory create(i_2<AuthRepository> authRepositoryProvider,
      i_2<AppPreferences> appPreferencesProvider) {
    return new UserCacheFactory(authRepositoryProvider, appPreferencesProvider);
  }

  public static TokenRepository newInstance(AuthRepository authRepository,
      AppPreferences appPreferences) {
    return new TokenRepository(authRepository, appPreferences);
  }
}
