package app.store;

import app.brand.AppPreferences;

/**
 * Assigns the preferences field of a StoreDetailsDialog2 directly and replaces any earlier value.
 */
public abstract class ViewFieldInjector {
    /**
     * Injects the required dependencies into a {@link StoreDetailsDialog2} instance.
     * <p>
     * This method performs manual field injection of the {@link AppPreferences}.
     *
     * @param instance           the {@link StoreDetailsDialog2} instance
     * @param sharedPrefsHelper the {@link AppPreferences} to inject
     */
    public static void injectStore(StoreDetailsDialog2 instance, AppPreferences sharedPrefsHelper) {
        instance.sharedPrefsHelper = sharedPrefsHelper;
    }
}
