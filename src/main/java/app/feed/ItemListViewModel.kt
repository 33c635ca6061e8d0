package app.feed

import androidx.lifecycle.ViewModel
import app.R

/** The rows of the lens-fitting list, shared by the activity's screens. */
class ItemListViewModel : ViewModel() {
    val items: MutableList<FeedItem> = mutableListOf(
        FeedItem.ValueHolder(R.string.fitting_list_title, R.dimen.fitting_list_title_size),
        FeedItem.ValueHolder(R.string.fitting_list_visit, R.dimen.store_info_city_fontSize),
        FeedItem.ValueHolder(R.string.fitting_list_book, R.dimen.store_info_city_fontSize),
        FeedItem.ItemState(R.string.fitting_list_note),
        FeedItem.ItemModel(),
    )
}
