package app.usecase

import app.repository.MapsConfigFetcher

/** The map style of the maps configuration: the stored one, else fetched once more. Null when none came. */
class LoadMapsConfigUseCase(private val mapsConfigFetcher: MapsConfigFetcher) {

    suspend operator fun invoke(): String? {
        if (mapsConfigFetcher.first() == null) mapsConfigFetcher.second()
        return mapsConfigFetcher.first() as String?
    }
}
