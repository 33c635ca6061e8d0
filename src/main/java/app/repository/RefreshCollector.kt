/*
 * Turns each GraphQL response into a User for the downstream collector. Any errors are first
 * reported to the AccountViewModel, and then loadUserDataFlow builds the User using the useCache
 * and forceRefresh flags fixed at construction.
 */
package app.repository

import com.draledor.acuvue.consumer.data.models.User
import app.factories.DataMapper
import gql.GqlResponse
import kotlinx.coroutines.flow.FlowCollector

class RefreshCollector(
    private val downstream: FlowCollector<User>,
    private val repository: AccountViewModel,
    private val useCache: Boolean,
    private val forceRefresh: Boolean,
) : FlowCollector<GqlResponse> {
    override suspend fun emit(value: GqlResponse) {
        val errors = value.errors
        // Errors are reported, but the response is still processed
        if (!errors.isNullOrEmpty()) {
            AccountViewModel.onUpdateUserDetailsError(repository, errors)
        }
        val user = AccountViewModel.loadUserDataFlow(repository, value, useCache, forceRefresh)
        downstream.emit(user)
    }
}
