/*
 * Creates a RefreshTokenViewModel on each get() call. It takes the Application, AuthRepository and
 * AppPreferences from three untyped providers and casts them. The static create and newInstance
 * methods let callers build the factory or the ViewModel directly.
 */
package app.pages;

import app.brand.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.factories.AuthRepository;

import android.app.Application;

/**
 * Holds the three providers without reading them until get() is called.
 */
public final class WebViewModelFactory implements Factory {
  private final Provider appProvider;

  private final Provider repositoryProvider;

  private final Provider preferencesProvider;

  public WebViewModelFactory(Provider appProvider, Provider repositoryProvider,
      Provider preferencesProvider) {
    this.appProvider = appProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static WebViewModelFactory create(Provider appProvider,
      Provider repositoryProvider, Provider preferencesProvider) {
    return new WebViewModelFactory(appProvider, repositoryProvider, preferencesProvider);
  }

  public static RefreshTokenViewModel newInstance(Application app, AuthRepository repository,
      AppPreferences preferences) {
    return new RefreshTokenViewModel(app, repository, preferences);
  }

  /**
   * Each call fetches fresh values from the providers and builds a new ViewModel. A provider
   * returning the wrong type fails here with a ClassCastException.
   */
  @Override
  public RefreshTokenViewModel get() {
    return newInstance((Application) appProvider.get(), (AuthRepository) repositoryProvider.get(),
        (AppPreferences) preferencesProvider.get());
  }
}
