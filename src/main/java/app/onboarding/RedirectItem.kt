/*
 * Models a banner entry as a sealed hierarchy, so a `when` over it can check every subtype. Each
 * subtype passes a tap destination and a message destination to the base. CodeItem fixes both to
 * NO_REDIRECT, MessageItem defaults both to NO_REDIRECT, and FlagItem must be given redirectTo
 * explicitly.
 */
package app.onboarding

import app.onboarding.BannerDestination.NO_REDIRECT

sealed class RedirectItem(open val redirectTo: BannerDestination, private val redirectToFromMessage: BannerDestination) {

    class CodeItem(val code: Int, val value: Int): RedirectItem(NO_REDIRECT, NO_REDIRECT)

    class MessageItem(
        val code: Int,
        val value: Int,
        val message: String?,
        val detail: String? = null,
        override val redirectTo: BannerDestination = NO_REDIRECT,
        val redirectToFromMessage: BannerDestination = NO_REDIRECT
    ): RedirectItem(redirectTo, redirectToFromMessage)

    class FlagItem(
        val code: Int,
        val value: Int,
        val message: String? = null,
        val detail: String? = null,
        val isDismissible: Boolean = true,
        val isClosable: Boolean = true,
        override val redirectTo: BannerDestination,
        val redirectToFromMessage: BannerDestination = NO_REDIRECT
    ): RedirectItem(redirectTo, redirectToFromMessage)
}
