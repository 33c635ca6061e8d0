/*
 * Defines the closed set of rows a home list can hold; each subclass carries its own data and
 * passes a fixed integer into the shared, mutable type field.
 */
package com.draledor.acuvue.consumer.ui.home.adapters

import app.ui.results.CardType
import com.draledor.acuvue.consumer.data.models.IxriLioSurvey
import com.draledor.acuvue.consumer.data.models.Banner
import com.draledor.acuvue.consumer.data.models.User

/**
 * Since type is not a constructor parameter of any data subclass, it is left out of their
 * generated equals, hashCode and copy.
 */
sealed class HomeItem(var type: Int) {

    /**
     * The star projection lets elements be read only as Any?.
     */
    data class DiscountItem(val promo: List<*>) : HomeItem(0)

    data class BirthdayPointsItem(val points: Int, val expiryDate: String) : HomeItem(1)

    data class MyLensesItem(val user: User?,val isCvBannerActive: Boolean,val maxEndDate: String,val aecPoints:Int,val cvPoints:Int) :
        HomeItem(2)

    data object ChildProfileBannerItem : HomeItem(3)

    data object InviteFriendsBannerItem : HomeItem(4)

    data object NewYearGameBannerItem : HomeItem(5)

    data class IxriLioSurveyItem(val ixriLioSurvey: IxriLioSurvey, val afsPoints: Int) :
        HomeItem(6)

    data object MyAcuvueLifeItem : HomeItem(7)

    data class AllAboutLensesItem(val isVideoCallEnabled: Boolean) : HomeItem(ALL_ABOUT_LENSES_TYPE)

    data object EarnPointsHeaderItem : HomeItem(9)

    data object EarnPointsFromLensesItem : HomeItem(10)

    data class EarnPointsProgressItem(val points: Int) : HomeItem(9)

    data class PromoBannerItem(val banner: Banner, val accessToken: String) : HomeItem(9)

    data class EarnPointsItem(
        val imageRes: Int,
        val titleRes: Int? = null,
        val header: Int? = null,
        val expirationRes: Int? = null,
        val expireDateRes: Int? = null,
        val timeRes: Int? = null,
        val time: Int? = null,
        val cardType: CardType,
        val points: Int? = null
    ) : HomeItem(9) {
        /**
         * These getters expose the same constructor values under other names, so bonusPoints
         * returns time and subtitleArg returns points.
         */
        val iconRes get() = imageRes
        val title get() = titleRes
        val subtitle get() = header
        val bonusFirst get() = expirationRes
        val bonusSecond get() = expireDateRes
        val labelRes get() = timeRes
        val bonusPoints get() = time
        val subtitleArg get() = points
    }

    companion object {

        /**
         * This is the only type code kept as a named constant; AllAboutLensesItem reads it.
         */
        const val ALL_ABOUT_LENSES_TYPE = 8
    }
}
