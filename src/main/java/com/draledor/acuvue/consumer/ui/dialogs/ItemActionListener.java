/*
 * Callbacks that each pass one string value, for request and item events.
 */
package com.draledor.acuvue.consumer.ui.dialogs;

public interface ItemActionListener {

    void onRequestSent(String value);

    void onItemSelected(String value);

    void onItemRemoved(String value);

    void onItemAdded(String value);
}
