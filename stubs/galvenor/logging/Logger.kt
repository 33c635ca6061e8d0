// Stand-in for the Galvenor analytics/push SDK, which no registry serves: debug logging tagged with the caller's class name.
package logging

import android.util.Log

object Logger {
    fun d(source: Any, message: String) {
        Log.d(source.javaClass.simpleName, message)
    }

    fun log(source: Any, message: String) {
        Log.i(source.javaClass.simpleName, message)
    }
}
