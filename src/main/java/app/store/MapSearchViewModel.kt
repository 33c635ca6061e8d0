/*
 * Runs a map search screen on MapKit: the typed query and the visible map region, debounced by one
 * second, drive suggestion requests while the result state is Failure, and explicit searches send
 * the query over the current region's polygon. The search and suggest listeners write their
 * outcomes into state flows, which combine into one UI state. Only one search session is kept, and
 * each new search cancels the one before it. The flows returned by observeVisibleRegion and
 * observeSearchRequests act only while the caller collects them, and search needs setVisibleRegion
 * to have been called first.
 */
package app.store

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.recaptcha.BaseViewModel
import app.usecase.LoadMapsConfigUseCase
import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.Geometry
import com.yandex.mapkit.map.VisibleRegion
import com.yandex.mapkit.map.VisibleRegionUtils
import com.yandex.mapkit.search.Response
import com.yandex.mapkit.search.SearchFactory
import com.yandex.mapkit.search.SearchManager
import com.yandex.mapkit.search.SearchManagerType
import com.yandex.mapkit.search.SearchOptions
import com.yandex.mapkit.search.SearchType
import com.yandex.mapkit.search.Session
import com.yandex.mapkit.search.SuggestItem
import com.yandex.mapkit.search.SuggestOptions
import com.yandex.mapkit.search.SuggestResponse
import com.yandex.mapkit.search.SuggestSession
import com.yandex.mapkit.search.SuggestType
import com.yandex.runtime.Error
import storelist.SuggestHolderItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

class MapSearchViewModel(
    application: Application,
    private val getMapsConfigUseCase: LoadMapsConfigUseCase
) : BaseViewModel(application) {

    private val searchManager: SearchManager = SearchFactory.getInstance()
        .createSearchManager(SearchManagerType.COMBINED)
    private val suggestSession: SuggestSession = searchManager.createSuggestSession()

    private val visibleRegionFlow = MutableStateFlow<VisibleRegion?>(null)
    /**
     * If several region updates arrive less than a second apart, only the last one is emitted.
     */
    private val debouncedVisibleRegion = visibleRegionFlow.debounce(1.seconds)

    private val queryFlow = MutableStateFlow("")
    /**
     * Failure is both the starting state and the cleared state, and observeSearchRequests requests
     * suggestions only in this state, so here it means no search is shown.
     */
    private val searchResultFlow = MutableStateFlow<ItemsResult>(ItemsResult.Failure)
    private val suggestFlow = MutableStateFlow<SuggestState>(SuggestState.Empty)

    private val mapDeepLink = MutableStateFlow<String?>(null)
    /**
     * Gives a read-only view of the same flow that the init block fills with the maps config
     * result.
     */
    val uriFlow = mapDeepLink as StateFlow<String?>

    /**
     * Eagerly starts the combine at once in viewModelScope, so the value is MapUiState() until all
     * three sources have combined once.
     */
    val uiStateFlow: StateFlow<MapUiState> = combine(
        queryFlow,
        searchResultFlow,
        suggestFlow
    ) { query, searchResult, suggestState ->
        MapUiState(
            query = query,
            searchState = searchResult,
            suggestState = suggestState
        )
    }.stateIn(viewModelScope, SharingStarted.Companion.Eagerly, MapUiState())

    private var searchSession: Session? = null
    /**
     * Set to true whenever a search is submitted and set to false when a camera move resubmits the
     * session; it is passed on as canLoadMore.
     */
    private var hasActiveSearch = false

    private val searchListener = object : Session.SearchListener {
        override fun onSearchResponse(response: Response) {
            val items = response.collection.children
                .mapNotNull { geoItem ->
                    val searchItem = geoItem.obj
                    // Items with no geometry point are dropped, so the result can hold fewer items
                    // than the response has children.
                    val point = searchItem
                        ?.geometry
                        ?.firstOrNull()
                        ?.point
                        ?: return@mapNotNull null
                    SearchResponseItem(
                        point = point,
                        geoObject = searchItem
                    )
                }
            // A response without a bounding box sets the result state to Idle and shows a
            // single default suggestion item instead.
            response.metadata.boundingBox?.let {
                searchResultFlow.value = ItemsResult.Success(
                    items = items,
                    canLoadMore = hasActiveSearch,
                    boundingBox = it
                )
            } ?: run {
                searchResultFlow.value = ItemsResult.Idle
                val suggestionsList = listOf(SuggestHolderItem())
                suggestFlow.value = SuggestState.Items(suggestionsList)
            }
        }

        override fun onSearchError(error: Error) {
            // Idle, not Failure, so observeSearchRequests does not start suggesting again after an
            // error.
            searchResultFlow.value = ItemsResult.Idle
        }
    }

    private val suggestListener = object : SuggestSession.SuggestListener {
        override fun onResponse(response: SuggestResponse) {
            if (response.items.isEmpty()) {
                // With no matches, a single default holder item is shown instead of an empty list.
                suggestFlow.value =
                    SuggestState.Items(listOf(SuggestHolderItem()))
                return
            }
            // At most 20 suggestions are kept, and each click handler holds on to its own item.
            val suggestion = response.items.take(20)
                .map { suggestItem ->
                    SuggestHolderItem(
                        title = suggestItem.title,
                        subtitle = suggestItem.subtitle,
                        onClick = { handleSuggestionClick(suggestItem) }
                    )
                }
            suggestFlow.value = SuggestState.Items(suggestion)
        }

        override fun onError(error: Error) {
            suggestFlow.value = SuggestState.Idle
        }
    }

    init {
        viewModelScope.launch {
            mapDeepLink.value = getMapsConfigUseCase()
        }
    }

    private fun handleSuggestionClick(suggestItem: SuggestItem) {
        setQuery(suggestItem.displayText.orEmpty())
        // The URI search is used when there is one. Otherwise search(searchText) runs, which still
        // needs a non-empty stored query, so an empty displayText stops it.
        suggestItem.uri?.let(::searchByUri) ?: search(suggestItem.searchText)
    }

    private fun submitSearch(query: String, polygon: Geometry) {
        // Cancels the previous session so that a late response from it cannot replace the new
        // results.
        searchSession?.cancel()
        searchSession = searchManager.submit(
            query,
            polygon,
            SearchOptions().apply {
                // Asks for 32 results per page and combines the GEO and BIZ type bits into one
                // mask.
                setResultPageSize(32)
                setSearchTypes(SearchType.GEO.value or SearchType.BIZ.value)
            },
            searchListener
        )
        searchResultFlow.value = ItemsResult.Loading
        hasActiveSearch = true
    }

    private fun suggest(text: String, boundingBox: BoundingBox, options: SuggestOptions = DEFAULT_SUGGEST_OPTIONS) {
        suggestSession.suggest(text, boundingBox, options, suggestListener)
        suggestFlow.value = SuggestState.Loading
    }

    private fun searchByUri(uri: String) {
        // Make sure we don't have an active search
        searchSession?.cancel()
        searchSession = searchManager.searchByURI(uri, SearchOptions(), searchListener)
        searchResultFlow.value = ItemsResult.Loading
        hasActiveSearch = true
    }

    private fun resetSuggest() {
        suggestSession.reset()
        suggestFlow.value = SuggestState.Empty
    }

    fun setQuery(query: String) {
        queryFlow.value = query
    }

    /**
     * Clears the query as well, so suggestions stay off until new text is set, even though the
     * state is back to Failure.
     */
    fun clearSearch() {
        cancelSearch()
        queryFlow.value = ""
        searchResultFlow.value = ItemsResult.Failure
    }

    /**
     * Leaves the result state as it is; only suggestions and the session are dropped.
     */
    fun cancelSearch() {
        suggestFlow.value = SuggestState.Empty
        searchSession?.cancel()
        searchSession = null
        suggestSession.reset()
    }

    fun resetResultState() {
        searchResultFlow.value = ItemsResult.Failure
    }

    fun search(query: String? = null) {
        val queryText = query ?: queryFlow.value
        // The gate checks the stored query, not the argument: search("cafe") does nothing while
        // queryFlow holds "".
        val hasTextQuery = queryFlow.value.isNotEmpty()
        if (!hasTextQuery) return

        val currentVisibleRegion = visibleRegionFlow.value
        if (currentVisibleRegion != null) {
            val polygon = VisibleRegionUtils.toPolygon(currentVisibleRegion)
            if (polygon != null) {
                submitSearch(queryText, polygon)
            }
        }
    }

    fun setVisibleRegion(region: VisibleRegion) {
        visibleRegionFlow.value = region
    }

    /**
     * Acts only while the result is Success. It moves the existing session to the new area and
     * resubmits it instead of creating a new session.
     */
    fun observeVisibleRegion() = debouncedVisibleRegion
        .filterNotNull()
        .filter { searchResultFlow.value is ItemsResult.Success }
        .filterNotNull()
        .onEach { visibleRegion ->
            val currentSearchSession = searchSession ?: return@onEach
            val polygon = VisibleRegionUtils.toPolygon(visibleRegion)
            currentSearchSession.setSearchArea(polygon)
            currentSearchSession.resubmit(searchListener)
            searchResultFlow.value = ItemsResult.Loading
            // User has moved the camera - reset possibility to search
            hasActiveSearch = false
        }

    /**
     * Runs again whenever any of the three inputs changes. For example, with query "caf", a region
     * and Failure, it suggests; once a search sets Loading, the next run resets suggestions.
     * suggestFlow is not an input, so setting it to Loading does not trigger another run.
     */
    fun observeSearchRequests() = combine(
        queryFlow,
        debouncedVisibleRegion,
        searchResultFlow
    ) { query, visibleRegion, resultState ->
        val canSuggest = query.isNotEmpty() && visibleRegion != null && resultState == ItemsResult.Failure
        if (canSuggest) {
            suggest(query, visibleRegion.toBoundingBox())
        } else {
            resetSuggest()
        }
    }

    companion object {
        /**
         * Limits suggestions to geographic and business results by OR-ing the two type values.
         */
        private val DEFAULT_SUGGEST_OPTIONS = SuggestOptions()
            .setSuggestTypes(SuggestType.GEO.value or SuggestType.BIZ.value)
    }
}
