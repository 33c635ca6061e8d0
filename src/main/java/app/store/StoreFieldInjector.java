package app.store;

import app.brand.AppPreferences;

/**
 * Static helper that writes the preferences field of a StoreCardDialog directly. It does no null
 * check and replaces any earlier value.
 */
public abstract class StoreFieldInjector {
    /**
     * Injects the required dependencies into a {@link StoreCardDialog}.
     *
     * <p>This method manually assigns the {@link AppPreferences} instance used for
     * managing user preferences within the dialog.</p>
     *
     * @param instance          the {@link StoreCardDialog} instance to inject dependencies into
     * @param sharedPrefsHelper the {@link AppPreferences} used for accessing and
     *                          persisting user preferences
     */
    public static void injectStore(StoreCardDialog instance, AppPreferences sharedPrefsHelper) {
        instance.sharedPrefsHelper = sharedPrefsHelper;
    }
}
