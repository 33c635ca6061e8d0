/*
 * Builds the updated User profile from a GraphQL response and the existing user, using
 * DataMapper.mapUpdatedUserProfile.
 */
package app.repository

import com.draledor.acuvue.consumer.data.models.User
import app.factories.DataMapper
import gql.GqlResponse

internal class UserMapLambda {
    suspend operator fun invoke(gqlResponse: GqlResponse, user: User): User {
        return DataMapper.mapUpdatedUserProfile(gqlResponse, user)
    }
}
