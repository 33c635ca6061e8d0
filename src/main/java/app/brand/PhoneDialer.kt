package app.brand

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.style.URLSpan
import com.draledor.acuvue.consumer.AcuvueApplication
import java.security.MessageDigest

/**
 * Phone numbers of the app: the login form ("7" and ten digits), the shown form
 * ("+7 (900) 123-45-67"), tap-to-call links and the system dialler.
 */
object PhoneDialer {

    private fun digits(phone: String?): String = phone?.filter { it.isDigit() } ?: ""

    /** Ten national digits become "7" + digits; an 11-digit number with a leading 8 gets 7 instead. */
    @JvmStatic
    fun adjustPhoneForLogin(phone: String?, context: Context?): String {
        val number = digits(phone)
        return when {
            number.length == 10 -> "7$number"
            number.length == 11 && number.startsWith("8") -> "7" + number.substring(1)
            else -> number
        }
    }

    /** Hex SHA-256 of the login form of the number; "" for an empty number. */
    @JvmStatic
    fun hashPhone(phone: String?, context: Context?): String {
        val number = adjustPhoneForLogin(phone, context)
        if (number.isEmpty()) return ""
        return MessageDigest.getInstance("SHA-256").digest(number.toByteArray())
            .joinToString("") { "%02x".format(it) }
    }

    /** Digits with a leading "+", as a tel: URI takes them; "" for an empty number. */
    @JvmStatic
    fun cleanNumber(phone: String?): String {
        val number = digits(phone)
        return if (number.isEmpty()) "" else "+" + adjustPhoneForLogin(number, null)
    }

    /** The shown number as a tel: link: its callers show it in a TextView with LinkMovementMethod. */
    @JvmStatic
    fun format(phone: String?): CharSequence = toPhoneLink(phone)

    /** "+7 (900) 123-45-67" for a Russian number; any other text is returned trimmed. */
    @JvmStatic
    fun formatPhoneNumber(phone: String?): String {
        val number = adjustPhoneForLogin(phone, null)
        if (number.length != 11 || !number.startsWith("7")) return phone?.trim() ?: ""
        return "+7 (" + number.substring(1, 4) + ") " + number.substring(4, 7) + "-" +
            number.substring(7, 9) + "-" + number.substring(9, 11)
    }

    @JvmStatic
    fun formatNumber(phone: String?): String = formatPhoneNumber(phone)

    /** The shown number as a tel: link, for a TextView with LinkMovementMethod. */
    @JvmStatic
    fun toPhoneLink(phone: String?): CharSequence {
        val text = SpannableString(formatPhoneNumber(phone))
        if (text.isNotEmpty()) {
            text.setSpan(URLSpan("tel:" + cleanNumber(phone)), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return text
    }

    @JvmStatic
    fun createPhoneLink(phone: String?): CharSequence = toPhoneLink(phone)

    @JvmStatic
    fun phoneLink(phone: String?): CharSequence = toPhoneLink(phone)

    @JvmStatic
    fun buildLink(phone: String?): CharSequence = toPhoneLink(phone)

    /** Opens the system dialler with the number filled in; nothing happens for an empty number. */
    @JvmStatic
    fun dial(phone: String?) {
        val number = cleanNumber(phone)
        if (number.isEmpty()) return
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        AcuvueApplication.getInstance().startActivity(intent)
    }
}
