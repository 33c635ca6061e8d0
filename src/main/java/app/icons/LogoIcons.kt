/*
 * Builds a 110 by 19 vector image the first time it is read and hands back that same instance on
 * every later read. The image is a single opaque black filled path made of many closed subpaths.
 * Each subpath starts with moveTo and ends with close. Holes come from the NonZero fill rule: an
 * inner subpath wound opposite to the shape around it is left unfilled. The built vector is kept
 * in a private top-level variable in this file.
 */
package app.icons

import app.icons.IconGroup
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * The getter never uses its receiver, so every IconGroup value returns the same cached vector.
 */
val IconGroup.Logo: ImageVector
    get() {
        // A null cache means nothing has been built yet; once it is set, reads skip the builder
        // below.
        if (_logo != null) {
            return _logo!!
        }
        // The default size of 110 by 19 dp equals the viewport, so at default size one path unit
        // is one dp, and any scaling keeps the 110:19 aspect ratio.
        _logo = ImageVector.Builder(name = "Outline.Logo", defaultWidth = 110.0.dp, defaultHeight =
                19.0.dp, viewportWidth = 110.0f, viewportHeight = 19.0f).apply {
            // The color 0xFF000000 is ARGB with alpha FF, so the fill is fully opaque black. The
            // stroke is null, so the cap, join, miter and width settings have no visible effect.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null,
                    strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
                    StrokeJoin.Companion.Miter, strokeLineMiter = 4.0f, pathFillType =
                    PathFillType.NonZero) {
                // All coordinates are absolute viewport units. Each curveTo takes two control
                // points and then the end point of a cubic Bézier.
                moveTo(18.81f, 9.77f)
                curveTo(19.26f, 10.99f, 19.53f, 11.89f, 19.63f, 12.46f)
                // horizontalLineTo changes only x and keeps the current y, here drawing from
                // (19.63, 12.46) to (19.71, 12.46).
                horizontalLineTo(19.71f)
                curveTo(19.76f, 12.24f, 19.88f, 11.82f, 20.08f, 11.21f)
                curveTo(20.27f, 10.6f, 20.43f, 10.12f, 20.56f, 9.75f)
                lineTo(22.57f, 4.14f)
                horizontalLineTo(24.31f)
                lineTo(20.06f, 15.4f)
                curveTo(19.64f, 16.49f, 19.15f, 17.27f, 18.58f, 17.75f)
                curveTo(18.01f, 18.22f, 17.31f, 18.46f, 16.47f, 18.46f)
                curveTo(16.02f, 18.46f, 15.57f, 18.41f, 15.13f, 18.31f)
                // verticalLineTo changes only y, here drawing from (15.13, 18.31) up to (15.13,
                // 17.02).
                verticalLineTo(17.02f)
                curveTo(15.43f, 17.09f, 15.79f, 17.13f, 16.21f, 17.13f)
                curveTo(16.72f, 17.13f, 17.16f, 16.98f, 17.52f, 16.7f)
                curveTo(17.88f, 16.41f, 18.17f, 15.97f, 18.4f, 15.38f)
                lineTo(18.92f, 14.06f)
                lineTo(14.94f, 4.14f)
                horizontalLineTo(16.67f)
                lineTo(18.81f, 9.77f)
                close()
                moveTo(44.76f, 0.61f)
                curveTo(45.8f, 0.61f, 47.3f, 0.91f, 48.17f, 1.23f)
                verticalLineTo(2.59f)
                lineTo(48.13f, 2.62f)
                curveTo(47.26f, 1.85f, 45.76f, 1.57f, 44.5f, 1.57f)
                curveTo(41.52f, 1.57f, 39.14f, 3.83f, 39.14f, 7.4f)
                curveTo(39.14f, 11.66f, 41.73f, 13.32f, 44.75f, 13.35f)
                curveTo(45.98f, 13.36f, 47.58f, 13.13f, 48.5f, 12.16f)
                lineTo(48.53f, 12.19f)
                verticalLineTo(13.86f)
                curveTo(47.41f, 14.18f, 45.86f, 14.48f, 44.67f, 14.48f)
                curveTo(40.92f, 14.46f, 37.29f, 12.29f, 37.29f, 7.6f)
                curveTo(37.29f, 4.08f, 40.08f, 0.61f, 44.76f, 0.61f)
                close()
                moveTo(52.89f, 9.46f)
                curveTo(52.89f, 11.39f, 53.51f, 13.47f, 56.47f, 13.47f)
                curveTo(59.26f, 13.47f, 60.47f, 11.81f, 60.47f, 9.35f)
                verticalLineTo(0.92f)
                horizontalLineTo(61.68f)
                verticalLineTo(9.31f)
                curveTo(61.68f, 12.19f, 59.79f, 14.48f, 56.48f, 14.48f)
                curveTo(53.17f, 14.48f, 51.14f, 12.47f, 51.14f, 9.55f)
                verticalLineTo(0.92f)
                horizontalLineTo(52.89f)
                verticalLineTo(9.46f)
                close()
                moveTo(79.48f, 9.46f)
                curveTo(79.48f, 11.39f, 80.1f, 13.47f, 83.06f, 13.47f)
                curveTo(85.85f, 13.47f, 87.05f, 11.81f, 87.05f, 9.35f)
                verticalLineTo(0.92f)
                horizontalLineTo(88.27f)
                verticalLineTo(9.31f)
                curveTo(88.27f, 12.19f, 86.38f, 14.48f, 83.07f, 14.48f)
                curveTo(79.76f, 14.48f, 77.73f, 12.47f, 77.73f, 9.55f)
                verticalLineTo(0.92f)
                horizontalLineTo(79.48f)
                verticalLineTo(9.46f)
                close()
                // This outline runs clockwise on screen: leftward along the bottom, up the left
                // side, then down the right side. The subpath at its inner triangle is checked
                // against this direction.
                moveTo(37.0f, 14.17f)
                horizontalLineTo(35.03f)
                lineTo(33.32f, 10.17f)
                horizontalLineTo(27.26f)
                lineTo(25.58f, 14.17f)
                horizontalLineTo(24.19f)
                lineTo(29.22f, 2.82f)
                curveTo(29.59f, 1.89f, 29.55f, 1.33f, 28.93f, 0.93f)
                verticalLineTo(0.83f)
                horizontalLineTo(30.98f)
                lineTo(37.0f, 14.17f)
                close()
                moveTo(70.18f, 12.03f)
                lineTo(74.57f, 0.87f)
                horizontalLineTo(75.85f)
                lineTo(70.47f, 14.06f)
                horizontalLineTo(69.2f)
                lineTo(63.75f, 0.87f)
                horizontalLineTo(65.67f)
                lineTo(70.18f, 12.03f)
                close()
                moveTo(99.62f, 1.93f)
                horizontalLineTo(92.98f)
                verticalLineTo(6.54f)
                horizontalLineTo(98.88f)
                verticalLineTo(7.57f)
                horizontalLineTo(92.98f)
                verticalLineTo(12.91f)
                horizontalLineTo(100.03f)
                verticalLineTo(14.06f)
                horizontalLineTo(91.24f)
                verticalLineTo(0.87f)
                horizontalLineTo(99.62f)
                verticalLineTo(1.93f)
                close()
                moveTo(6.5f, 11.65f)
                horizontalLineTo(6.57f)
                lineTo(10.7f, 0.86f)
                horizontalLineTo(13.13f)
                verticalLineTo(14.03f)
                horizontalLineTo(11.49f)
                verticalLineTo(5.93f)
                curveTo(11.49f, 5.03f, 11.54f, 3.89f, 11.62f, 2.5f)
                horizontalLineTo(11.55f)
                lineTo(7.16f, 14.03f)
                horizontalLineTo(5.8f)
                lineTo(1.46f, 2.48f)
                horizontalLineTo(1.39f)
                curveTo(1.48f, 3.44f, 1.53f, 4.63f, 1.53f, 6.04f)
                verticalLineTo(14.03f)
                horizontalLineTo(0.0f)
                verticalLineTo(0.86f)
                horizontalLineTo(2.45f)
                lineTo(6.5f, 11.65f)
                close()
                // The triangle (27.7, 9.14), (32.88, 9.14), (30.27, 3.01) lies inside the outline
                // started above and is wound the opposite way. Under NonZero its winding cancels
                // that outline's, so this area stays empty.
                moveTo(27.7f, 9.14f)
                horizontalLineTo(32.88f)
                lineTo(30.27f, 3.01f)
                lineTo(27.7f, 9.14f)
                close()
                // The outer circle spans x 101.54 to 109.85 and y 0 to 8.24, so its center is
                // about (105.7, 4.12). It is traced top, right, bottom, left, which is clockwise
                // on screen.
                moveTo(105.7f, 0.0f)
                curveTo(106.85f, 0.0f, 107.83f, 0.4f, 108.64f, 1.21f)
                curveTo(109.44f, 2.02f, 109.85f, 3.0f, 109.85f, 4.14f)
                curveTo(109.85f, 5.28f, 109.44f, 6.25f, 108.64f, 7.05f)
                curveTo(107.83f, 7.84f, 106.85f, 8.24f, 105.7f, 8.24f)
                curveTo(104.54f, 8.24f, 103.56f, 7.84f, 102.75f, 7.05f)
                curveTo(101.94f, 6.25f, 101.54f, 5.28f, 101.54f, 4.14f)
                curveTo(101.54f, 3.0f, 101.94f, 2.02f, 102.75f, 1.21f)
                curveTo(103.56f, 0.4f, 104.54f, 0.0f, 105.7f, 0.0f)
                close()
                // This smaller circle, radius about 3.5 against about 4.15 for the outer one, is
                // traced from the top toward the left, which is counterclockwise. NonZero
                // therefore leaves only the band between the two circles filled.
                moveTo(105.7f, 0.64f)
                curveTo(104.73f, 0.64f, 103.9f, 0.98f, 103.22f, 1.67f)
                curveTo(102.54f, 2.36f, 102.2f, 3.18f, 102.2f, 4.14f)
                curveTo(102.2f, 5.1f, 102.54f, 5.92f, 103.23f, 6.61f)
                curveTo(103.91f, 7.3f, 104.74f, 7.64f, 105.7f, 7.64f)
                curveTo(106.65f, 7.64f, 107.48f, 7.3f, 108.16f, 6.61f)
                curveTo(108.85f, 5.92f, 109.19f, 5.1f, 109.19f, 4.14f)
                curveTo(109.19f, 3.18f, 108.85f, 2.36f, 108.17f, 1.67f)
                curveTo(107.49f, 0.98f, 106.67f, 0.64f, 105.7f, 0.64f)
                close()
                // The shape inside the ring is traced clockwise, like the outer circle, so it is
                // filled.
                moveTo(105.71f, 1.79f)
                curveTo(106.2f, 1.79f, 106.61f, 1.9f, 106.94f, 2.13f)
                curveTo(107.28f, 2.35f, 107.44f, 2.69f, 107.44f, 3.16f)
                curveTo(107.44f, 3.84f, 107.09f, 4.26f, 106.37f, 4.41f)
                lineTo(107.63f, 6.46f)
                horizontalLineTo(106.61f)
                lineTo(105.51f, 4.5f)
                horizontalLineTo(104.91f)
                verticalLineTo(6.46f)
                horizontalLineTo(104.08f)
                verticalLineTo(1.79f)
                horizontalLineTo(105.71f)
                close()
                // This small closed loop sits inside the shape above and runs the opposite way, so
                // it is cut out of it.
                moveTo(104.91f, 3.83f)
                horizontalLineTo(105.59f)
                curveTo(106.27f, 3.83f, 106.61f, 3.6f, 106.61f, 3.14f)
                curveTo(106.61f, 2.71f, 106.3f, 2.5f, 105.68f, 2.5f)
                horizontalLineTo(104.91f)
                verticalLineTo(3.83f)
                close()
            }
        }
        .build()
        // The non-null assertion reads the value assigned just above by the builder.
        return _logo!!
    }

/**
 * This variable is the only state here. It is null until the first read of Logo and is private, so
 * only this file can set or clear it.
 */
private var _logo: ImageVector? = null
