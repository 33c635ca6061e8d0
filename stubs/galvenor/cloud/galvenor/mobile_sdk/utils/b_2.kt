// Stand-in for the Galvenor analytics/push SDK, which no registry serves: helpers that run a block and log instead of throwing.
package cloud.galvenor.mobile_sdk.utils

import android.util.Log

class b_2 private constructor() {
    companion object a {
        private const val TAG = "Galvenor"

        /** Runs the block; an exception is logged and dropped. */
        fun d(block: () -> Unit) {
            try {
                block()
            } catch (e: Exception) {
                Log.e(TAG, "Call failed", e)
            }
        }

        /** The block's result, or the default after logging when it throws. */
        fun <T> b(default: T, block: () -> T): T = try {
            block()
        } catch (e: Exception) {
            Log.e(TAG, "Call failed, using the default", e)
            default
        }
    }
}
