/*
 * Builds a 44 by 44 icon from three paths painted in order, each over the ones before: a
 * gradient-filled disc, a faint white rounded rectangle, then white strokes. The getter builds it
 * on first read and stores it in the private variable at the bottom, and later reads return that
 * instance.
 */
package app.icons

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import app.icons.IconPack

public val IconPack.barcodeWallet: ImageVector
    get() {
        if (_barcodeWallet != null) {
            return _barcodeWallet!!
        }
        _barcodeWallet = ImageVector.Builder(name = "Filled.BarcodeWallet", defaultWidth = 44.0.dp,
                defaultHeight = 44.0.dp, viewportWidth = 44f, viewportHeight = 44f).apply {
            // Four quarter arcs of radius 22 trace a full circle centred at (22, 22) that touches
            // every viewport edge; each lineTo repeats the current point and adds no length. The
            // gradient axis runs from (39.16, 0) to (-4.361, 19.365), about 47.6 units long, and
            // the disc projects onto roughly 2.6 to 46.6 of it, so nearly the whole colour ramp
            // shows.
            addPath(pathData = PathBuilder().apply {
                moveTo(22f, 0f)
                lineTo(22f, 0f)
                arcTo(22f, 22f, 0f, false, true, 44f, 22f)
                lineTo(44f, 22f)
                arcTo(22f, 22f, 0f, false, true, 22f, 44f)
                lineTo(22f, 44f)
                arcTo(22f, 22f, 0f, false, true, 0f, 22f)
                lineTo(0f, 22f)
                arcTo(22f, 22f, 0f, false, true, 22f, 0f)
                close()
            }.nodes, pathFillType = DefaultFillType, fill = Brush.linearGradient(0.0f to Color(0xFF04B6F8),
                    1.0f to Color(0xFFE75FD0), start = Offset(39.16f, 0.0f), end = Offset(-4.361f, 19.365f)),
                    strokeLineWidth = 0f, strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4f)
            // A rounded rectangle from x 8 to 36 and y 11.25 to 33.25, with corner curves of
            // radius 2, is filled with white at 10 percent alpha. The extra vertex at y 21.44 on
            // each side leaves the filled area unchanged.
            addPath(pathData = PathBuilder().apply {
                moveTo(8f, 31.25f)
                verticalLineTo(21.44f)
                verticalLineTo(13.25f)
                curveTo(8f, 12.145f, 8.895f, 11.25f, 10f, 11.25f)
                horizontalLineTo(34f)
                curveTo(35.105f, 11.25f, 36f, 12.145f, 36f, 13.25f)
                verticalLineTo(21.44f)
                verticalLineTo(31.25f)
                curveTo(36f, 32.354f, 35.105f, 33.25f, 34f, 33.25f)
                horizontalLineTo(10f)
                curveTo(8.895f, 33.25f, 8f, 32.354f, 8f, 31.25f)
                close()
            }.nodes, pathFillType = DefaultFillType, fill = SolidColor(Color.White), fillAlpha = 0.1f,
                    strokeLineWidth = 0f, strokeLineCap = DefaultStrokeLineCap,
                    strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4f)
            // This path is stroke-only, 1.5 wide with round caps and no close(), so each moveTo
            // begins a separate open stroke. The first two strokes retrace the rectangle as bottom
            // and top halves that meet at y 21.44.
            addPath(pathData = PathBuilder().apply {
                moveTo(36f, 21.44f)
                verticalLineTo(31.25f)
                curveTo(36f, 32.354f, 35.105f, 33.25f, 34f, 33.25f)
                horizontalLineTo(10f)
                curveTo(8.895f, 33.25f, 8f, 32.354f, 8f, 31.25f)
                verticalLineTo(21.44f)
                moveTo(36f, 21.44f)
                verticalLineTo(13.25f)
                curveTo(36f, 12.145f, 35.105f, 11.25f, 34f, 11.25f)
                horizontalLineTo(10f)
                curveTo(8.895f, 11.25f, 8f, 12.145f, 8f, 13.25f)
                verticalLineTo(21.44f)
                // A rule at y 21.44 crosses the rectangle in pieces from x 33 to 36 and from 8 to
                // 11. From 11 to 33 it becomes a span whose middle dips to y 27.065 at x 22.25.
                moveTo(36f, 21.44f)
                horizontalLineTo(33f)
                moveTo(8f, 21.44f)
                horizontalLineTo(11f)
                moveTo(11f, 21.44f)
                horizontalLineTo(14.625f)
                curveTo(15.73f, 21.44f, 16.592f, 22.363f, 16.977f, 23.398f)
                curveTo(17.256f, 24.149f, 17.695f, 24.84f, 18.272f, 25.417f)
                curveTo(19.327f, 26.472f, 20.758f, 27.065f, 22.25f, 27.065f)
                curveTo(23.742f, 27.065f, 25.173f, 26.472f, 26.228f, 25.417f)
                curveTo(26.805f, 24.84f, 27.244f, 24.149f, 27.523f, 23.398f)
                curveTo(27.908f, 22.363f, 28.77f, 21.44f, 29.875f, 21.44f)
                horizontalLineTo(33f)
                // Uprights at x 11 and 33 rise to y 18.75 into a shape with rounded top corners
                // that reaches y 13.75 and stays open along its bottom.
                moveTo(11f, 21.44f)
                verticalLineTo(18.75f)
                moveTo(33f, 21.44f)
                verticalLineTo(18.75f)
                moveTo(11f, 18.75f)
                verticalLineTo(15.75f)
                curveTo(11f, 14.645f, 11.895f, 13.75f, 13f, 13.75f)
                horizontalLineTo(31f)
                curveTo(32.105f, 13.75f, 33f, 14.645f, 33f, 15.75f)
                verticalLineTo(18.75f)
                // A line across at y 16.75, with its ends bending down to (11, 18.75) and (33,
                // 18.75), marks a band inside that shape.
                moveTo(11f, 18.75f)
                curveTo(11f, 18.75f, 11f, 16.75f, 13f, 16.75f)
                curveTo(15f, 16.75f, 29f, 16.75f, 31f, 16.75f)
                curveTo(33f, 16.75f, 33f, 18.75f, 33f, 18.75f)
            }.nodes, pathFillType = DefaultFillType, stroke = SolidColor(Color.White), strokeAlpha = 0.9f,
                    strokeLineWidth = 1.5f, strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round,
                    strokeLineMiter = 4f)
        }.build()
        return _barcodeWallet!!
    }

private var _barcodeWallet: ImageVector? = null
