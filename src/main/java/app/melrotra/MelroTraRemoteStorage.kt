package app.melrotra

import app.melrotra.repository.NewYearStatus
import app.newyear.WishType
import app.result.Result2

/** The server side of the new-year game. */
interface MelroTraRemoteStorage {
    suspend fun getNewYearStatus(): Result2<NewYearStatus>
    suspend fun saveFoundPicture(wishType: WishType): Result2<Unit>
}
