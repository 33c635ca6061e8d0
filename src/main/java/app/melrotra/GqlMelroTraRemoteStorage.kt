/*
 * Turns GraphQL calls from ApolloRepository into Result2 values for the new-year picture game.
 * Reading the status maps server MelroTra values to WishType, and saving a found picture maps
 * WishType to MelroTraInput. In both methods, any GraphQL errors are joined into one Throwable
 * message, and thrown exceptions are caught and returned as Result2.error. The two methods share
 * only the injected services and can be called in any order.
 */
package app.melrotra

import app.result.Result2
import app.factories.ApolloRepository
import app.melrotra.repository.NewYearStatus
import com.apollographql.apollo3.api.Error as GqlError
import app.newyear.WishType
import com.draledor.acuvue.consumer.type.MelroTra
import com.draledor.acuvue.consumer.type.MelroTraInput

class GqlMelroTraRemoteStorage(
    gQLServices: ApolloRepository,
) : MelroTraRemoteStorage {

    private val services = gQLServices

    override suspend fun getNewYearStatus(): Result2<NewYearStatus> {
        return try {
            val response = services.fetchAppointmentSlots()
            val resErrors = response.errors
            if (resErrors != null) {
                // Messages are joined by commas, so two errors "a" and "b" produce "a,b"; a
                // non-null but empty list still yields an error, with empty detail.
                val result = resErrors.joinToString(",") { errorText(it) }
                Result2.error(Throwable("error(s) during getNewYearStatus, error(s) = $result"))
            } else {
                val data = response.data
                val gpData = data?.getNewYearGameProgress
                // A response with neither errors nor game progress is treated as a failure rather
                // than an empty status.
                if (gpData == null) {
                    Result2.error(Throwable("getNewYearStatus returned null data with no errors"))
                } else {
                    // A missing flag counts as false.
                    val isBonusesGuaranteed = gpData.isBonusesGuaranteed == true
                    // The return inside the lambda exits getNewYearStatus itself, so one null or
                    // unknown entry fails the whole call instead of dropping that item. Otherwise
                    // order and length are kept: [MAGIC, BEAUTY] becomes [WishType.MAGIC,
                    // WishType.BEAUTY].
                    val openedPictures = gpData.openedPictures?.map {
                        when (it) {
                            null,
                            MelroTra.UNKNOWN__ -> return Result2.error(Throwable("getNewYearStatus returned null data with no errors"))
                            MelroTra.COZY_MOMENTS -> WishType.COZY
                            MelroTra.MAGIC -> WishType.MAGIC
                            MelroTra.WARM_MEETINGS -> WishType.MEET
                            MelroTra.INSPIRATION -> WishType.INSPIRE
                            MelroTra.BEAUTY -> WishType.BEAUTY
                        }
                    } ?: return Result2.error(Throwable("getNewYearStatus returned null openedPictures with no errors"))
                    Result2.success(NewYearStatus(isBonusesGuaranteed, openedPictures))
                }
            }
        } catch (exception: Exception) {
            Result2.error(exception)
        }
    }

    override suspend fun saveFoundPicture(wishType: WishType): Result2<Unit> {
        return try {
            // The when is exhaustive over WishType, so adding a WishType value will not compile
            // until it gets a MelroTraInput mapping here.
            val input = when(wishType) {
                WishType.COZY -> MelroTraInput.COZY_MOMENTS
                WishType.MAGIC -> MelroTraInput.MAGIC
                WishType.MEET -> MelroTraInput.WARM_MEETINGS
                WishType.INSPIRE -> MelroTraInput.INSPIRATION
                WishType.BEAUTY -> MelroTraInput.BEAUTY
            }
            val response = services.uploadMelroTra(input)
            val resErrors = response.errors
            // Success depends only on errors being null; no response data is read for this
            // mutation.
            if (resErrors != null) {
                val result = resErrors.joinToString(",") { errorText(it) }
                Result2.error(Throwable("error(s) during saveFoundPicture, error(s) = $result"))
            } else {
                Result2.success(Unit)
            }
        } catch (exception: Exception) {
            Result2.error(exception)
        }
    }

    private fun errorText(it: GqlError) = it.message

}
