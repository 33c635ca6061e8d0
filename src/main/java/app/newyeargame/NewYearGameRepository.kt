package app.newyeargame

import app.melrotra.repository.MelroTraRepository
import app.newyear.WishType
import app.result.Result2
import app.result.mapSuccess

/**
 * Reads and advances the player's game progress on the server and keeps the last status it saw.
 */
class NewYearGameRepository(
    private val repository: MelroTraRepository,
) {
    private var lastStatus = NewYearGameStatus(unlockedPictures = emptyList(), isPointsGoingToBeReceived = false)

    suspend fun getStatus(): Result2<NewYearGameStatus> {
        val result = repository.getNewYearStatus().mapSuccess {
            NewYearGameStatus(unlockedPictures = it.openedPictures, isPointsGoingToBeReceived = it.isBonusesGuaranteed)
        }
        if (result is Result2.Success) lastStatus = result.value
        return result
    }

    /**
     * Saves the picture as found and returns the progress after it; when the server cannot be
     * reached the last status seen is returned.
     */
    suspend fun unlockPicture(picture: WishType): NewYearGameStatus {
        if (repository.saveFoundPicture(picture) is Result2.Success) {
            getStatus()
        }
        return lastStatus
    }
}
