/*
 * Writes the given view model factory into a CallBackBottomSheet's viewModelFactory field.
 */
package com.draledor.acuvue.consumer.ui.dialogs;

import app.phone.ViewModelFactory;

public abstract class FeedDialogMembersInjector {

    public static void injectRepository(CallBackBottomSheet sheet, ViewModelFactory factory) {
        sheet.viewModelFactory = factory;
    }
}
