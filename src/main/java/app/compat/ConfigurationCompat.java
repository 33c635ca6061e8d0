package app.compat;

import android.content.res.Configuration;
import android.os.LocaleList;

import androidx.core.os.LocaleListCompat;

/**
 * Helper for reading and writing the locales of a {@link Configuration}.
 */
public abstract class ConfigurationCompat {

    /**
     * Returns a new LocaleListCompat wrapping the locales of the given configuration.
     *
     * @param config the configuration to use to get the locales.
     * @return the new LocaleListCompat object.
     */
    public static LocaleListCompat getLocales(Configuration config) {
        return LocaleListCompat.wrap(Api24Impl.getLocales(config));
    }

    /**
     * Sets the locale list in a configuration.
     *
     * @param config the configuration for which to set the locale list.
     * @param locales the locales to set.
     */
    public static void setLocales(Configuration config,
            LocaleListCompat locales) {
        Api24Impl.setLocales(config, locales);
    }

    /**
     * Uses the Configuration locale methods that exist from API 24 onward.
     */
    abstract static class Api24Impl {
        static void setLocales(Configuration configuration, LocaleListCompat locales) {
            // unwrap() must return a platform LocaleList, or this cast throws ClassCastException.
            configuration.setLocales((LocaleList) locales.unwrap());
        }

        static LocaleList getLocales(Configuration configuration) {
            return configuration.getLocales();
        }
    }
}
