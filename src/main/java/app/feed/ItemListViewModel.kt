package app.feed

import androidx.lifecycle.ViewModel

/** The rows of the lens-selection list, shared by the activity's screens. */
class ItemListViewModel : ViewModel() {
    val items: MutableList<FeedItem> = mutableListOf()
}
