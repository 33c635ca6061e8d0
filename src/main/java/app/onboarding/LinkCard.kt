/*
 * Holds the settings for one link card as mutable properties with defaults, so a caller can build
 * it with only the named values it needs and change any of them later.
 */
package app.onboarding

import androidx.annotation.DrawableRes
import com.draledor.acuvue.consumer.R

/**
 * Only the drawable, the booleans and destination have non-null defaults; every other property
 * starts as null.
 */
class LinkCard(
        var isLinkRightBtnHidden: Boolean = false,

        @DrawableRes var linkRightImageAttr: Int = R.drawable.acuvue_onboarding_warranty_info_icon,
        var linkBottomRightTitleFirstAttr: String? = null,
        var linkBottomRightTitleSecondAttr: String? = null,
        var linkBottomRightTitleThirdAttr: String? = null,
        var linkBottomRightSubtitleAttr: String? = null,
        var linkProgressValue: Int? = null,
        var linkTopRightAttr: Int? = null,
        var linkProgressBarAttr: String? = null,
        var linkBottomRowPlaceAttr: String? = null,
        var isLinkTopRightVisible: Boolean = true,
        var isLeftBottomBtnVisible: Boolean = false,
        var destination: BannerDestination = BannerDestination.NO_REDIRECT,
        var linkLeftBottomBtnAttr: String? = null
)
