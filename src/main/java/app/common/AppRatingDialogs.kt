/*
 * Ready-made dialogs: an "enjoying the app" prompt that sends the user to the Play Store page, a
 * generic confirmation that runs a caller's callback, and a pass-through to LoginDialog. Each
 * dialog gets its title, message and positive text as strings in its arguments Bundle before it is
 * shown on the activity's supportFragmentManager.
 */
package app.common

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.recaptcha.BaseActivity
import com.draledor.acuvue.consumer.BuildConfig
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.ui.dialogs.ConfirmationDialog
import com.draledor.acuvue.consumer.ui.dialogs.LoginDialog
import com.draledor.acuvue.consumer.ui.dialogs.SimpleDialog

/**
 * Specifies ready to use dialogs on app rating, confirmation etc.
 */
object AppRatingDialogs {
    /**
     * Tries the market: URI first, which opens the Play Store app; when no activity can handle it,
     * the browser URL for the same APPLICATION_ID is tried instead.
     */
    private fun openAppStorePage(activity: AppCompatActivity) {
        try {
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        "market://details?id=${BuildConfig.APPLICATION_ID}"
                    )
                )
            )
        } catch (ex: ActivityNotFoundException) {
            // This fallback start is not wrapped, so an ActivityNotFoundException from it reaches
            // the caller.
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        "https://play.google.com/store/apps/details?id=${BuildConfig.APPLICATION_ID}"
                    )
                )
            )
        }
    }

    /**
     * Shows Enjoying app? dialog
     */
    @JvmStatic
    fun showRateDialog(activity: BaseActivity) {
        // The arguments must be set before show, because the dialog reads them under these exact
        // keys.
        val confirmationDialog = ConfirmationDialog().also {
            it.setArguments(
                Bundle().apply {
                    putString("dialog_title", activity.getString(R.string.enjoying_dialog_title))
                    putString("dialog_message", activity.getString(R.string.enjoying_dialog_message))
                    putString("dialog_positive", activity.getString(R.string.enjoying_dialog_positive))
                }
            )
            // Dismisses first, so the dialog is gone before the store activity comes to the front.
            it.setConfirmListener { dialog, _ ->
                dialog.dismiss()
                openAppStorePage(activity) // open the store page of the app
            }
        }
        // Both dialogs here use the SimpleDialog class name as their fragment tag, not
        // ConfirmationDialog's.
        confirmationDialog.show(activity.supportFragmentManager, SimpleDialog::class.java.simpleName)
    }

    /**
     * Generic confirmation dialog
     */
    @JvmStatic
    fun showConfirmDialog(activity: AppCompatActivity, positiveClickListener: () -> Unit) {
        val confirmationDialog = ConfirmationDialog().also {
            it.setArguments(
                Bundle().apply {
                    putString("dialog_title", activity.getString(R.string.confirmation_dialog_title))
                    putString("dialog_message", activity.getString(R.string.confirmation_dialog_message))
                    putString("dialog_positive", activity.getString(R.string.global_continue))
                }
            )
            // Unlike showRateDialog, this listener does not call dismiss itself; it only runs the
            // callback.
            it.setConfirmListener { _, _ ->
                positiveClickListener()
            }
        }
        confirmationDialog.show(activity.supportFragmentManager, SimpleDialog::class.java.simpleName)
    }

    /**
     * Only forwards the type to LoginDialog.show with the activity's fragment manager.
     */
    @JvmStatic
    fun showDialogOfType(activity: AppCompatActivity, type: LoginDialog.LoginDialogType) {
        LoginDialog.show(activity.supportFragmentManager, type)
    }
}
