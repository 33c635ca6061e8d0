/*
 * Models the rows of the earn-points list as a sealed hierarchy in which each subclass fixes an
 * Int type tag from ItemType and the CardType page it opens. PointItem carries optional point and
 * count values, while ProgressItem carries only a progress value and always opens
 * CardType.PROGRESS. Both are Serializable so they can travel inside a Bundle.
 */
package app.ui.results

import java.io.Serializable

/**
 * type repeats the subclass as an Int, so callers can branch on the tag without a type check.
 */
sealed class EarnPointItem(
    val type: Int,
    open val openPage: CardType,
) {
    class PointItem(
        val pointAmount: Int,
        val dailyLimit: Int? = null,
        val bonusPoints: Int? = null,
        val maxCount: Int? = null,
        val stepCount: Int? = null,
        val rewardPoints: Int? = null,
        val completedCount: Int? = null,
        override val openPage: CardType,
        val maxTimes: Int? = null,
    ) : EarnPointItem(type = ItemType.POINT_ITEM.type, openPage = openPage), Serializable {
        constructor(
            cardType: CardType,
            imageRes: Int,
            actionRes: Int? = null,
            header: Int? = null,
            expirationRes: Int? = null,
            expireDateRes: Int? = null,
            timeRes: Int? = null,
            time: Int? = null,
            points: Int? = null,
        ) : this(imageRes, actionRes, header, expirationRes, expireDateRes, timeRes, time, cardType, points)
    }

    class ProgressItem(
        val progress: Int
    ) : EarnPointItem(type = ItemType.PROGRESS.type, openPage = CardType.PROGRESS), Serializable
}
