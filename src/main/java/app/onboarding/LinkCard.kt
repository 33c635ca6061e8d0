package app.onboarding

import androidx.annotation.DrawableRes
import com.draledor.acuvue.consumer.R

/**
 * Every field is mutable and has a default, so a card can start empty. It starts disabled,
 * dismissible and with no redirect.
 */
class LinkCard(
        var enabled: Boolean = false,

        @DrawableRes var iconRes: Int = R.drawable.acuvue_onboarding_warranty_info_icon,
        var title: String? = null,
        var message: String? = null,
        var actionText: String? = null,
        var secondaryText: String? = null,
        var badgeCount: Int? = null,
        var maxCount: Int? = null,
        var tag: String? = null,
        var link: String? = null,
        var dismissible: Boolean = true,
        var highlighted: Boolean = false,
        var linkRedirect: BannerDestination = BannerDestination.NO_REDIRECT,
        var identifier: String? = null
)
