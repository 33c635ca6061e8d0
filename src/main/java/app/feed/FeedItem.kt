package app.feed

import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import promo.Promos

/** The row kinds of the lens-selection list; type picks each row's layout. */
sealed class FeedItem(val type: FeedItemType) {
    /** A plain text row; ItemModel rows open the program page when tapped. */
    open class Entry : FeedItem(FeedItemType.TEXT)
    class ItemModel : Entry()

    /** A title of the given text in the given text size. */
    class ValueHolder(@StringRes val textResId: Int, @DimenRes val dimen: Int) : FeedItem(FeedItemType.TITLE)

    /** A counter text. */
    class TextRes(@StringRes val textRes: Int) : FeedItem(FeedItemType.TEXT)

    /** An important note. */
    class ItemState(@StringRes val textRes: Int) : FeedItem(FeedItemType.IMPORTANT)

    /** A large picture. */
    open class Rating : FeedItem(FeedItemType.BIG_IMAGE)
    class BigImageItem : Rating()

    /** A picture with text of a promotion. */
    class PromoItem : FeedItem(FeedItemType.IMAGE_TEXT), Promos.PromoItem

    /** A doctor's row. */
    class ItemHandler : FeedItem(FeedItemType.DOCTOR)

    /** The action button at the end of the list. */
    class Button : FeedItem(FeedItemType.BUTTON)
}

/** Row layouts; type is the adapter's view type. */
enum class FeedItemType(val type: Int) {
    TEXT(0), TITLE(1), IMPORTANT(2), BIG_IMAGE(3), IMAGE_TEXT(4), DOCTOR(5), BUTTON(6)
}
