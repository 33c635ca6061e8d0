/*
 * Builds a 16 by 16 right-pointing chevron as a single filled outline rather than a stroke. It is
 * created on the first read of the property and cached in a private variable for later reads. Both
 * sizes are 16, so one viewport unit equals one dp at the default size.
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

public val IconGroup.chevronRight: ImageVector
    get() {
        if (_chevronRight != null) {
            return _chevronRight!!
        }
        _chevronRight = ImageVector.Builder(
            name = "Outline.ChevronRight16", defaultWidth = 16.0.dp, defaultHeight
            = 16.0.dp,
            viewportWidth = 16f, viewportHeight = 16f
        ).apply {
            // A stroke width of 0 with no stroke brush leaves only the black fill at full alpha.
            // The thickness of the arms therefore comes entirely from the outline geometry.
            addPath(
                pathData = PathBuilder().apply {
                    // The outline starts at the inner notch (10.314, 8.003) and runs out the lower
                    // arm to a rounded end near (4.8, 15). It then climbs to the rounded tip at x
                    // 12, goes out the upper arm to a rounded end near (4.8, 1), and returns to
                    // the notch.
                    moveTo(10.314f, 8.003f)
                    lineTo(4.24f, 13.71f)
                    curveTo(4.08f, 13.861f, 4.002f, 14.038f, 4.006f, 14.242f)
                    curveTo(4.01f, 14.446f, 4.093f, 14.624f, 4.253f, 14.774f)
                    curveTo(4.413f, 14.925f, 4.602f, 15.0f, 4.819f, 15.0f)
                    curveTo(5.036f, 15.0f, 5.225f, 14.925f, 5.385f, 14.774f)
                    lineTo(11.571f, 8.973f)
                    curveTo(11.716f, 8.836f, 11.824f, 8.683f, 11.895f, 8.513f)
                    curveTo(11.965f, 8.343f, 12.0f, 8.173f, 12.0f, 8.003f)
                    curveTo(12.0f, 7.833f, 11.965f, 7.663f, 11.895f, 7.493f)
                    curveTo(11.824f, 7.323f, 11.716f, 7.17f, 11.571f, 7.033f)
                    lineTo(5.385f, 1.22f)
                    curveTo(5.225f, 1.07f, 5.034f, 0.996f, 4.813f, 1.0f)
                    curveTo(4.591f, 1.004f, 4.401f, 1.081f, 4.24f, 1.232f)
                    curveTo(4.08f, 1.382f, 4.0f, 1.56f, 4.0f, 1.764f)
                    curveTo(4.0f, 1.968f, 4.08f, 2.145f, 4.24f, 2.296f)
                    lineTo(10.314f, 8.003f)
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
        return _chevronRight!!
    }

private var _chevronRight: ImageVector? = null
