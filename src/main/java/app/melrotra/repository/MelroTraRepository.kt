package app.melrotra.repository

import app.newyear.WishType
import app.result.Result2

/** The new-year game progress as the app stores it. */
interface MelroTraRepository {
    suspend fun getNewYearStatus(): Result2<NewYearStatus>
    suspend fun saveFoundPicture(wishType: WishType): Result2<Unit>
}
