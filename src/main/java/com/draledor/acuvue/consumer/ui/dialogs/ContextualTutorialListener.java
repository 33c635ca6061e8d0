/*
 * Receives the tutorial type when the user taps the primary or secondary tutorial button.
 */
package com.draledor.acuvue.consumer.ui.dialogs;

import com.draledor.acuvue.consumer.data.models.ContextualTutorials;

public interface ContextualTutorialListener {

    void onPrimaryAction(ContextualTutorials.Type type);

    void onSecondaryAction(ContextualTutorials.Type type);

}
