package app.recaptcha;

/**
 * BaseActivity calls only the last matching fragment, and then skips its own back handling.
 */
public interface BackPressHandler {
    /**
     * Called when the user presses back while a visible
     * screen that implements this intercepts it
     */
    void onBackPressed();
}
