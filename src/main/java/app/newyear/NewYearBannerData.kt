/*
 * Holds one wish picture and whether its banner shows it locked.
 */
package app.newyear

data class NewYearBannerData(
    val picture: WishType,
    val isLocked: Boolean
)
