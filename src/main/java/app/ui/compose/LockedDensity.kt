/*
 * Delegates all Density members to the wrapped instance and adds a close signal built on a mutex.
 * reset locks the gate and clears both flags, and the first closeInput or closeOutput after that
 * unlocks it. awaitClosed suspends on the gate until then and reports whether input is closed.
 */
package app.ui.compose

import kotlinx.coroutines.sync.Mutex
import androidx.compose.ui.unit.Density

/**
 * Combines a [Density] with [QuestionFragment], tracking whether input or output
 * was closed and letting callers wait until either happens
 */
class LockedDensity(private val delegate: Density) : QuestionFragment, Density by delegate {

    private val gate = Mutex(locked = false)

    private var inputClosed = false
    private var outputClosed = false

    suspend fun reset() {
        gate.lock()
        inputClosed = false
        outputClosed = false
    }

    fun closeOutput() {
        val wasOpen = !inputClosed && !outputClosed
        outputClosed = true
        if (wasOpen && gate.isLocked) {
            gate.unlock()
        }
    }

    fun closeInput() {
        val wasOpen = !inputClosed && !outputClosed
        inputClosed = true
        if (wasOpen && gate.isLocked) {
            gate.unlock()
        }
    }

    override suspend fun awaitClosed(): Boolean {
        if (!inputClosed &&
            !outputClosed
        ) {
            gate.lock()
            gate.unlock()
        }
        return inputClosed
    }
}
