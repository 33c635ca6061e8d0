/*
 * Turns the new-year game status from NewYearGameRepository into banner and lock answers for
 * NewYearGameService callers. Each status-based method fetches the status once per call and
 * transforms it with mapSuccess. Unlocking is passed straight to the game repository. The enabled
 * check reads the application's tracking flag.
 */
package app.newyear

import app.result.Result2
import app.result.mapSuccess
import app.newyeargame.NewYearGameRepository
import app.newyeargame.NewYearGameStatus
import com.draledor.acuvue.consumer.AcuvueApplication

class NewYearBannerRepository(
    private val newYearGameRepo: NewYearGameRepository,
) : NewYearGameService {

    override suspend fun isPictureLocked(picture: WishType): Result2<Boolean> {
        return newYearGameRepo
            .getStatus()
            .mapSuccess { status -> isNotUnlocked(picture, status) }
    }

    override suspend fun isNewYearEnabled(): Boolean {
        return AcuvueApplication.instance.isTrackingEnabled
    }

    override suspend fun unlockPicture(picture: WishType): NewYearGameStatus {
        return newYearGameRepo.unlockPicture(picture)
    }

    override suspend fun getBannerState(): Result2<NewYearBannerState> {
        return newYearGameRepo
            .getStatus()
            .mapSuccess { status -> toBannerState(status) }
    }

    /**
     * The three cases are chosen this way: an empty unlocked list gives AllLocked, and a list as
     * long as WishType.entries gives AllUnlocked. That second check compares counts, not contents.
     * Anything else gives NotAllLocked, which lists every picture.
     */
    private fun toBannerState(status: NewYearGameStatus): NewYearBannerState {
        return when {
            status.unlockedPictures.isEmpty() -> NewYearBannerState.AllLocked
            status.unlockedPictures.size == WishType.entries.size -> {
                val banners = status.unlockedPictures.map { NewYearBannerData(picture = it, isLocked = false) }
                NewYearBannerState.AllUnlocked(
                    banners = banners,
                    isPointsGoingToBeReceived = status.isPointsGoingToBeReceived,
                )
            }
            else -> {
                // Unlocked pictures come first in status order, followed by each missing entry as
                // locked in enum declaration order. For example, unlocked [MAGIC] yields MAGIC
                // unlocked and then all other entries locked.
                val list = mutableListOf<NewYearBannerData>()
                list.addAll(status.unlockedPictures.map { NewYearBannerData(picture = it, isLocked = false) })
                WishType.entries.forEach {
                    if (it !in status.unlockedPictures) {
                        list.add(NewYearBannerData(picture = it, isLocked = true))
                    }
                }
                NewYearBannerState.NotAllLocked(banners = list.toList())
            }
        }
    }

    /**
     * Returns true when the picture is absent from unlockedPictures, meaning it is still locked.
     */
    private fun isNotUnlocked(picture: WishType, status: NewYearGameStatus): Boolean {
        return status
            .unlockedPictures
            .contains(picture)
            .not()
    }
}
