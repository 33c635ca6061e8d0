/*
 * Serves user settings from the Room database as LiveData, keyed by the user id stored in
 * preferences. Each id posted to userId makes switchMap observe that id's settings query, which
 * getSettings() returns.
 */
package app.repository

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import app.brand.AppPreferences
import com.draledor.acuvue.consumer.data.room.ApplicationDatabase

class UserSettingsProvider(private val applicationDatabase: ApplicationDatabase, private val sharedPrefsHelper: AppPreferences):
        SessionActions {
        private val userId = MutableLiveData<String>()

        private val userSettings = userId.switchMap {
                applicationDatabase.getUserSettingsDao().observeSettings(it)
        }

        init {
                clearSession()
        }

        override fun clearSession() {
                if (!TextUtils.isEmpty(sharedPrefsHelper.getUserId()))
                        // An empty or missing stored id posts nothing, so userSettings keeps its
                        // previous source or never emits.
                        userId.postValue(sharedPrefsHelper.getUserId())
        }

        override fun getLiveDataByKey(userId: String): LiveData<UserSettings>{
                return applicationDatabase.getUserSettingsDao().observeSettings(userId)
        }

        fun  getSettings(): LiveData<UserSettings> {
                return userSettings
        }

}
