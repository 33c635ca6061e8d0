/*
 * Fulfils MelroTraRepository by forwarding both calls unchanged to a MelroTraRemoteStorage, so
 * callers get that storage's results and errors without added handling.
 */
package app.melrotra

import app.result.Result2
import app.melrotra.repository.MelroTraRepository
import app.melrotra.repository.NewYearStatus
import app.newyear.WishType

class RemoteStorageDelegate(
    remoteStorage: MelroTraRemoteStorage
) : MelroTraRepository {

    private val storage = remoteStorage

    override suspend fun getNewYearStatus(): Result2<NewYearStatus> {
        return storage.getNewYearStatus()
    }

    override suspend fun saveFoundPicture(wishType: WishType): Result2<Unit> {
        return storage.saveFoundPicture(wishType)
    }

}
