package app.maps

import app.repository.MapsConfigFetcher

/** Fetches the maps configuration from the server again; the fetcher keeps it for the store map. */
class UpdateMapsConfigurationUseCase(private val mapsConfigFetcher: MapsConfigFetcher) {
    suspend fun execute() {
        mapsConfigFetcher.second()
    }
}
