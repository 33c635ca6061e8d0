package app.store;

import app.brand.AppPreferences;

/**
 * Writes the preferences field of an AppointmentViewModel after it is built.
 * ProfileViewModelFactory.get calls this for every instance.
 */
public abstract class ProfileFieldInjector {

      /**
     * Injects a {@link AppPreferences} instance into the given {@link AppointmentViewModel}.
     * <p>
     * This method performs manual field injection of the {@code sharedPrefsHelper}
     * field in {@link AppointmentViewModel}.
     *
     * @param instance          the {@link AppointmentViewModel} instance to be injected
     * @param sharedPrefsHelper the {@link AppPreferences} instance to inject into the view model
     */
    public static void injectSession(AppointmentViewModel instance, AppPreferences sharedPrefsHelper) {
        instance.sharedPrefsHelper = sharedPrefsHelper;
    }
}
