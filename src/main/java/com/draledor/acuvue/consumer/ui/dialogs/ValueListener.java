/*
 * Callbacks that pass a string value when it changes or is cleared.
 */
package com.draledor.acuvue.consumer.ui.dialogs;

public interface ValueListener {

    void onValueChanged(String value);

    void onValueCleared(String value);
}
