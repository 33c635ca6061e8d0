/*
 * Formats a phone number and builds colored text from it for display. Both builders return null
 * for a null or empty phone and otherwise pass it to formatPhone. They color the main number with
 * the brand color and any extension with the light color, and buildWarningText also puts a
 * light-colored message and a space in front. Each returns the styled text together with the plain
 * formatted number, which never contains the extension.
 */
package app.store

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Pair
import androidx.core.content.ContextCompat
import com.draledor.acuvue.consumer.AcuvueApplication
import com.draledor.acuvue.consumer.R
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

abstract class ContactHelper {
    companion object{
        /**
         * Parses with RU as the default region and rebuilds the number as a plus sign, the country
         * code and the national number. The first 12 characters become the number. The extension
         * comes from the parser or, failing that, from any characters past 12. For example,
         * country code 7 with 10 national digits gives exactly 12 characters and no extension,
         * while 11 national digits move the last digit into " доб." plus that digit.
         */
        private fun formatPhone(context: Context, phone: String): Pair<String, String?> {
            val phoneUtil = PhoneNumberUtil.createInstance(context)

            try {
                val parsedPhone = phoneUtil.parse(phone, "RU")
                val fullPhone = "+" + parsedPhone.countryCode + parsedPhone.nationalNumber
                val formattedPhone = fullPhone.take(12)
                // A result shorter than 12 characters makes substring throw, and the catch turns
                // that into the raw input with no extension.
                val rest = fullPhone.substring(12)
                val ext = if (!TextUtils.isEmpty(parsedPhone.extension)) {
                    " доб." + parsedPhone.extension
                } else {
                    if (TextUtils.isEmpty(rest)) null else " доб." + rest
                }
                return Pair(formattedPhone, ext)
            } catch (e: Exception) {
                // Any parse failure also returns the input unchanged, so the first value is never
                // null.
                return Pair(phone, null)
            }
        }

        fun buildWarningText(
            context: Context,
            warningText: String,
            phone: String?
        ): Pair<Spannable, String>? {
            if (phone == null || phone.length == 0) {
                return null
            }

            val phoneAndExt = formatPhone(context, phone)
            val formattedPhone = phoneAndExt.first
            val phoneExt = phoneAndExt.second

            val warnPhone: Spannable = SpannableString(warningText + " " + formattedPhone + (phoneExt ?: ""))
            // Colors are read through the application instance, not the context passed in.
            val app = AcuvueApplication.getInstance()
            warnPhone.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(app, R.color.color_light)),
                0,
                warningText.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            // The space at index warningText.length stays uncolored. With a 4-character message
            // and a 12-character number, 0 to 4 is light, 5 to 17 is brand, and the extension
            // starts at 17.
            warnPhone.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(app, R.color.color_brand_primary)),
                warningText.length + 1,
                warningText.length + 1 + formattedPhone.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            if (phoneExt != null) {
                warnPhone.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(app, R.color.color_light)),
                    warningText.length + 1 + formattedPhone.length,
                    warningText.length + 1 + formattedPhone.length + phoneExt.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }

            return Pair(warnPhone, formattedPhone)
        }

        fun buildPhoneText(context: Context, phone: String?): Pair<Spannable, String>? {
            if (phone == null || phone.length == 0) {
                return null
            }

            val phoneAndExt = formatPhone(context, phone)
            val formattedPhone = phoneAndExt.first
            val phoneExt = phoneAndExt.second

            val warnPhone: Spannable = SpannableString(formattedPhone + (phoneExt ?: ""))
            val app = AcuvueApplication.getInstance()
            // This is the same layout as the warning text without a prefix, so the number starts
            // at 0 and the extension follows it.
            warnPhone.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(app, R.color.color_brand_primary)),
                0,
                formattedPhone.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            if (phoneExt != null) {
                warnPhone.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(app, R.color.color_light)),
                    formattedPhone.length,
                    formattedPhone.length + phoneExt.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }

            return Pair(warnPhone, formattedPhone)
        }
    }
}
