/*
 * Describes a GraphQL query with no variables that loads the mobile configuration entries, each
 * with a name, a type and a configuration value. Apollo builds the request from id() and
 * document(), writes no variables, and decodes the response through adapter() into Data, which is
 * a nullable list of Configuration2.
 */
package app.graphql.operations

import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.ConfigurationAdapter
import com.draledor.acuvue.consumer.type.MobileConfigurationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class ConfigurationQuery : Query<ConfigurationQuery.Data> {

    companion object {
        const val OPERATION_ID: String = "5370af63ad20e2e2d8add1e34a1a4223ee73bc1afcb3491b6dcf22193f9ecbea"

        fun document(): String =
            "query ConfigurationQuery { configuration { name type configuration } }"
    }

    override fun id() = OPERATION_ID

    override fun document() = Companion.document()

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", com.draledor.acuvue.consumer.type.Query.type).selections(emptyList()).build()

    override fun name() = "ConfigurationQuery"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
    }

    /**
     * Every instance compares equal to every other, which fits a query with no arguments. hashCode
     * returns the class hash so that equal instances hash alike.
     */
    override fun equals(other: Any?) = other?.let { it::class == this::class } ?: false

    override fun hashCode() = this::class.hashCode()

    data class Configuration(val name: String?, val type: MobileConfigurationType?, val configuration: String?)

    data class Data(val configuration: List<Configuration2?>?) : Query.Data

    override fun adapter(): Adapter<Data> = ConfigurationAdapter.obj()

    /**
     * configuration is kept as an unparsed String, so any structure inside it is left to the
     * caller.
     */
    data class Configuration2(
        val name: String?,
        val type: MobileConfigurationType?,
        val configuration: String?,
    )
}
