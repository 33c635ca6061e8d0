/*
 * Turns a GraphQL response flow into a Banner? flow. Each call to collect starts the source again
 * and sends every response through a new BannerCollector.
 */
package app.repository

import com.draledor.acuvue.consumer.data.models.Banner
import gql.GqlResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BannerFlow(
    private val source: Flow<GqlResponse>,
) : Flow<Banner?> {
    override suspend fun collect(collector: FlowCollector<Banner?>) {
        source.collect(BannerCollector(collector))
    }
}
