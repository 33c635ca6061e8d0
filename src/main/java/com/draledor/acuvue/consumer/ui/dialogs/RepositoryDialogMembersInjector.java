/*
 * Writes the given view model factory into a LensesDialogFragment's viewModelFactory field.
 */
package com.draledor.acuvue.consumer.ui.dialogs;

import app.phone.ViewModelFactory;

public abstract class RepositoryDialogMembersInjector {

    public static void injectRepository(LensesDialogFragment fragment, ViewModelFactory factory) {
        fragment.viewModelFactory = factory;
    }
}
