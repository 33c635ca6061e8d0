package com.draledor.acuvue.consumer.ui.home.adapters

import app.ui.results.CardType
import com.draledor.acuvue.consumer.data.models.IxriLioSurvey
import com.draledor.acuvue.consumer.data.models.Banner
import com.draledor.acuvue.consumer.data.models.User

/**
 * Each subclass fixes its type number at construction, but type is a var, so it can be reassigned
 * later.
 */
sealed class HomeItem(var type: Int) {

    /**
     * List<*> leaves the element type unchecked, so readers must cast each promo.
     */
    data class DiscountItem(val promo: List<*>) : HomeItem(0)

    data class BirthdayPointsItem(val points: Int, val expiryDate: String) : HomeItem(1)

    data class MyLensesItem(val user: User?,val isCvBannerActive: Boolean,val getMaxEndDate: String,val aecPoints:Int,val cvPoints:Int) :
        HomeItem(2)

    data object ChildProfileBannerItem : HomeItem(3)

    data object InviteFriendsBannerItem : HomeItem(4)

    data object NewYearGameBannerItem : HomeItem(5)

    data class IxriLioSurveyItem(val ixriLioSurvey: IxriLioSurvey, val afsPoints: Int) :
        HomeItem(6)

    data object MyAcuvueLifeItem : HomeItem(7)

    data class AllAboutLensesItem(val isVideoCallEnabled: Boolean) : HomeItem(ALL_ABOUT_LENSES_TYPE)

    data object EarnPointsHeader : HomeItem(9)

    data object EarnPointsFromLenses : HomeItem(10)

    /**
     * Type 9 is shared by EarnPointsHeader, EarnPointsProgress, PromoBannerItem and
     * EarnPointsItem, so type alone cannot tell them apart.
     */
    data class EarnPointsProgress(val points: Int) : HomeItem(9)

    data class PromoBannerItem(val banner: Banner, val accessToken: String) : HomeItem(9)

    data class EarnPointsItem(
        val image: Int,
        val title: Int? = null,
        val subtitle: Int? = null,
        val pointFirst: Int? = null,
        val pointSecond: Int? = null,
        val dateID: Int? = null,
        val days: Int? = null,
        val openPage: CardType,
        val subtitleArgument: Int? = null
    ) : HomeItem(9)

    companion object {

        /**
         * AllAboutLensesItem is the only subclass that takes its type from this constant.
         */
        const val ALL_ABOUT_LENSES_TYPE = 8
    }
}
