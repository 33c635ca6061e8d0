/*
 * Wraps a GraphQL response flow so that collecting it runs each response through a new
 * UserUpdateCollector bound to the given view model and user; exceptions thrown there end the
 * collection.
 */
package app.repository

import com.draledor.acuvue.consumer.data.models.User
import gql.GqlResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserUpdateFlow(
    private val source: Flow<GqlResponse>,
    private val repository: AccountViewModel,
    private val user: User,
) : Flow<User> {
    override suspend fun collect(collector: FlowCollector<User>) {
        source.collect(UserUpdateCollector(collector, repository, user))
    }
}
