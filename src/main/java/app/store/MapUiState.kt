/*
 * Immutable map-screen state that starts with an empty query, a Failure search result and Empty
 * suggestions.
 */
package app.store

data class MapUiState(
    val query: String = "",
    val searchState: ItemsResult = ItemsResult.Failure,
    val suggestState: SuggestState = SuggestState.Empty,
)
