package app.store

/**
 * Only Success carries data. The other states are stateless singletons.
 */
sealed interface SuggestState {
    object Idle : SuggestState
    object Loading : SuggestState
    object Empty : SuggestState
    data class Success(val items: List<Suggestion>) : SuggestState

}
