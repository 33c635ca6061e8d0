package app.feed

import androidx.lifecycle.ViewModel
import javax.inject.Inject

/**
 * Holds the rows ItemListFragment shows, scoped to the activity so its fragments share them.
 */
class ItemListViewModel @Inject constructor() : ViewModel() {
    var items: List<FeedItem> = emptyList()
}
