@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package window.metrics

import android.graphics.Rect
import androidx.window.core.Bounds

/**
 * Holds information about a window's size and [density].
 *
 * This is used by [WindowMetricsCalculator.computeWindowMetrics] to
 * indicate a window's size at the time of the calculation. The size in this class
 * may have changed by the time the result is used.
 */
class WindowMetrics {

    /**
     * The Rect is wrapped in Bounds before it is stored, so equality, hashing and the bounds getter
     * all go through that wrapper.
     */
    constructor(bounds: Rect, density: Float) : this(
        Bounds(bounds),
        density,
    )

    /**
     * The calculated bounds of a window.
     *
     * @return the bounds of the window
     */
    val bounds: Rect
        get() = _bounds.toRect()

    /**
     * The density of the window.
     */
    val density: Float

    private val _bounds: Bounds

    internal constructor(_bounds: Bounds, density: Float) {
        this._bounds = _bounds
        this.density = density
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // This also rejects null, because null?.javaClass is null.
        if (other?.javaClass != WindowMetrics::class.java) {
            return false
        }
        val otherWindowMetrics = other as WindowMetrics
        if (_bounds != otherWindowMetrics._bounds) {
            return false
        }
        if (density != otherWindowMetrics.density) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Both fields that equals compares feed the hash, so equal instances always hash alike.
        return _bounds.hashCode() * 31 + density.hashCode()
    }

    override fun toString(): String {
        return "WindowMetrics(_bounds=$_bounds, density=$density)" + ""
    }
}
