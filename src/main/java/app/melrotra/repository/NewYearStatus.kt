package app.melrotra.repository

import app.newyear.WishType

/** The server's game progress: whether the bonus points are still due, and the opened pictures. */
data class NewYearStatus(
    val isBonusesGuaranteed: Boolean,
    val openedPictures: List<WishType>,
)
