/*
 * Maps each GraphQL response to a nullable Banner with DataMapper.mapBanner and passes it to the
 * wrapped downstream collector, one emission per response.
 */
package app.repository

import com.draledor.acuvue.consumer.data.models.Banner
import app.factories.DataMapper
import gql.GqlResponse
import kotlinx.coroutines.flow.FlowCollector

class BannerCollector(
    private val downstream: FlowCollector<Banner?>,
) : FlowCollector<GqlResponse> {
    override suspend fun emit(value: GqlResponse) {
        val banner = DataMapper.mapBanner(value)
        downstream.emit(banner)
    }
}
