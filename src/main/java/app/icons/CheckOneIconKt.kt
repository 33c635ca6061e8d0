/*
 * Builds an 18 by 18 check mark on the first read of the property and caches it in the private
 * variable at the bottom of the file. Later reads return that cached instance directly.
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

public val IconGroup.checkOne: ImageVector
    get() {
        if (_checkOne != null) {
            return _checkOne!!
        }
        _checkOne = ImageVector.Builder(
            name = "Outline.CheckOne18", defaultWidth = 18.0.dp, defaultHeight =
            18.0.dp,
            viewportWidth = 18f, viewportHeight = 18f
        ).apply {
            addPath(
                pathData = PathBuilder().apply {
                    // This is an open two-segment stroke: a short one down-right to the corner at
                    // (7.322, 12.95), then a longer one up-right to (13.75, 5). Because y grows
                    // downward, that corner is the lowest point.
                    moveTo(3.35f, 9f)
                    lineTo(7.322f, 12.95f)
                    lineTo(13.75f, 5f)
                }.nodes,
                pathFillType = DefaultFillType,
                stroke = SolidColor(Color.Black),
                strokeLineWidth = 1.75f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f
            )
        }.build()

        return _checkOne!!
    }

private var _checkOne: ImageVector? = null
