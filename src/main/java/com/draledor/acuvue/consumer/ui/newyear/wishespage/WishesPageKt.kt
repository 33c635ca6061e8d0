/*
 * Shows a full-screen greeting card: a themed background picture with a logo, a title card, a save
 * button, and an overlay with a close button, a caption and an optional hint. The background can
 * be blurred in steps and dismissed with a tap. WishesScreen gets a ScreenConfig from styleForWish
 * for the state's image type, then passes it, the state and the callback to BlurredCardBackground
 * (drawn first) and WishOverlay (drawn above it). All user input leaves through onAction as
 * WishAction values, and the only measured state lives in CardLayout. On Android 12 and newer the
 * content is blurred and each card shows a blurred, clipped copy of the background located in root
 * coordinates; older versions use a flat card fill and a colour layer for each blur level.
 */
package com.draledor.acuvue.consumer.ui.newyear.wishespage

import android.os.Build
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toIntSize
import app.mediasave.BlurLevel
import app.icons.IconGroup as LogoIcons
import app.interaction.rememberInteractionSource
import kotlin.math.roundToInt
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import app.colors.AppColors
import app.colors.NewYearColors
import app.spacing.HorizontalSpacer
import app.spacing.VerticalSpacer
import app.theme.AppTheme
import app.icons.close
import app.icons.download
import app.icons.Logo
import app.icons.OutlineTouch
import app.images.ImageType
import app.images.cardBackground

// ═══════════════════════════════════════════════════════════════
// region Main Screen
// ═══════════════════════════════════════════════════════════════

@Composable
fun WishesScreen(
    state: WishesViewData,
    onAction: (WishAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // The style is recomputed from state.imageType on every composition, so changing the image
    // type swaps the picture, colours and texts together.
    val sc = styleForWish(state.imageType)
    // This painter is used only for the full-screen image. CardImage loads the same resource again
    // as an ImageBitmap because it draws sub-rectangles of it with drawImage.
    val painter = painterResource(sc.imageRes)

    // Tap-to-dismiss is enabled only while blurStep.isBlurred and shows no ripple. When the
    // content is not blurred, this handler stays inactive and taps go to the children.
    Box(
        modifier = modifier
            .fillMaxSize()
            .clickable(
                interactionSource = rememberInteractionSource(),
                indication = null,
                enabled = state.blurStep.isBlurred,
                onClick = { onAction(WishAction.DismissAction) }
            )
    ) {
        // The background is composed first, so it is drawn underneath everything WishOverlay
        // draws.
        BlurredCardBackground(
            state = state,
            screenConfig = sc,
            onAction = onAction,
            painter = painter
        )

        // The overlay comes last, so it is drawn on top and is hit-tested first for touches.
        WishOverlay(
            state = state,
            screenConfig = sc,
            onAction = onAction
        )
    }
}

// endregion

// ═══════════════════════════════════════════════════════════════
// region Blurred Card Background
// ═══════════════════════════════════════════════════════════════

@Composable
private fun BlurredCardBackground(
    state: WishesViewData,
    screenConfig: ScreenConfig,
    onAction: (WishAction) -> Unit,
    painter: Painter,
    modifier: Modifier = Modifier
) {
    // The outer box has two layers: the picture and cards (blurred on newer Android), and on older
    // versions a sibling colour box sized to match.
    Box(modifier = modifier.fillMaxSize()) {
        // The blur modifier needs Android 12; older versions get a colour overlay instead
        Box(
            modifier = if (isAndroid12OrNewer()) blurModifierForLevel(Modifier, state.blurStep) else Modifier
        ) {
            // Crop scales the picture to cover the box, centred. CardImage repeats this scaling by
            // hand so that its card crops line up with this image.
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )

            // systemBarsPadding keeps the logo and cards clear of the system bars, while the image
            // behind them still fills the screen.
            Column(modifier = Modifier.systemBarsPadding()) {
                LogoTag(
                    color = screenConfig.logoColor,
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp)
                )

                // On Android 12+ the cards get blurred background copies through CardLayout. Below
                // that, they get a flat cardBackground fill, because that effect depends on the
                // blur modifier.
                if (isAndroid12OrNewer()) {
                    CardLayout(
                        screenConfig = screenConfig,
                        titlePadding = PaddingValues(start = 43.dp, top = 12.dp, end = 43.dp),
                        buttonPadding = PaddingValues(bottom = 28.dp),
                        titleContent = {
                            CardHeader(screenConfig = screenConfig)
                        },
                        buttonContent = {
                            ActionButton(
                                isSaving = state.isLoading,
                                onAction = onAction
                            )
                        }
                    )
                } else {
                    // Fallback card: the clip comes first so the cardBackground fill and the
                    // border follow the card shape. The border fades from the highlight colour at
                    // the top to transparent at the bottom.
                    CardHeader(
                        screenConfig = screenConfig,
                        modifier = Modifier
                            .padding(start = 43.dp, top = 12.dp, end = 43.dp)
                            .clip(AppTheme.shapes.card)
                            .cardBackground(state.imageType)
                            .gradientBorder(
                                AppTheme.shapes.card,
                                persistentListOf(NewYearColors.borderHighlight, Color.Transparent)
                            )
                    )

                    // The weighted spacer takes the leftover column height, which pushes whatever
                    // follows to the bottom.
                    Spacer(modifier = Modifier.weight(1f))

                    // Below Android 10 no save button is composed, so ConfirmAction cannot be sent
                    // from this screen on those versions.
                    if (isAndroid10OrNewer()) {
                        ActionButton(
                            isSaving = state.isLoading,
                            onAction = onAction,
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .padding(bottom = 28.dp)
                                .clip(AppTheme.shapes.card)
                                .cardBackground(state.imageType)
                                .gradientBorder(
                                    AppTheme.shapes.card,
                                    persistentListOf(NewYearColors.borderHighlight, Color.Transparent)
                                )
                        )
                    }
                }
            }
        }

        // The colour layer is drawn after the content so it covers it. matchParentSize takes the
        // outer box's size without changing how that box is measured. On 12+ the content itself is
        // blurred, so nothing is added here.
        if (!isAndroid12OrNewer()) {
            Box(modifier = backgroundForBlurLevel(Modifier.matchParentSize(), state.blurStep))
        }
    }
}

// endregion

// ═══════════════════════════════════════════════════════════════
// region Overlay
// ═══════════════════════════════════════════════════════════════

@Composable
private fun WishOverlay(
    state: WishesViewData,
    screenConfig: ScreenConfig,
    onAction: (WishAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // This is the same dismiss behaviour as the outer box in WishesScreen, placed on the overlay.
    // Because the overlay lies above the background, while blurred this handler takes taps
    // anywhere the close button does not, including over the save button.
    val customModifier = if (state.blurStep.isBlurred) {
        Modifier.clickable(
            interactionSource = rememberInteractionSource(),
            indication = null,
            onClick = { onAction(WishAction.DismissAction) }
        )
    } else {
        // When not blurred the overlay has no click handler, so taps outside the close button
        // reach the background layer beneath.
        Modifier
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .then(customModifier)
    ) {
        Column(modifier = Modifier.systemBarsPadding()) {
            // CloseAction is sent whatever the blur state, unlike DismissAction, which exists only
            // while blurred.
            CloseButton(
                onAction = onAction,
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp)
            )

            // The spacer pushes the caption column down to the bottom of the padded area.
            Spacer(modifier = Modifier.weight(1f))

            Column(
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(horizontal = 16.dp, vertical = 8.dp)
            ) {
                // The caption colour comes from adIdColor, chosen per image type. The text itself
                // comes from a fixed string resource.
                Text(
                    text = stringResource(2131953303),
                    color = screenConfig.adIdColor,
                    style = AppTheme.typography.caption.medium
                )
            }
        }

        // The hint is centred on the whole overlay, outside the column, and is composed only while
        // isHintVisible is true.
        if (state.isHintVisible) {
            PlaceholderText(
                Modifier
                    .align(Alignment.Center)
                    .padding(horizontal = 40.dp)
            )
        }
    }
}

// endregion

// ═══════════════════════════════════════════════════════════════
// region Card Layout Frame
// ═══════════════════════════════════════════════════════════════

@Composable
private fun CardLayout(
    screenConfig: ScreenConfig,
    modifier: Modifier = Modifier,
    titlePadding: PaddingValues = PaddingValues(),
    buttonPadding: PaddingValues = PaddingValues(),
    titleContent: @Composable () -> Unit,
    buttonContent: @Composable () -> Unit
) {
    // These remembered values all start at zero and are filled by onGloballyPositioned after the
    // first layout. So the first frame draws no blurred copies, and the state writes trigger a
    // recomposition that draws them.
    var titleCardRectInRoot by remember { mutableStateOf(Rect.Zero) }
    var containerOffsetInRoot by remember { mutableStateOf(Offset.Zero) }
    var buttonCardRectInRoot by remember { mutableStateOf(Rect.Zero) }
    var rootSize by remember { mutableStateOf(IntSize.Zero) }

    Box(
        modifier = modifier
            .onGloballyPositioned { coordinates ->
                containerOffsetInRoot = coordinates.positionInRoot()
                // The root's size is stored, not this box's, because CardImage scales the picture
                // against the whole root to match the full-screen background.
                rootSize = coordinates.findRootCoordinates().size
            }
    ) {
        // Blurred copies of the background, clipped to each card
        CardImage(
            imageRes = screenConfig.imageRes,
            cardRectInRoot = titleCardRectInRoot,
            containerSize = rootSize,
            rootOffset = containerOffsetInRoot
        )

        // Both copies are composed before the two frames, so they sit behind the title and button
        // content. Each copy returns early until its own rect is known.
        CardImage(
            imageRes = screenConfig.imageRes,
            cardRectInRoot = buttonCardRectInRoot,
            containerSize = rootSize,
            rootOffset = containerOffsetInRoot
        )

        // ── Title card frame ──
        Box(
            modifier = Modifier
                .padding(titlePadding)
                .onGloballyPositioned { coords ->
                    val position = coords.positionInRoot()
                    val size = coords.size
                    // The coordinates are read after the padding modifier, so the rect covers only
                    // the padded-in content. For example, position (43, 200) with size 994×300
                    // gives a rect of 43, 200, 1037, 500.
                    titleCardRectInRoot = Rect(
                        left = position.x,
                        top = position.y,
                        right = position.x + size.width,
                        bottom = position.y + size.height
                    )
                },
            contentAlignment = Alignment.Center
        ) {
            // The title content is centred in its frame, and its measured size sets the frame's
            // size, which in turn sets the size of the blurred copy.
            titleContent()
        }

        // ── Button card frame ──
        Box(
            modifier = Modifier
                .padding(buttonPadding)
                .onGloballyPositioned { coords ->
                    val position = coords.positionInRoot()
                    val size = coords.size
                    // The button rect is computed the same way. Because the frame is aligned to
                    // BottomCenter, its rect follows the container's height.
                    buttonCardRectInRoot = Rect(
                        left = position.x,
                        top = position.y,
                        right = position.x + size.width,
                        bottom = position.y + size.height
                    )
                }
                .align(Alignment.BottomCenter),
            contentAlignment = Alignment.Center
        ) {
            buttonContent()
        }
    }
}

// endregion

// ═══════════════════════════════════════════════════════════════
// region Card Image — Clipped to Card Bounds
// ═══════════════════════════════════════════════════════════════

@Composable
private fun CardImage(
    imageRes: Int,
    cardRectInRoot: Rect,
    containerSize: IntSize,
    rootOffset: Offset,
    modifier: Modifier = Modifier
) {
    // Rect.Zero is empty, so nothing is drawn until the card has been measured. A card with zero
    // width or height is skipped as well.
    if (cardRectInRoot.isEmpty) return
    // With a zero root size the scale below would be zero, and the divisions by it would not give
    // usable pixel bounds.
    if (containerSize == IntSize.Zero) return

    val density = LocalDensity.current
    val image = ImageBitmap.imageResource(imageRes)

    // Converts the card rect from root coordinates to this container's coordinates so it can be
    // placed. For example, a card top of 500 in the root with the container at y 120 gives a local
    // top of 380. It is recomputed only when either input changes.
    val localCardRect = remember(cardRectInRoot, rootOffset) {
        Rect(
            left = cardRectInRoot.left - rootOffset.x,
            top = cardRectInRoot.top - rootOffset.y,
            right = cardRectInRoot.right - rootOffset.x,
            bottom = cardRectInRoot.bottom - rootOffset.y
        )
    }

    // The rect size is in pixels but Modifier.size takes dp, so it is converted with the current
    // density. The offset lambda takes pixels directly.
    val width = with(density) { (localCardRect.right - localCardRect.left).toDp() }
    val height = with(density) { (localCardRect.bottom - localCardRect.top).toDp() }

    Box(modifier = modifier.fillMaxSize()) {
        // The blurred layer sits at the card's local offset with the card's size, is clipped to
        // the card shape and is blurred by 24.dp.
        Box(
            modifier = Modifier
                .offset {
                    IntOffset(
                        x = localCardRect.left.roundToInt(),
                        y = localCardRect.top.roundToInt()
                    )
                }
                .size(
                    width = width,
                    height = height
                )
                .clip(AppTheme.shapes.card)
                .blur(24.dp)
        ) {
            Canvas(modifier = Modifier.fillMaxSize()) {
                val cw = containerSize.width.toFloat()
                val ch = containerSize.height.toFloat()
                val iw = image.width.toFloat()
                val ih = image.height.toFloat()

                // Same centre-crop scaling as the full-screen background image
                val scale = maxOf(cw / iw, ch / ih)
                // The offsets centre the scaled picture in the root. Example: a 1080×2400 root
                // with a 1000×2000 image gives scale max(1.08, 1.2) = 1.2, a scaled size of
                // 1200×2400, ox = (1080 − 1200) / 2 = −60 and oy = 0.
                val ox = (cw - iw * scale) / 2f
                val oy = (ch - ih * scale) / 2f

                // Map card bounds (in root coords) back to source image pixels
                val left = ((cardRectInRoot.left - ox) / scale).roundToInt().coerceIn(0, image.width)
                // Continuing the example, a card left edge at root x 100 maps to (100 + 60) / 1.2
                // ≈ 133 in image pixels. Each edge is clamped to the image, so a card lying wholly
                // outside the picture collapses to an empty region.
                val top = ((cardRectInRoot.top - oy) / scale).roundToInt().coerceIn(0, image.height)
                val right = ((cardRectInRoot.right - ox) / scale).roundToInt().coerceIn(0, image.width)
                val bottom = ((cardRectInRoot.bottom - oy) / scale).roundToInt().coerceIn(0, image.height)

                // After clamping, right can equal left (or bottom equal top), which gives zero.
                // coerceAtLeast keeps the size from going negative.
                val srcW = (right - left).coerceAtLeast(0)
                val srcH = (bottom - top).coerceAtLeast(0)

                // Both the crop and its tint are skipped when the source region is empty.
                if (srcW > 0 && srcH > 0) {
                    // The source region is stretched over the whole canvas. Since the canvas has
                    // the card's size and the region is that size divided by scale, the stretch
                    // factor equals the centre-crop scale, so the copy lines up with the
                    // background.
                    drawImage(
                        image = image,
                        srcOffset = IntOffset(left, top),
                        srcSize = IntSize(srcW, srcH),
                        dstSize = size.toIntSize()
                    )
                    // The tint is drawn over the crop inside the blurred box, so it is blurred and
                    // clipped together with the picture.
                    drawRect(
                        color = NewYearColors.imageOverlay,
                        size = size
                    )
                }
            }
        }

        // The border has its own sibling box, so the 24.dp blur on the box above does not soften
        // it. The same offset and size keep the two boxes aligned.
        Box(
            modifier = Modifier
                .offset {
                    IntOffset(
                        x = localCardRect.left.roundToInt(),
                        y = localCardRect.top.roundToInt()
                    )
                }
                .size(
                    width = width,
                    height = height
                )
                .clip(AppTheme.shapes.card)
                .gradientBorder(
                    AppTheme.shapes.card,
                    persistentListOf(AppColors.primaryContent, Color.Transparent)
                )
        )
    }
}

// endregion

// ═══════════════════════════════════════════════════════════════
// region Hint
// ═══════════════════════════════════════════════════════════════

@Composable
private fun PlaceholderText(modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        // The icon and text are centred separately within the column, which is as wide as its
        // widest child.
        Icon(
            imageVector = LogoIcons.OutlineTouch,
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            tint = AppColors.primaryContent
        )

        VerticalSpacer(16.dp)

        Text(
            text = stringResource(2131953306),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = AppColors.primaryContent,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.title.large
        )
    }
}

// endregion

// ═══════════════════════════════════════════════════════════════
// region Action Button
// ═══════════════════════════════════════════════════════════════

@Composable
private fun ActionButton(
    isSaving: Boolean,
    onAction: (WishAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // The clip comes before clickable, so the ripple stays inside the card shape. Padding comes
    // after it, so the padding is part of the tap target. The button is disabled while saving, so
    // ConfirmAction cannot be sent again until isLoading clears.
    Row(
        modifier = modifier
            .clip(AppTheme.shapes.card)
            .clickable(
                indication = ripple(),
                interactionSource = rememberInteractionSource(),
                enabled = !isSaving,
                onClick = { onAction(WishAction.ConfirmAction) }
            )
            .padding(horizontal = 8.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // While saving, a spinner and a progress label replace the download icon and save label.
        // Their widths differ, so the row can change width.
        if (isSaving) {
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = AppColors.primaryContent,
                strokeWidth = 2.dp
            )

            HorizontalSpacer(8.dp)

            Text(
                text = stringResource(2131953309),
                color = AppColors.primaryContent,
                style = AppTheme.typography.body.medium
            )
        } else {
            Icon(
                imageVector = LogoIcons.download,
                contentDescription = null,
                tint = AppColors.primaryContent
            )

            HorizontalSpacer(8.dp)

            Text(
                text = stringResource(2131953310),
                color = AppColors.primaryContent,
                style = AppTheme.typography.body.medium
            )
        }
    }
}

// endregion

// ═══════════════════════════════════════════════════════════════
// region Close Button
// ═══════════════════════════════════════════════════════════════

@Composable
private fun CloseButton(
    onAction: (WishAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // The full-width box exists only so that the circle can be aligned to the top end.
    Box(modifier = modifier.fillMaxWidth()) {
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .background(AppColors.primaryContent, CircleShape)
                .align(Alignment.TopEnd)
        ) {
            // The click handler sits on the icon, so the tap target is the icon's own bounds
            // inside the circle. This is the only icon here with a content description.
            Icon(
                imageVector = LogoIcons.close,
                contentDescription = "Закрыть",
                modifier = Modifier.clickable(
                    indication = ripple(),
                    interactionSource = rememberInteractionSource(),
                    onClick = { onAction(WishAction.CloseAction) }
                )
            )
        }
    }
}

// endregion

// ═══════════════════════════════════════════════════════════════
// region Logo
// ═══════════════════════════════════════════════════════════════

@Composable
private fun LogoTag(
    color: Color,
    modifier: Modifier = Modifier
) {
    // The logo strip has a fixed 32.dp height and is tinted with the colour chosen per image type.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(32.dp)
    ) {
        Icon(
            imageVector = LogoIcons.Logo,
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center),
            tint = color
        )
    }
}

// endregion

// ═══════════════════════════════════════════════════════════════
// region Card Header
// ═══════════════════════════════════════════════════════════════

@Composable
private fun CardHeader(
    screenConfig: ScreenConfig,
    modifier: Modifier = Modifier
) {
    // This padding is applied after the caller's modifier, so in the fallback layout the card fill
    // and border enclose it.
    Column(
        modifier = modifier.padding(horizontal = 12.dp, vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(screenConfig.titleStringId),
            color = AppColors.primaryContent,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.title.large
        )

        // An 11.dp gap separates the title from the subtitle.
        VerticalSpacer(11.dp)

        Text(
            text = stringResource(screenConfig.subTitleStringId),
            color = AppColors.primaryContent,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.body.medium
        )
    }
}

// endregion

// ═══════════════════════════════════════════════════════════════
// region Helpers
// ═══════════════════════════════════════════════════════════════

private fun isAndroid10OrNewer(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

/**
 * Checks for API 31. BlurredCardBackground calls it several times in one composition; the device
 * value does not change, so the blur, layout and colour-layer branches always agree.
 */
private fun isAndroid12OrNewer(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

/**
 * Blur radius per level: ONE 50.dp, TWO 35.dp, THREE 20.dp, FOUR 5.dp, each at alpha 0.4. NO_BLUR
 * returns the modifier unchanged, so the content stays sharp and fully opaque.
 */
private fun blurModifierForLevel(
    modifier: Modifier,
    blurLevel: BlurLevel
): Modifier {
    return modifier.then(
        when (blurLevel) {
            BlurLevel.ONE -> Modifier.blur(50.dp).alpha(0.4f)
            BlurLevel.TWO -> Modifier.blur(35.dp).alpha(0.4f)
            BlurLevel.THREE -> Modifier.blur(20.dp).alpha(0.4f)
            BlurLevel.FOUR -> Modifier.blur(5.dp).alpha(0.4f)
            BlurLevel.NO_BLUR -> Modifier
        }
    )
}

/**
 * The older-version counterpart of the blur: one overlay colour per level, and NO_BLUR adds
 * nothing, so the picture is left uncovered.
 */
private fun backgroundForBlurLevel(
    modifier: Modifier,
    blurLevel: BlurLevel
): Modifier {
    return modifier.then(
        when (blurLevel) {
            BlurLevel.ONE -> Modifier.background(NewYearColors.blurOverlayOne)
            BlurLevel.TWO -> Modifier.background(NewYearColors.blurOverlayTwo)
            BlurLevel.THREE -> Modifier.background(NewYearColors.blurOverlayThree)
            BlurLevel.FOUR -> Modifier.background(NewYearColors.blurOverlayFour)
            BlurLevel.NO_BLUR -> Modifier
        }
    )
}

/**
 * Draws a 1.dp border whose brush runs from the first colour at the top to the last at the bottom.
 * With [colour, Transparent] it is solid at the top and fades out downward.
 */
private fun Modifier.gradientBorder(
    shape: Shape,
    colors: ImmutableList<Color>
): Modifier = border(
    width = 1.dp,
    brush = Brush.verticalGradient(colors),
    shape = shape
)

/**
 * Every branch sets the same five fields. Because this when is an expression with no else, adding
 * a value to ImageType requires a new branch here.
 */
private fun styleForWish(
    imageType: ImageType
): ScreenConfig {
    return when (imageType) {
        ImageType.COZY -> ScreenConfig(
            adIdColor = Color(0xFFFFF8E5),
            logoColor = NewYearColors.logoTint,
            imageRes = 2131231991,
            titleStringId = 2131953308,
            subTitleStringId = 2131953307,
        )

        ImageType.MAGIC -> ScreenConfig(
            adIdColor = Color(0xFFCDA58C),
            logoColor = NewYearColors.logoTint,
            imageRes = 2131231993,
            titleStringId = 2131953314,
            subTitleStringId = 2131953313,
        )

        ImageType.MEET -> ScreenConfig(
            adIdColor = Color(0xFFB1B5C9),
            logoColor = NewYearColors.logoTint,
            imageRes = 2131231992,
            titleStringId = 2131953316,
            subTitleStringId = 2131953315,
        )

        ImageType.INSPIRE -> ScreenConfig(
            adIdColor = Color(0xFFE79564),
            logoColor = NewYearColors.logoTint,
            imageRes = 2131231994,
            titleStringId = 2131953312,
            subTitleStringId = 2131953311,
        )

        // BEAUTY is the only style that tints the logo with AppColors.primaryContent instead of
        // NewYearColors.logoTint.
        ImageType.BEAUTY -> ScreenConfig(
            adIdColor = Color(0xFFD9ECFF),
            logoColor = AppColors.primaryContent,
            imageRes = 2131231989,
            titleStringId = 2131953305,
            subTitleStringId = 2131953304,
        )
    }
}

// endregion
