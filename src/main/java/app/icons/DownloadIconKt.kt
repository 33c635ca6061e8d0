/*
 * Builds a 24 by 24 download symbol from lines stroked 2 units wide on the first read of the
 * property. It keeps the result in a private variable for later reads.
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

public val IconGroup.download: ImageVector
    get() {
        if (_download != null) {
            return _download!!
        }
        _download = ImageVector.Builder(
            name = "Outline.Download24", defaultWidth = 24.0.dp, defaultHeight =
            24.0.dp,
            viewportWidth = 24f, viewportHeight = 24f
        ).apply {
            addPath(
                pathData = PathBuilder().apply {
                    // The tray runs from (21, 15) down the right side, along y 21 with rounded
                    // corners, and up the left side to (3, 15). It is not closed, so its top stays
                    // open.
                    moveTo(21.0f, 15.0f)
                    verticalLineTo(16.2f)
                    curveTo(21.0f, 17.88f, 21.0f, 18.72f, 20.673f, 19.362f)
                    curveTo(20.385f, 19.927f, 19.927f, 20.385f, 19.362f, 20.673f)
                    curveTo(18.72f, 21.0f, 17.88f, 21.0f, 16.2f, 21.0f)
                    horizontalLineTo(7.8f)
                    curveTo(6.12f, 21.0f, 5.28f, 21.0f, 4.638f, 20.673f)
                    curveTo(4.074f, 20.385f, 3.615f, 19.927f, 3.327f, 19.362f)
                    curveTo(3.0f, 18.72f, 3.0f, 17.88f, 3.0f, 16.2f)
                    verticalLineTo(15.0f)
                    // Each moveTo starts a new open stroke. The two arrowhead strokes meet at (12,
                    // 15), and the shaft rises from there to y 3, so all three share that point
                    // and their round caps join there.
                    moveTo(17.0f, 10.0f)
                    lineTo(12.0f, 15.0f)
                    moveTo(12.0f, 15.0f)
                    lineTo(7.0f, 10.0f)
                    moveTo(12.0f, 15.0f)
                    verticalLineTo(3.0f)
                }.nodes,
                pathFillType = DefaultFillType,
                stroke = SolidColor(Color.Black),
                strokeLineWidth = 2.0f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4.0f
            )
        }.build()
        return _download!!
    }

private var _download: ImageVector? = null
