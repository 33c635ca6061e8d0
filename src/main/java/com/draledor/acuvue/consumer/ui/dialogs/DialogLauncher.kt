package com.draledor.acuvue.consumer.ui.dialogs

import androidx.fragment.app.Fragment

/**
 * Code that triggers the dialog
 */
object DialogLauncher {

    /** Show one of the two dialogs depending on the flag */
    @JvmStatic
    fun showDialog(fragment: Fragment, useContactSheet: Boolean) {
        // true shows HelpContactSheet, false HelpDialogFragment. Both get the same fragment.
        if (useContactSheet) {
            HelpContactSheet.show(fragment)
        } else
            HelpDialogFragment.show(fragment)
    }
}
