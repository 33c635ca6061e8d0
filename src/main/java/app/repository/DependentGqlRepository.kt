/*
 * Wraps GraphQL calls for a customer's dependents and turns each response into a Kotlin Result.
 * Every method makes one call through gqlServices, checks for GraphQL errors, casts the response
 * data to the expected operation type and extracts a value. The add, update and delete methods run
 * their mutation first and then a second call that fetches the dependents list. They return that
 * fresh list rather than the mutation's own payload. Exceptions thrown anywhere inside a method,
 * including a failed cast, are caught and returned as a failed Result.
 */
package app.repository

import app.factories.ApolloRepository
import app.graphql.operations.GetActiveDependentOrdersQuery as ActiveDependentOrdersQuery
import app.graphql.operations.CustomerDependentCounterQuery
import app.graphql.operations.DeleteDependentMutation
import app.graphql.operations.GetDependentsQuery
import app.ui.mapping.ProfileMapper
import com.draledor.acuvue.consumer.data.models.Dependent

class DependentGqlRepository(
    private val gqlServices: ApolloRepository
) {

    /**
     * Returns the dependents list from fetchUserPoints, mapped through ProfileMapper.
     */
    suspend fun fetchAllDependents(): Result<List<Dependent>> =
        try {
            val response = gqlServices.fetchUserPoints()
            if (response.hasErrors()) {
                // GraphQL error messages are joined into one message, separated by ", ". A null
                // error list gives an empty message.
                Result.failure(Exception(response.errors?.joinToString { it.message } ?: ""))
            } else {
                // Null entries are dropped before mapping, so [a, null, b] yields two Dependents.
                // Missing data or a missing list gives an empty list, which still counts as
                // success.
                val list = (response.data as GetDependentsQuery.GetDependentsData?)?.getDependents
                    ?.filterNotNull()
                    ?.map { it: GetDependentsQuery.GetDependent -> ProfileMapper.toDependent(it) }
                    ?: emptyList()
                Result.success(list)
            }
        } catch (e: Exception) {
            // The caught exception becomes the cause of the new one, so the original stack trace
            // is kept.
            Result.failure(Exception(e))
        }

    suspend fun syncDependent(dependent: Dependent): Result<List<Dependent>> =
        try {
            // The add must succeed before the list is reloaded. If the reload fails, the whole
            // call fails even though the add may already have been applied.
            val response = gqlServices.addDependent(dependent)
            if (response.hasErrors()) {
                Result.failure(Exception(response.errors?.joinToString { it.message } ?: ""))
            } else {
                val listDependent = gqlServices.fetchUserPoints()
                if (listDependent.hasErrors()){
                    Result.failure(Exception(listDependent.errors?.joinToString { it.message } ?: ""))
                }else{
                    val list = (listDependent.data as GetDependentsQuery.GetDependentsData?)?.getDependents
                        ?.filterNotNull()
                        ?.map { it: GetDependentsQuery.GetDependent -> ProfileMapper.toDependent(it) }
                        ?: emptyList()
                    Result.success(list)
                }

            }
        } catch (e: Exception) {
            Result.failure(Exception(e))
        }

    suspend fun updateDependent(dependent: Dependent): Result<List<Dependent>> =
        try {
            // Follows the same mutate-then-reload order as syncDependent, so a reload failure
            // hides a successful update.
            val response = gqlServices.updateDependent(dependent)
            if (response.hasErrors()) {
                Result.failure(Exception(response.errors?.joinToString { it.message } ?: ""))
            } else {
                val listDependent = gqlServices.fetchUserPoints()
                if (listDependent.hasErrors()){
                    Result.failure(Exception(listDependent.errors?.joinToString { it.message } ?: ""))
                }else {
                    val list = (listDependent.data as GetDependentsQuery.GetDependentsData?)?.getDependents
                        ?.filterNotNull()
                        ?.map { it: GetDependentsQuery.GetDependent -> ProfileMapper.toDependent(it) }
                        ?: emptyList()
                    Result.success(list)
                }

            }
        } catch (e: Exception) {
            Result.failure(Exception(e))
        }

    suspend fun searchDependents(id: String): Result<List<Dependent>> =
        try {
            // Despite the method name, this runs removeDependent with the given id.
            val response = gqlServices.removeDependent(id)
            // Reload the list only when the mutation succeeded and returned a result
            if (!response.hasErrors() && (response.data as DeleteDependentMutation.DeleteDependentData?)?.deleteDependent != null) {
                val listDependent = gqlServices.fetchUserPoints()
                if (listDependent.hasErrors()){
                    Result.failure(Exception(listDependent.errors?.joinToString { it.message } ?: ""))
                }else {
                    val list = (listDependent.data as GetDependentsQuery.GetDependentsData?)?.getDependents
                        ?.filterNotNull()
                        ?.map { it: GetDependentsQuery.GetDependent -> ProfileMapper.toDependent(it) }
                        ?: emptyList()
                    Result.success(list)
                }
            } else {
                // This branch also runs when there are no errors but deleteDependent is null. The
                // error list is then null, so the message falls back to "something wrong".
                Result.failure(Exception(response.errors?.joinToString { it.message } ?: "something wrong"))
            }
        } catch (e: Exception) {
            Result.failure(Exception(e))
        }

    /**
     * Reads a boolean flag for patientId from the ActiveDependentOrders data.
     */
    suspend fun isEligible(patientId: String): Result<Boolean> =
        try {
            val response = gqlServices.fetchOrderById(patientId)
            if (response.hasErrors()) {
                Result.failure(Exception(response.errors?.joinToString { it.message } ?: "something wrong"))
            } else {
                // Comparing with == true maps a null data, order or result to false, so missing
                // fields become ineligible instead of a failure.
                val eligible = (response.data as ActiveDependentOrdersQuery.ActiveDependentOrdersData?)
                    ?.activeDependentOrders?.result == true
                Result.success(eligible)
            }
        } catch (e: Exception) {
            Result.failure(Exception(e))
        }

    /**
     * Reads the dependents counter from the profile in the CustomerDependentCounter data.
     */
    suspend fun getDependentCount(): Result<Int> =
        try {
            val response = gqlServices.fetchFaq()
            if (response.hasErrors()) {
                Result.failure(Exception(response.errors?.joinToString { it.message } ?: ""))
            } else {
                // A missing profile or counter gives a successful count of 0, not a failure.
                val count = (response.data as CustomerDependentCounterQuery.DependentCounterData?)
                    ?.profile?.dependentsCounter ?: 0
                Result.success(count)
            }
        } catch (e: Exception) {
            Result.failure(Exception(e))
        }
}
