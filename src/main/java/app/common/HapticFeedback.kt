/*
 * Plays vibration feedback through the system Vibrator, either as one of two fixed waveforms or as
 * a single pulse; a null context or a missing service makes each call do nothing.
 */
package app.common

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator

object HapticFeedback {
    // Callers reach it as HapticFeedback.instance too.
    val instance get() = this

    /**
     * Timings and amplitudes pair by index, and a zero amplitude is a pause; SPLASH is 35 ms at
     * 140, a 70 ms pause, then 1100 ms at 200, so 1205 ms in all.
     */
    enum class VibrationPattern(val timings: LongArray, val amplitudes: IntArray) {
        SPLASH(
            longArrayOf(0, 35, 70, 1100),
            intArrayOf(
                0,
                140,
                0,
                200
            )
        ),
        /**
         * 21 ms at 56, a 21 ms pause, then 42 ms at 90: 84 ms in all.
         */
        OTP( // The first pulse starts immediately
            longArrayOf(0, 21, 21, 42),
            intArrayOf(
                0,
                56,
                0,
                90
            )
        )
    }

    /**
     * A repeat index of -1 plays the waveform once.
     */
    fun vibratePattern(context: Context?, pattern: VibrationPattern) {
        context?.getSystemService(Vibrator::class.java)
            ?.vibrate(
                VibrationEffect.createWaveform(
                    pattern.timings,
                    pattern.amplitudes,
                    -1
                )
            )
    }

    /**
     * 500 ms at the device's default amplitude.
     */
    fun vibrateOneShot(context: Context?) {
        context?.getSystemService(Context.VIBRATOR_SERVICE)?.let {
            val vibrator = it as Vibrator?
            vibrator?.vibrate(
                VibrationEffect.createOneShot(
                    500,
                    -1
                )
            )
        }
    }
}
