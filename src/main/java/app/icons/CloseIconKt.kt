/*
 * Builds a 32 by 32 cross as one filled outline, symmetric about the centre (16, 16). It is
 * created on the first read of the property and cached in a private variable, so later reads skip
 * the builder.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import app.icons.IconGroup

public val IconGroup.close: ImageVector
    get() {
        if (_close != null) {
            return _close!!
        }
        _close = ImageVector.Builder(
            name = "Outline.Close32", defaultWidth = 32.0.dp, defaultHeight =
            32.0.dp,
            viewportWidth = 32f, viewportHeight = 32f
        ).apply {
            addPath(
                pathData = PathBuilder().apply {
                    // The outline walks the four inner notches, each 1.649 units from the centre,
                    // for example (17.649, 16) and (16, 14.351). Between notches it goes out along
                    // a diagonal arm to a rounded end near a corner such as (24.658, 7.342).
                    moveTo(17.649f, 16f)
                    lineTo(24.658f, 8.991f)
                    curveTo(25.114f, 8.535f, 25.114f, 7.798f, 24.658f, 7.342f)
                    curveTo(24.202f, 6.886f, 23.465f, 6.886f, 23.009f, 7.342f)
                    lineTo(16.0f, 14.351f)
                    lineTo(8.991f, 7.342f)
                    curveTo(8.535f, 6.886f, 7.798f, 6.886f, 7.342f, 7.342f)
                    curveTo(6.886f, 7.798f, 6.886f, 8.535f, 7.342f, 8.991f)
                    lineTo(14.351f, 16f)
                    lineTo(7.342f, 23.009f)
                    curveTo(6.886f, 23.465f, 6.886f, 24.202f, 7.342f, 24.658f)
                    curveTo(7.569f, 24.886f, 7.868f, 25.0f, 8.166f, 25.0f)
                    curveTo(8.465f, 25.0f, 8.763f, 24.886f, 8.991f, 24.658f)
                    lineTo(16.0f, 17.649f)
                    lineTo(23.009f, 24.658f)
                    curveTo(23.236f, 24.886f, 23.535f, 25.0f, 23.834f, 25.0f)
                    curveTo(24.132f, 25.0f, 24.431f, 24.886f, 24.658f, 24.658f)
                    curveTo(25.114f, 24.202f, 25.114f, 23.465f, 24.658f, 23.009f)
                    lineTo(17.649f, 16f)
                    // close() joins the last point back to the starting notch. With zero stroke
                    // width only the fill is painted.
                    close()
                }.nodes,
                pathFillType = DefaultFillType,
                fill = SolidColor(Color.Black),
                fillAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f
            )
        }.build()
        // Returns the cached instance, which every later read shares.
        return _close!!
    }

private var _close: ImageVector? = null
