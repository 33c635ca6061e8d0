/*
 * Checks each profile-update GraphQL response. Only when it has no errors does it emit the User
 * that DataMapper.mapUpdatedUser builds from the response and the user held at construction.
 */
package app.repository

import com.draledor.acuvue.consumer.data.models.EmailAlreadyExists
import com.draledor.acuvue.consumer.data.models.User
import app.factories.DataMapper
import gql.GqlResponse
import kotlinx.coroutines.flow.FlowCollector

class UserUpdateCollector(
    private val downstream: FlowCollector<User>,
    private val repository: AccountViewModel,
    private val user: User,
) : FlowCollector<GqlResponse> {
    override suspend fun emit(value: GqlResponse) {
        val errors = value.errors
        if (!errors.isNullOrEmpty()) {
            // Errors the repository recognises are reported as EmailAlreadyExists
            if (AccountViewModel.hasCleanupCodeStatic(repository, errors)) {
                throw EmailAlreadyExists()
            }
            // Any other non-empty error list ends the collection with a generic exception, so
            // nothing is emitted for that response.
            throw Exception("Failed to update user profile")
        }
        downstream.emit(DataMapper.mapUpdatedUser(value, user))
    }
}
