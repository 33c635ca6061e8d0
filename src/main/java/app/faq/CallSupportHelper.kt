package app.faq

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.common.FragmentNav
import app.support.SupportChannels
import com.draledor.acuvue.consumer.R

/**
 * Opens the support contacts: the hot line in the dialer, the support mailbox in a mail app, a
 * messenger chat, or the help screen.
 */
object CallSupportHelper {

    @JvmStatic
    fun callHotLine(context: Context?) = dial(context)

    @JvmStatic
    fun callPhone(context: Context?) = dial(context)

    @JvmStatic
    fun callSupport(context: Context?) = dial(context)

    @JvmStatic
    fun contactSupport(context: Context?) = dial(context)

    @JvmStatic
    fun openEmail(context: Context?) = sendEmail(context)

    @JvmStatic
    fun sendEmail(context: Context?) {
        context ?: return
        val address = context.getString(R.string.support_email)
        start(context, Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$address")))
    }

    @JvmStatic
    fun openFaq(activity: FragmentActivity?) {
        activity ?: return
        FragmentNav.replaceWithDialog(activity, R.id.contentMain, FragmentNav.getHelpFragment())
    }

    /**
     * Telegram takes a bot name, Viber and WhatsApp a phone number with its leading plus.
     */
    @JvmStatic
    fun openMessenger(context: Context?, messaging: SupportChannels.HelpMessaging, id: String?) {
        context ?: return
        if (id.isNullOrBlank()) return
        val uri = when (messaging) {
            SupportChannels.HelpMessaging.TELEGRAM -> "https://t.me/" + id.removePrefix("@")
            SupportChannels.HelpMessaging.VIBER -> "viber://chat?number=" + Uri.encode(id)
            SupportChannels.HelpMessaging.WHATSAPP -> "https://wa.me/" + id.filter { it.isDigit() }
        }
        start(context, Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
    }

    private fun dial(context: Context?) {
        context ?: return
        start(context, Intent(Intent.ACTION_DIAL, Uri.parse(context.getString(R.string.brand_phone_dial))))
    }

    private fun start(context: Context, intent: Intent) {
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No app on the device handles this kind of link.
        }
    }
}
