/*
 * Wraps another writer and passes each call through unchanged, except for K_2 values. A K_2 value
 * is stored in a map keyed by the wrapped writer's current path, and V0 is written in its place.
 * Each write returns the wrapper, so chained calls keep going through it.
 */
package app.json.path

import java.io.IOException
import r3.K_2
import v3.e_2
import v3.g_2

/**
 * Forwards all writes to [wrappedWriter]. Values of type [K_2] are not written. They are kept in
 * [recordedValues] under the current path, and [g_2.V0] is called on the wrapped writer instead.
 */
class PathTrackingWriter(
    private val wrappedWriter: g_2
) : g_2 {

    private val _recordedValues = mutableMapOf<String, K_2>()
    /**
     * A read-only view of the live map, so later writes show up in it; a second value at the same
     * path replaces the first.
     */
    val recordedValues: Map<String, K_2>
        get() = _recordedValues

    override fun O0(value: K_2): PathTrackingWriter {
        // The path is read before V0 is called, so the key names the slot the value would have
        // filled.
        _recordedValues[wrappedWriter.path] = value
        wrappedWriter.V0()
        return this
    }

    override fun P(value: Boolean): PathTrackingWriter {
        wrappedWriter.P(value)
        return this
    }

    override fun w(value: Double): PathTrackingWriter {
        wrappedWriter.w(value)
        return this
    }

    override fun t(value: Int): PathTrackingWriter {
        wrappedWriter.t(value)
        return this
    }

    override fun s(value: Long): PathTrackingWriter {
        wrappedWriter.s(value)
        return this
    }

    override fun v0(value: String): PathTrackingWriter {
        wrappedWriter.v0(value)
        return this
    }

    override fun B0(value: e_2): PathTrackingWriter {
        wrappedWriter.B0(value)
        return this
    }

    override fun g(): PathTrackingWriter {
        wrappedWriter.g()
        return this
    }

    override fun e(): PathTrackingWriter {
        wrappedWriter.e()
        return this
    }

    override fun f(): PathTrackingWriter {
        wrappedWriter.f()
        return this
    }

    override fun h(): PathTrackingWriter {
        wrappedWriter.h()
        return this
    }

    override fun j0(name: String): PathTrackingWriter {
        wrappedWriter.j0(name)
        return this
    }

    override fun V0(): PathTrackingWriter {
        wrappedWriter.V0()
        return this
    }

    @Throws(IOException::class)
    override fun close() {
        wrappedWriter.close()
    }

    override val path: String
        get() = wrappedWriter.path
}
