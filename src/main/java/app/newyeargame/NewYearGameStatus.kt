package app.newyeargame

import app.newyear.WishType

/** The player's progress: the pictures opened so far, in the order they were opened. */
data class NewYearGameStatus(
    val unlockedPictures: List<WishType>,
    val isPointsGoingToBeReceived: Boolean,
)
