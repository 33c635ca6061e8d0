/*
 * Builds an AppsFlyer invite link carrying the user's id and name, plus an optional deep-link
 * value and custom short link, and hands the library's response to onSuccess or its error text to
 * onError.
 */
package app.brand

import android.app.Application
import com.appsflyer.share.LinkGenerator
import com.appsflyer.share.ShareInviteHelper

/**
 * Builds an AppsFlyer invite link and passes it to [onSuccess], or the error to [onError].
 */
fun generateInviteLink(
        application: Application,
        myAcuvueId: String,
        fullName: String,
        deepLinkValue: String? = null,
        customShortlink: String? = null,
        onSuccess: (String) -> Unit,
        onError: (String) -> Unit
                      ) {
    val shareInviteHelper =
            ShareInviteHelper.generateInviteUrl(application.applicationContext)
    // deep_link_sub1 and deep_link_sub2 are the keys DeepLinkHandler reads back as userId and
    // userName, so these names must stay in step.
    shareInviteHelper.addParameter(
            "deep_link_sub1",
            myAcuvueId
                                  )
    shareInviteHelper.addParameter(
            "deep_link_sub2",
            fullName
                                  )

    // Optional parameters are added only when non-null, so the link leaves them out rather than
    // carrying empty values.
    deepLinkValue?.let {
        shareInviteHelper.addParameter(
                "deep_link_value",
                it
                                      )
    }

    customShortlink?.let {
        shareInviteHelper.addParameter(
                "af_custom_shortlink",
                it
                                      )
    }

    shareInviteHelper.generateLink(
            application.applicationContext,
            object : LinkGenerator.ResponseListener {
                override fun onResponse(link: String) {
                    // With a custom short link, the result is a URL built from a fixed prefix plus
                    // that short link. Both branches hand over a string equal to the built one,
                    // and the early return skips the plain path below.
                    customShortlink?.let {
                        val newCustomShortlink = "https://invite.example/ONELINK_TEMPLATE_ID/${it}"
                        if (newCustomShortlink == link) {
                            onSuccess(link)
                        } else {
                            onSuccess(newCustomShortlink)
                        }
                        return
                    }

                    onSuccess(link)
                }

                override fun onResponseError(error: String) {
                    onError(error)
                }
            }
                                  )
}
