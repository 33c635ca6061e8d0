/*
 * Builds a 24 by 24 dp vector of a thin dark ring with a filled dot at its centre. It keeps the
 * result in a file-level nullable field, so later reads return the same ImageVector.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

/**
 * A tap hint: a ring with a filled dot in its middle. Built on first read and cached.
 */
val IconGroup.hint: ImageVector
    get() {
        // If the icon is already cached it is returned at once. The field is written only by the
        // build below, so the first build is kept from then on.
        _hint?.let { return it }
        return ImageVector.Builder(
            name = "Outline.Hint24", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
            viewportWidth = 24f, viewportHeight = 24f
        ).apply {
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(12f, 3f)
                    // The arc ends at 11.99 rather than 12 because an arc whose endpoints coincide
                    // draws nothing. With both flags set, radius 9 about (12,12) draws a near-full
                    // ring from the top point (12,3).
                    arcTo(9f, 9f, 0f, true, true, 11.99f, 3f)
                    close()
                }.nodes,
                pathFillType = DefaultFillType,
                stroke = SolidColor(Color(0xFF222222)),
                strokeLineWidth = 1.5f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f
            )
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(12f, 9f)
                    // The same arc at radius 3, starting at (12,9), gives a dot spanning 9 to 15
                    // about the centre. It is filled rather than stroked.
                    arcTo(3f, 3f, 0f, true, true, 11.99f, 9f)
                    close()
                }.nodes,
                pathFillType = DefaultFillType,
                fill = SolidColor(Color(0xFF222222))
            )
        }.build().also { _hint = it }
    }

/**
 * Stays null until the getter's first build.
 */
private var _hint: ImageVector? = null
