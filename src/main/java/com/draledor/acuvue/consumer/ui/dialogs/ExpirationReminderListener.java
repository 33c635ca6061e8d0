/*
 * Receives the notification id, possibly null, when the user renews or dismisses.
 */
package com.draledor.acuvue.consumer.ui.dialogs;

public interface ExpirationReminderListener {

    void onRenewRequested(String notificationId);

    void onDismissRequested(String notificationId);
}
