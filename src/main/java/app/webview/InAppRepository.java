/*
 * Contract for fetching in-app messages and mobile configuration and syncing in-app state as
 * suspend calls, and for recording which messages were shown and clicked.
 */
package app.webview;

import kotlin.coroutines.Continuation;

public interface InAppRepository {
    Object fetchInAppMessages(Continuation continuation);
    Object fetchMobileConfig(Continuation continuation);
    Object syncInAppState(Continuation continuation);
    boolean isInAppShown();
    void saveShownInApp(String inAppId, long timestamp);
    void sendInAppClicked(String inAppId);
}
