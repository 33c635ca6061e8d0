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
 * A touch mark: two open arcs above a finger tip and the finger's outline. Built on first read
 * and cached.
 */
val IconGroup.OutlineTouch: ImageVector
    get() {
        _outlineTouch?.let { return it }
        return ImageVector.Builder(
            name = "Outline.Touch32", defaultWidth = 32.0.dp, defaultHeight = 32.0.dp,
            viewportWidth = 32f, viewportHeight = 32f
        ).apply {
            addPath(
                pathData = PathBuilder().apply {
                    // Outer and inner arcs around the tap point (14, 10).
                    moveTo(7f, 10f)
                    arcTo(7f, 7f, 0f, false, true, 21f, 10f)
                    moveTo(10.5f, 10f)
                    arcTo(3.5f, 3.5f, 0f, false, true, 17.5f, 10f)
                    // The finger runs from the tap point down to the palm.
                    moveTo(14f, 10f)
                    verticalLineTo(22f)
                    lineTo(11.5f, 19.5f)
                    moveTo(14f, 16f)
                    horizontalLineTo(22f)
                    verticalLineTo(24f)
                    curveTo(22f, 26.2f, 20.2f, 28f, 18f, 28f)
                    horizontalLineTo(16f)
                    curveTo(14.5f, 28f, 13.2f, 27.2f, 12.5f, 26f)
                }.nodes,
                pathFillType = DefaultFillType,
                stroke = SolidColor(Color(0xFFFFFFFF)),
                strokeLineWidth = 1.6f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f
            )
        }.build().also { _outlineTouch = it }
    }

private var _outlineTouch: ImageVector? = null
