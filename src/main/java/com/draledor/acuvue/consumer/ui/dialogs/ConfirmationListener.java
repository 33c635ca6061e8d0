/*
 * Callback pair for a confirm-or-cancel choice made by the user.
 */
package com.draledor.acuvue.consumer.ui.dialogs;

public interface ConfirmationListener {

    void onConfirmed();

    void onCancelled();
}
