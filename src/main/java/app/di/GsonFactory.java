/*
 * Exposes the result of the module's provideGson to the graph through both get and the static
 * provide. A null return becomes a NullPointerException.
 */
package app.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory<Gson> {
  private final AppComponent2 module;

  public GsonFactory(AppComponent2 module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provide(module);
  }

  public static GsonFactory create(AppComponent2 module) {
    return new GsonFactory(module);
  }

  public static Gson provide(AppComponent2 module) {
    return Preconditions.checkNotNullFromProvides(module.provideGson());
  }
}
