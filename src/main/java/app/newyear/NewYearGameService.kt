package app.newyear

import app.newyeargame.NewYearGameStatus
import app.result.Result2

/** The new-year game as the banner, popup and wishes page see it. */
interface NewYearGameService {
    suspend fun isPictureLocked(picture: WishType): Result2<Boolean>
    suspend fun isNewYearEnabled(): Boolean
    suspend fun unlockPicture(picture: WishType): NewYearGameStatus
    suspend fun getBannerState(): Result2<NewYearBannerState>
}
