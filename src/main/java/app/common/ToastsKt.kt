@file:JvmName("ToastsKt")

package app.common

import android.content.Context
import android.widget.Toast
import com.draledor.acuvue.consumer.R

/**
 * Every helper here resolves its string from this Context, so that Context's locale and resources
 * apply.
 */
fun Context.showImageVerifyInfoHpcToast() {
    Toast.makeText(this, getString(R.string.image_verify_info_hpc), Toast.LENGTH_LONG).show()
}

/**
 * Shows the inflated toast_layout view instead of plain text; the duration is set in CustomToast.
 */
fun Context.showCustomToast() {
    val toast = CustomToast(this)
    toast.show()
}

fun Context.showRegularEyeCareToast() {
    Toast.makeText(this, getString(R.string.regular_eye_care_text), Toast.LENGTH_LONG).show()
}

fun Context.showBrandConditionToast() {
    Toast.makeText(this, getString(R.string.brand_condition), Toast.LENGTH_LONG).show()
}

fun Context.showFullScreenAdmissionToast() {
    Toast.makeText(this, getString(R.string.full_screen_admission), Toast.LENGTH_LONG).show()
}

fun Context.showOfflineAdmissionToast() {
    Toast.makeText(this, getString(R.string.offline_admission), Toast.LENGTH_LONG).show()
}

fun Context.showPendingOrderToast() {
    Toast.makeText(this, getString(R.string.pending_order_text), Toast.LENGTH_LONG).show()
}

fun Context.showEmailCantBeEmptyToast() {
    Toast.makeText(this, getString(R.string.email_cant_be_empty), Toast.LENGTH_LONG).show()
}

fun Context.showContactUsTopicEmptyToast() {
    Toast.makeText(this, getString(R.string.contact_us_topic_empty), Toast.LENGTH_LONG).show()
}

fun Context.showRequestSuccessToast() {
    Toast.makeText(this, getString(R.string.request_success_msg), Toast.LENGTH_LONG).show()
}

fun Context.showAuthTypeLogoutInfoToast() {
    Toast.makeText(this, getString(R.string.auth_type_logout_info), Toast.LENGTH_LONG).show()
}

/**
 * Shows the given text without a string resource, LENGTH_LONG like the others.
 */
fun Context.showTextToast(text: String) {
    Toast.makeText(this, text, Toast.LENGTH_LONG).show()
}
