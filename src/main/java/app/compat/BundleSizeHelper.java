package app.compat;

import android.os.Bundle;
import android.util.Size;
import android.util.SizeF;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

/**
 * Puts {@link Size} and {@link SizeF} values into a {@link Bundle}.
 */
/* package */ final class BundleSizeHelper {
  private BundleSizeHelper() {
    // Prevent instances for being created
  }

  @NotNull
  public static final BundleSizeHelper instance = new BundleSizeHelper();

  @JvmStatic
  public static final void putSize(
      @NotNull Bundle bundle,
      @NotNull String key,
      Size value
  ) {
    // A null value is passed to the bundle unchanged; the cast only restates the declared type.
    bundle.putSize(key, (android.util.Size) value);
  }

  @JvmStatic
  public static final void putSizeF(
      @NotNull Bundle bundle,
      @NotNull String key,
      SizeF value
  ) {
    // Same as putSize: a null value is stored as given.
    bundle.putSizeF(key, (android.util.SizeF) value);
  }
}
