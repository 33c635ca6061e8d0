/*
 * Builds a 24 by 24 stroked arrow icon on the first read of the property and keeps it in the
 * private variable at the bottom of the file. Every later read returns that same ImageVector
 * without building it again.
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
import app.icons.IconGroup

public val IconGroup.arrowEnd: ImageVector
    get() {
        if (_arrowEnd != null) {
            return _arrowEnd!!
        }
        _arrowEnd = ImageVector.Builder(
            name = "Outline.ArrowEnd24", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
            viewportWidth = 24f, viewportHeight = 24f
        ).apply {
            addPath(
                pathData = PathBuilder().apply {
                    // Two strokes meet at (15.25, 12), the vertical middle of the 24-unit
                    // viewport, and form an open point toward larger x. Round joins soften that
                    // apex.
                    moveTo(8.75f, 5.5f)
                    lineTo(15.25f, 12f)
                    lineTo(8.75f, 18.5f)
                }.nodes,
                pathFillType = DefaultFillType,
                stroke = SolidColor(Color(0xFF222222)),
                strokeLineWidth = 1.5f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f
            )
        }.build()

        return _arrowEnd!!
    }

private var _arrowEnd: ImageVector? = null
