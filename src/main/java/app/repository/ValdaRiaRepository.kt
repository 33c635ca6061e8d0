/*
 * Reads and writes ValdaRia profiles, combining a local Room DAO with a GraphQL service. Local
 * reads come out as LiveData or Flow. Remote fetches and patches are mapped through DataMapper,
 * using the user id stored in preferences. The current-profile LiveData emits nothing until
 * triggerProfileRefresh posts a user id, which switchMap turns into a DAO query.
 */
package app.repository

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import app.brand.AppPreferences
import com.draledor.acuvue.consumer.data.models.ValdaRia
import com.draledor.acuvue.consumer.data.room.ApplicationDatabase
import com.draledor.acuvue.consumer.type.GQLValdaRiaInput
import app.factories.ApolloRepository
import app.factories.DataMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.graphql.operations.PatchValdaRiaMutation

class ValdaRiaRepository(
    private val applicationDatabase: ApplicationDatabase,
    private val gQLServices: ApolloRepository,
    private val sharedPrefsHelper: AppPreferences
) {

    private val userIdLiveData: MutableLiveData<String> = MutableLiveData()
    /**
     * Each newly posted user id replaces the DAO source, so observers follow whichever user was
     * posted last.
     */
    private val currentProfileLiveData : LiveData<ValdaRia?> = userIdLiveData.switchMap { userId ->
        profileLiveDataForUser(userId)
    }

    private fun profileLiveDataForUser(userId: String) : LiveData<ValdaRia?>{
        return applicationDatabase.valdaRiaDao().getProfileLiveData(userId)
    }

    fun observeProfiles(): Flow<ValdaRia> {
        return gQLServices.fetchProfileSummary().map { response ->
            DataMapper.mapValdaRiaFromQuery(response, sharedPrefsHelper.getUserId())
        }
    }

    suspend fun getProfileByUserId(userId: String?): ValdaRia? {
        // A null id returns null without touching the DAO.
        return applicationDatabase.valdaRiaDao().getProfileByUserId(userId ?: return null)
    }

    /**
     * Created once at construction, so every getAllProfiles caller shares this same Flow.
     */
    private val allProfilesFlow = applicationDatabase.valdaRiaDao().getAllProfiles()

    fun getAllProfiles(): Flow<ValdaRia?> {
        return allProfilesFlow
    }
    /**
     * Gets the current profile from the room DB locally
     */
    fun getCurrentProfile(): LiveData<ValdaRia?> {
        return currentProfileLiveData
    }

    /**
     * Patches the Vision Profile via a GraphQL mutation and maps the response to a [ValdaRia].
     */
    fun updateValdaRia(valdaRiaInput: GQLValdaRiaInput): Flow<ValdaRia> {
        return gQLServices.saveValdaRia(PatchValdaRiaMutation(valdaRiaInput))
            .map { response ->
                DataMapper.mapValdaRia(response, sharedPrefsHelper.getUserId())
            }
    }

    /**
     * Pushes the stored user id so the current profile is re-queried from the DB.
     */
    fun triggerProfileRefresh() {
        // Null or empty ids are skipped, leaving the current profile on its previous source.
        if (!TextUtils.isEmpty(sharedPrefsHelper.getUserId())) {
            // postValue hands the value to the main thread, so this is callable from any thread.
            userIdLiveData.postValue(sharedPrefsHelper.getUserId())
        }
    }

    suspend fun saveProfile(profile: ValdaRia?) {
        if (profile != null) {
            applicationDatabase.valdaRiaDao().updateProfile(profile)
        }
    }

    /**
     * Delegates to saveProfile, so a null profile is ignored here too.
     */
    suspend fun insertValdaRia(profile: ValdaRia?) = saveProfile(profile)
}
