/*
 * Writes the given view model factory into an OrderDetailFragment's viewModelFactory field.
 */
package com.draledor.acuvue.consumer.ui.dialogs;

import app.phone.ViewModelFactory;

public abstract class PromptDialogMembersInjector {

    public static void injectRepository(OrderDetailFragment fragment, ViewModelFactory factory) {
        fragment.viewModelFactory = factory;
    }
}
