package com.draledor.acuvue.consumer

import android.content.Context
import android.preference.PreferenceManager
import org.robolectric.RuntimeEnvironment
import app.brand.AppPreferences

/** The running application and its preferences, opened the way the app's NetworkModule opens them. */
object TestApp {
    val app: AcuvueApplication get() = RuntimeEnvironment.getApplication() as AcuvueApplication

    fun preferences(): AppPreferences = AppPreferences(
        app.getSharedPreferences(app.getString(R.string.preferences_key), Context.MODE_PRIVATE),
        PreferenceManager.getDefaultSharedPreferences(app),
    )
}
