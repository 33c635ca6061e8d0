/*
 * Pairs each wish source tab with one picture and back again, exposed both as extension functions
 * and through NewYearTabMapping.
 */
package app.newyear

private val tabToPicture: Map<WishSource, WishType> = mapOf(
    WishSource.HOME to WishType.COZY,
    WishSource.REFER_FRIENDS to WishType.MAGIC,
    WishSource.BONUSES to WishType.MEET,
    WishSource.BUY_LENSES to WishType.INSPIRE,
    WishSource.MY_ACUVUE_LIFE to WishType.BEAUTY
)

/**
 * Inverts tabToPicture. This is correct only while each picture appears once as a value; a
 * repeated picture would keep the last tab.
 */
private val pictureToTab: Map<WishType, WishSource> = tabToPicture.entries.associate { (k, v) -> v to k }

/**
 * Unmapped values fall back to the COZY and HOME pair.
 */
fun WishSource.tabToPicture(): WishType = tabToPicture[this] ?: WishType.COZY
fun WishType.pictureToTab(): WishSource = pictureToTab[this] ?: WishSource.HOME

object NewYearTabMapping {
    fun tabToPicture(source: WishSource): WishType = source.tabToPicture()
    fun pictureToTab(picture: WishType): WishSource = picture.pictureToTab()
}
