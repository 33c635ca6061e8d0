/*
 * Suggestion list states: idle, loading, empty, or a list of suggestion items.
 */
package app.store

import storelist.SuggestHolderItem

sealed interface SuggestState {
    object Idle : SuggestState
    object Loading : SuggestState
    object Empty : SuggestState
    data class Items(val items: List<SuggestHolderItem>) : SuggestState

}
