/*
 * Defines a GraphQL query with no variables that fetches the list of dependents, each with its
 * consent entries, for Apollo to send and parse. Apollo takes the query text from document(), the
 * operation id from id() and the name from name(). DependentsAdapter, wrapped by obj(), reads the
 * response into GetDependentsData. Instances carry no state, so equality depends on the class
 * alone.
 */
package app.graphql.operations

import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.DependentsAdapter
import com.draledor.acuvue.consumer.type.ClExperience
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class GetDependentsQuery : Query<GetDependentsQuery.GetDependentsData> {
    override fun document() = QueryText.text

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", com.draledor.acuvue.consumer.type.Query.type).selections(emptyList()).build()

    override fun name(): String = "GetDependents"

    override fun id() = "c73965c4411bb17eee0c6486f1417c7c5ddae7c99e7e4800bb0ce63cb035b3ff"

    override fun adapter(): Adapter<GetDependentsData> = DependentsAdapter.obj()

    /**
     * The query text declares no variables, so nothing is written here.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
    }

    /**
     * Any two instances are equal because the class holds no fields; hashCode below returns the
     * class's hash, so it agrees with this.
     */
    override fun equals(other: Any?) = other != null && other.javaClass == this.javaClass

    override fun hashCode(): Int = GetDependentsQuery::class.hashCode()

    companion object QueryText {
        val text = "query GetDependents { getDependents { id active consumerId dateOfBirth upcomingDeactivationDate firstName lastName clExperience consent { consent date value } } }"
    }

    data class Data(
        val getDependents: List<GetDependent>?
    ) : Query.Data

    /**
     * One dependent. Each field is null when the response omits or nulls it, and fields typed Any?
     * hold whatever value the adapter produces.
     */
    data class GetDependent(
        val id: Any?,
        val active: Boolean?,
        val consumerId: Any?,
        val dateOfBirth: Any?,
        val upcomingDeactivationDate: Any?,
        val firstName: String?,
        val lastName: String?,
        val clExperience: ClExperience?,
        val consent: List<GetDependentsConsent?>?
    )

    data class Consent(
        val consent: String?,
        val date: Any?,
        val value: Boolean?
    )

    data class GetDependentsConsent(
        val consent: String?,
        val date: Any?,
        val value: Boolean?,
    )

    /**
     * This is the type adapter() produces; unlike Data, its list may also hold null entries.
     */
    data class GetDependentsData(
        val getDependents: List<GetDependent?>?,
    ) : Query.Data
}
