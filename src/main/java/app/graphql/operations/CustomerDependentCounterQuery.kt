/*
 * Describes a GraphQL query with no variables that reads the profile's dependentsCounter, for
 * Apollo's runtime to send and parse. The runtime takes the query text from document() and reads
 * name() and id(). It then calls serializeVariables, which writes nothing, and decodes the
 * response JSON into DependentCounterData through ProfileAdapter wrapped by obj(). Instances hold
 * no state, so they all describe one identical request.
 */
package app.graphql.operations

import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.ProfileAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class CustomerDependentCounterQuery : Query<CustomerDependentCounterQuery.DependentCounterData> {
    override fun adapter(): Adapter<DependentCounterData> {
        return ProfileAdapter.obj()
    }

    override fun document(): String {
        return DependentCounterQueryText.text()
    }

    /**
     * Compares classes only, because there are no constructor properties to tell two instances
     * apart.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other::class == CustomerDependentCounterQuery::class
    }

    /**
     * Hashes the class so the result agrees with equals, and every instance gets the same value.
     */
    override fun hashCode(): Int = CustomerDependentCounterQuery::class.hashCode()

    override fun id(): String = "2ec978981ade32c8bb0b7c3db023fcf9680882c50ce8d26b0f45009979270439"

    /**
     * Names the root field data and types it as the schema's Query root, with an empty selection
     * list, so code that walks the compiled selections finds no child fields under it.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", com.draledor.acuvue.consumer.type.Query.type).selections(emptyList()).build()

    override fun name(): String = "CustomerDependentCounterQuery"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // This query has no variables to write.
    }

    companion object DependentCounterQueryText {
        fun text(): String = "query CustomerDependentCounterQuery { profile { dependentsCounter } }"
    }

    data class DependentCounterData(
        val profile: DependentCounterProfile?,
    ) : Query.Data {
        override fun toString(): String {
            return "Data(profile=$profile)"
        }
    }

    data class DependentCounterProfile(
        val dependentsCounter: Int?,
    ) {
        override fun toString(): String {
            return "Profile(dependentsCounter=$dependentsCounter)"
        }
    }
}
