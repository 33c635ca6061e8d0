package app.faq

import android.content.Context
import app.support.SupportChannels
import com.draledor.acuvue.consumer.R

/**
 * Opens the support chats of the help screens in their messenger apps, with the support
 * contacts from the app's configuration strings.
 */
class DisposableBag {

    fun launchTelegram(context: Context?) = launch(context, SupportChannels.HelpMessaging.TELEGRAM, R.string.support_telegram_bot)

    fun launchViber(context: Context?) = launch(context, SupportChannels.HelpMessaging.VIBER, R.string.support_viber_phone)

    fun launchWhatsApp(context: Context?) = launch(context, SupportChannels.HelpMessaging.WHATSAPP, R.string.support_whatsapp_phone)

    private fun launch(context: Context?, messaging: SupportChannels.HelpMessaging, contactId: Int) {
        context ?: return
        CallSupportHelper.openMessenger(context, messaging, context.getString(contactId))
    }
}
