/*
 * Passes each GraphQL response to the downstream collector as a User built by DataMapper.mapUser,
 * without checking the response for errors.
 */
package app.repository

import com.draledor.acuvue.consumer.data.models.User
import app.factories.DataMapper
import gql.GqlResponse
import kotlinx.coroutines.flow.FlowCollector

class UserCollector(
    private val downstream: FlowCollector<User>,
) : FlowCollector<GqlResponse> {
    override suspend fun emit(value: GqlResponse) {
        downstream.emit(DataMapper.mapUser(value))
    }
}
