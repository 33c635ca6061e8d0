/*
 * Callbacks for picking or adding a string value, or for closing without one.
 */
package com.draledor.acuvue.consumer.ui.dialogs;

public interface SelectionListener {

    void onItemSelected(String value);

    void onItemAdded(String value);

    void onDismissed();

    void onCancelled();
}
