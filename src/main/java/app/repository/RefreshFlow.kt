/*
 * Wraps a GraphQL response flow so that each call to collect sends the responses through a fresh
 * RefreshCollector. The view model and both cache flags are passed through unchanged, and the
 * source is collected again for every collector.
 */
package app.repository

import com.draledor.acuvue.consumer.data.models.User
import gql.GqlResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RefreshFlow(
    private val source: Flow<GqlResponse>,
    private val repository: AccountViewModel,
    private val useCache: Boolean,
    private val forceRefresh: Boolean,
) : Flow<User> {
    override suspend fun collect(collector: FlowCollector<User>) {
        source.collect(RefreshCollector(collector, repository, useCache, forceRefresh))
    }
}
