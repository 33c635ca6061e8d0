package app.store;

import app.brand.AppPreferences;

/**
 * Static helper that assigns the preferences field of a StoreDetailsDialogFragment. The value is
 * stored as given, null included.
 */
public abstract class AppointmentFieldInjector {
    /**
     * Injects the necessary dependencies into an instance of {@link StoreDetailsDialogFragment}.
     * <p>
     * This method performs manual field injection to supply the dialog with the {@link AppPreferences}
     *
     * @param instance          the {@link StoreDetailsDialogFragment} instance to be injected
     * @param sharedPrefsHelper the instance of {@link AppPreferences} to inject
     */
    public static void injectStore(StoreDetailsDialogFragment instance, AppPreferences sharedPrefsHelper) {
        instance.sharedPrefsHelper = sharedPrefsHelper;
    }
}
