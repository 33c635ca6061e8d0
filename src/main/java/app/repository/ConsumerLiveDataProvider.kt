/*
 * Gives a database-backed LiveData of the configurations stored for the user whose id preferences
 * hold.
 */
package app.repository

import androidx.lifecycle.LiveData
import app.brand.AppPreferences
import com.draledor.acuvue.consumer.data.models.Configuration
import com.draledor.acuvue.consumer.data.room.ApplicationDatabase

class ConsumerLiveDataProvider(
    private val applicationDatabase: ApplicationDatabase,
    private val sharedPrefsHelper: AppPreferences
) {
    /**
     * The id is read once per call, so the returned LiveData keeps following that user.
     */
    fun getUserLiveData(): LiveData<List<Configuration>> {
        return applicationDatabase.configurationDao().observeConfigurations(sharedPrefsHelper.getUserId())
    }
}
