package app.support

/**
 * The support channels the app can open outside itself.
 */
object SupportChannels {
    /** Messengers a help page can hand a chat to. */
    enum class HelpMessaging { TELEGRAM, VIBER, WHATSAPP }
}
