/*
 * Renders a popup as a single Compose column: an optional close icon, a row of image cards, a
 * title with a multi-line description, and an optional start button. All content comes from a
 * WishesPopupViewData passed in, and every tap is reported through onAction as a
 * WishesPopupAction, so the screen keeps no state of its own. Each card reports its own wishSource
 * when tapped. Locked cards cannot be clicked and hide their picture: on API 31 and up it is
 * blurred, and on older devices a solid colour box is drawn instead.
 */
package app.cache.ui

import android.os.Build
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.button.ActionButton
import app.button.ButtonType
import app.colors.IconColors
import app.colors.TextColors
import app.icons.IconGroup
import app.icons.close
import app.icons.hint
import app.icons.lock
import app.interaction.rememberInteractionSource
import app.theme.AppTheme
import app.spacing.VerticalSpacer
import app.images.ImageType

@Composable
private fun TitleBar(@StringRes adTextId: Int, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = adTextId),
            color = TextColors.secondary,
            style = AppTheme.typography.label.medium
        )
    }
}

@Composable
private fun ItemRow(
    element: WishesPopupElement,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .aspectRatio(0.75f)
            .clip(AppTheme.shapes.card)
            .clickable(
                interactionSource = rememberInteractionSource(),
                indication = ripple(),
                enabled = !element.isLocked,
                onClick = onClick
            )
    ) {
        val painter = painterResource(element.drawableId)
        if (element.isLocked) {
            // On API 31 and up, a locked image is still drawn, but it is blurred and dimmed to 40%
            // opacity, so only its rough colours show through.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier
                        .blur(radius = 50.dp)
                        .alpha(0.4f),
                    contentScale = ContentScale.Crop
                )
            } else {
                // Blur is unavailable before API 31, so a solid box of the image's size is shown instead
                val density =  LocalDensity.current
                // The painter's intrinsic size is in pixels and is converted to dp through the
                // current density. For example, 300px at density 2 becomes 150dp.
                val width = with(density) { painter.intrinsicSize.width.toDp() }
                val height = with(density) { painter.intrinsicSize.height.toDp() }
                // Because this when is used as a value, it must cover every ImageType. Adding a
                // new type means adding a colour here, or the code will not compile.
                val color = when (element.imageType) {
                    ImageType.COZY -> Color(0xFFB1A696)
                    ImageType.MAGIC -> Color(0xFFA19391)
                    ImageType.MEET -> Color(0xFFC5BDBD)
                    ImageType.INSPIRE -> Color(0xFF8F7770)
                    ImageType.BEAUTY -> Color(0xFF9E9B9D)
                }
                Box(
                    modifier = modifier
                        .width(width)
                        .height(height)
                        .clip(AppTheme.shapes.card)
                        .background(color)
                )
            }
        } else {
            Image(
                painter = painter,
                contentDescription = null,
                contentScale = ContentScale.Crop
            )
        }
        // The lock icon is drawn after the image, so it sits on top of it, centred in the card.
        if (element.isLocked) {
            Icon(
                imageVector = IconGroup.lock,
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center),
                tint = IconColors.onImage
            )
        }
        // This icon is also centred. If a card is both locked and flagged, both icons are drawn at
        // the same spot, with the hint on top.
        if (element.isPointsForThisCardGoingToBeReceived) {
            Icon(
                imageVector = IconGroup.hint,
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center),
                tint = IconColors.onImage
            )
        }
    }
}

@Composable
private fun Description(
    @StringRes titleId: Int,
    @StringRes subTitleId: Int,
    modifier: Modifier = Modifier
) {
    // Shows the title, then an 8dp gap, then the subtitle's lines as separate texts.
    Column(modifier = modifier) {
        Text(
            text = stringResource(titleId),
            style = AppTheme.typography.paragraph.title
        )
        VerticalSpacer(8.dp)
        // The subtitle is split on newline characters, and each piece becomes its own Text with
        // 8dp between them. For example, "a\nb" gives two texts, and an empty string gives one
        // empty text.
        val lines = stringResource(subTitleId).split("\n")
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            lines.forEach {
                Text(
                    text = it,
                    style = AppTheme.typography.paragraph.body
                )
            }
        }
    }
}

@Composable
private fun CloseButton(onCloseClick: () -> Unit, modifier: Modifier = Modifier) {
    // The full-width Row keeps the icon at the start edge. Clipping to a circle before clickable
    // gives the ripple a round shape.
    Row(modifier = modifier.fillMaxWidth()) {
        Icon(
            imageVector = IconGroup.close,
            contentDescription = "Закрыть",
            modifier = Modifier
                .clip(CircleShape)
                .clickable(
                    interactionSource = rememberInteractionSource(),
                    indication = ripple(),
                    onClick = onCloseClick
                ),
            tint = IconColors.primary
        )
    }
}

@Composable
fun CacheScreen(
    state: WishesPopupViewData,
    onAction: (WishesPopupAction) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier.fillMaxWidth()) {
        if (state.shouldCloseIconBeVisible) CloseButton(
            onCloseClick = { onAction(WishesPopupAction.CloseClick) },
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp)
        )
        Row(
            modifier = Modifier.padding(horizontal = 18.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Every card gets weight 1, so the cards share the row equally. For example, in a
            // 360dp row, 3 cards get (360 − 36 padding − 24 gaps) / 3 = 100dp each, which makes
            // each one about 133dp tall. Each click lambda captures its own element, so it reports
            // that card's wishSource.
            state.items.forEach { element ->
                ItemRow(
                    element = element,
                    onClick = { onAction(WishesPopupAction.CardClick(element.wishSource)) },
                    modifier = Modifier.weight(1f)
                )
            }
        }
        Description(
            titleId = state.titleId,
            subTitleId = state.textId,
            modifier = Modifier.padding(horizontal = 16.dp)
        )
        // A string id of 0 means there is no start button, so nothing is drawn below the
        // description.
        if (state.startButtonStringId != 0) {
            ActionButton(
                text = stringResource(state.startButtonStringId),
                type = ButtonType.Primary,
                onClick = { onAction(WishesPopupAction.StartClick) },
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp)
            )
        }
    }
}
