/*
 * Lazily builds a 24 by 24 dp cross-shaped close icon as a single black-filled vector path, then
 * stores it so every later read of closeIcon returns that same ImageVector instance. The path is
 * traced once in a 24-unit viewport and turned into an ImageVector in one build call.
 */
package app.ui.common

import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.unit.Dp

/**
 * Builds the "Filled.Close" vector icon on first use and caches it.
 */
object AppIcons {
    /**
     * Stays null until the first read of closeIcon and is never cleared afterwards.
     */
    private var cachedCloseIcon: ImageVector? = null

    val closeIcon: ImageVector
        get() {
            cachedCloseIcon?.let { return it }

            val baseBuilder =
                ImageVector.Builder("Filled.Close", Dp(24.0f), Dp(24.0f), 24.0f, 24.0f)
            val fillType = DefaultFillType
            val fill = SolidColor(Color.Black)
            val strokeCap = StrokeCap.Butt
            val strokeJoin = StrokeJoin.Bevel
            val path =
                PathBuilder().apply {
                    // Twelve points trace the outline of an X centred on (12, 12), and close()
                    // joins the last point back to this start.
                    moveTo(19f, 6.41f)
                    lineTo(17.59f, 5f)
                    lineTo(12f, 10.59f)
                    lineTo(6.41f, 5f)
                    lineTo(5f, 6.41f)
                    lineTo(10.59f, 12f)
                    lineTo(5f, 17.59f)
                    lineTo(6.41f, 19f)
                    lineTo(12f, 13.41f)
                    lineTo(17.59f, 19f)
                    lineTo(19f, 17.59f)
                    lineTo(13.41f, 12f)
                    close()
                }

            // The arguments give a black fill at alpha 1, no stroke (null), and stroke width,
            // stroke alpha and miter all set to 1.
            val icon =
                baseBuilder
                    .addPath(path.nodes, fillType, "", fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f)
                    .build()
            cachedCloseIcon = icon
            return icon
        }
}
