/*
 * Builds a 24 by 24 padlock outline stroked 1.6 units wide on the first read of the property, then
 * stores it so later reads return the same ImageVector. One path holds two subpaths, so both share
 * the same stroke settings.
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

public val IconGroup.lock: ImageVector
    get() {
        if (_lock != null) {
            return _lock!!
        }
        _lock = ImageVector.Builder(
            name = "Outline.Lock24", defaultWidth = 24.0.dp, defaultHeight =
            24.0.dp,
            viewportWidth = 24f, viewportHeight = 24f
        ).apply {
            addPath(
                pathData = PathBuilder().apply {
                    // The shackle is an open arch that goes up from (17, 11) to y 8 and over a
                    // half circle of radius 5 centred at (12, 8), whose top is (12, 3). It then
                    // comes down to (7, 11), ending on the body's top edge.
                    moveTo(17.0f, 11.0f)
                    verticalLineTo(8.0f)
                    curveTo(17.0f, 5.239f, 14.761f, 3.0f, 12.0f, 3.0f)
                    curveTo(9.239f, 3.0f, 7.0f, 5.239f, 7.0f, 8.0f)
                    verticalLineTo(11.0f)
                    // The body is a rounded rectangle from x 3 to 21 and y 11 to 21. close() seals
                    // only this subpath, and the shackle stays open.
                    moveTo(7.8f, 21.0f)
                    horizontalLineTo(16.2f)
                    curveTo(17.88f, 21.0f, 18.72f, 21.0f, 19.362f, 20.673f)
                    curveTo(19.927f, 20.385f, 20.385f, 19.927f, 20.673f, 19.362f)
                    curveTo(21.0f, 18.72f, 21.0f, 17.88f, 21.0f, 16.2f)
                    verticalLineTo(15.8f)
                    curveTo(21.0f, 14.12f, 21.0f, 13.28f, 20.673f, 12.638f)
                    curveTo(20.385f, 12.073f, 19.927f, 11.615f, 19.362f, 11.327f)
                    curveTo(18.72f, 11.0f, 17.88f, 11.0f, 16.2f, 11.0f)
                    horizontalLineTo(7.8f)
                    curveTo(6.12f, 11.0f, 5.28f, 11.0f, 4.638f, 11.327f)
                    curveTo(4.074f, 11.615f, 3.615f, 12.073f, 3.327f, 12.638f)
                    curveTo(3.0f, 13.28f, 3.0f, 14.12f, 3.0f, 15.8f)
                    verticalLineTo(16.2f)
                    curveTo(3.0f, 17.88f, 3.0f, 18.72f, 3.327f, 19.362f)
                    curveTo(3.615f, 19.927f, 4.074f, 20.385f, 4.638f, 20.673f)
                    curveTo(5.28f, 21.0f, 6.12f, 21.0f, 7.8f, 21.0f)
                    close()
                }.nodes,
                pathFillType = DefaultFillType,
                stroke = SolidColor(Color(0xFF222222)),
                strokeLineWidth = 1.6f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4.0f
            )
        }.build()
        return _lock!!
    }

/**
 * This is null until the first read, and only the getter above writes it.
 */
private var _lock: ImageVector? = null
