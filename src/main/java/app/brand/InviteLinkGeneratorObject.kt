package app.brand

import android.app.Application

/** The invite link builder as the referral screens call it; both names build the same link. */
object InviteLinkGenerator {

    fun generateInviteLink(
        application: Application,
        myAcuvueId: String,
        fullName: String,
        deepLinkValue: String?,
        customShortlink: String?,
        onSuccess: (String) -> Unit,
        onError: (String) -> Unit
    ) = app.brand.generateInviteLink(application, myAcuvueId, fullName, deepLinkValue, customShortlink, onSuccess, onError)

    /** frn is the user's id, memberId the full name; campaignId becomes the custom short link. */
    fun generateLink(
        context: Application,
        frn: String,
        memberId: String,
        onLinkReceived: (String) -> Unit,
        onLinkError: (String) -> Unit,
        campaignId: String?
    ) = app.brand.generateInviteLink(context, frn, memberId, null, campaignId, onLinkReceived, onLinkError)
}
