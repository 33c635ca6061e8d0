/*
 * Exposes the public-content query as a Flow of reward points, and the getter builds a new flow on
 * each read.
 */
package app.repository

import app.factories.ApolloRepository
import app.factories.DataMapper
import kotlinx.coroutines.flow.map

class ConsumerRepository(
    private val graphQLServices: ApolloRepository,
) {
    val brandsFlow
        get() = graphQLServices.fetchPublicContent().map { DataMapper.mapRewardPoints(it) }
}
