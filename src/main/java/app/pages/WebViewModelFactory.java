package app.pages;

import app.brand.AppPreferences;

import J8.d_2;

import app.factories.AuthRepository;

import android.app.Application;

/**
 * Builds a RefreshTokenViewModel from three providers. Each get() reads the providers again and
 * returns a new instance.
 */
public final class WebViewModelFactory implements d_2 {
  private final J8.i_2 appProvider;

  private final J8.i_2 repositoryProvider;

  private final J8.i_2 preferencesProvider;

  public WebViewModelFactory(J8.i_2 appProvider, J8.i_2 repositoryProvider,
      J8.i_2 preferencesProvider) {
    this.appProvider = appProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static WebViewModelFactory create(J8.i_2 appProvider,
      J8.i_2 repositoryProvider, J8.i_2 preferencesProvider) {
    return new WebViewModelFactory(appProvider, repositoryProvider, preferencesProvider);
  }

  /**
   * Builds the view model directly from given dependencies, without providers.
   */
  public static RefreshTokenViewModel newInstance(Application app, AuthRepository repository,
      AppPreferences preferences) {
    return new RefreshTokenViewModel(app, repository, preferences);
  }

  @Override
  public RefreshTokenViewModel get() {
    return newInstance((Application) appProvider.get(), (AuthRepository) repositoryProvider.get(),
        (AppPreferences) preferencesProvider.get());
  }
}
