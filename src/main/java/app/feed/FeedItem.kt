package app.feed

/**
 * One row of ItemListFragment's list. Its type picks the holder and layout in ItemAdapter.
 */
sealed class FeedItem(val type: FeedItemType) {
    /** A title: a string resource shown at the text size of a dimension resource. */
    class ValueHolder(val textResId: Int, val dimen: Int) : FeedItem(FeedItemType.TITLE)

    /** A highlighted line: a string resource. */
    class ItemState(val textRes: Int) : FeedItem(FeedItemType.IMPORTANT)

    class Rating : FeedItem(FeedItemType.BIG_IMAGE)

    class PromoItem : FeedItem(FeedItemType.IMAGE_TEXT)

    class ItemHandler : FeedItem(FeedItemType.DOCTOR)

    class Button : FeedItem(FeedItemType.BUTTON)

    /** An icon with a label; clicking its icon opens the page about the program. */
    class Entry : FeedItem(FeedItemType.ENTRY)
}

/** The view type of a FeedItem; ItemAdapter matches rows on type. */
enum class FeedItemType(val type: Int) {
    TITLE(0),
    IMPORTANT(1),
    BIG_IMAGE(2),
    IMAGE_TEXT(3),
    DOCTOR(4),
    BUTTON(5),
    ENTRY(6)
}
