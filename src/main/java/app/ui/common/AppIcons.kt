package app.ui.common

import f0.o1_2
import f0.p1_2
import f0.q1_2
import f0.r0_2
import k0.d_2
import k0.f_2
import k0.o_2
import R0.i_2

/**
 * Builds the "Filled.Close" vector icon on first use and caches it.
 */
object AppIcons {
    /**
     * Null until closeIcon is first read, then holds the built icon.
     */
    private var cachedCloseIcon: d_2? = null

    val closeIcon: d_2
        get() {
            cachedCloseIcon?.let { return it }

            val baseBuilder =
                d_2.a_2("Filled.Close", i_2.k(24.0f), i_2.k(24.0f), 24.0f, 24.0f)
            val fillType = o_2.a()
            val fill = o1_2(r0_2.b.a())
            val strokeCap = p1_2.a.a()
            val strokeJoin = q1_2.a.a()
            // Coordinates are in the 24 by 24 viewport declared above. The twelve points outline
            // an X centred on (12, 12).
            val path =
                f_2().apply {
                    g(19f, 6.41f)
                    f(17.59f, 5f)
                    f(12f, 10.59f)
                    f(6.41f, 5f)
                    f(5f, 6.41f)
                    f(10.59f, 12f)
                    f(5f, 17.59f)
                    f(6.41f, 19f)
                    f(12f, 13.41f)
                    f(17.59f, 19f)
                    f(19f, 17.59f)
                    f(13.41f, 12f)
                    b()
                }

            val icon =
                baseBuilder
                    .d(path.d(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f)
                    .f()
            cachedCloseIcon = icon
            return icon
        }
}
