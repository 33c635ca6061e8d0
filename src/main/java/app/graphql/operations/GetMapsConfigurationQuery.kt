/*
 * Defines a GraphQL query that reads the maps configuration as one string, with the platform fixed
 * to ANDROID inside the query text. Apollo sends document() under name() and id().
 * MapsConfigurationAdapter turns the response into GetMapsConfigurationData.
 */
package app.graphql.operations

import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.MapsConfigurationAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class GetMapsConfigurationQuery : Query<GetMapsConfigurationQuery.GetMapsConfigurationData> {
    override fun document() = QueryText.text

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", com.draledor.acuvue.consumer.type.Query.type).selections(emptyList()).build()

    override fun name(): String = "GetMapsConfiguration"

    override fun id() = "3f70f5e2809bf04a53190bfb41f12992dbc82689c88516203c8925d17909a4c1"

    override fun adapter(): Adapter<GetMapsConfigurationData> = MapsConfigurationAdapter.obj()

    /**
     * The platform argument is a literal in the text rather than a variable, so there is nothing
     * to serialize.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
    }

    /**
     * The class has no state, so any instance equals any other of this class, which matches the
     * class-based hashCode.
     */
    override fun equals(other: Any?) = other != null && other.javaClass == this.javaClass

    override fun hashCode(): Int = GetMapsConfigurationQuery::class.hashCode()

    companion object QueryText {
        val text = "query GetMapsConfiguration { mapsConfiguration(platform: ANDROID) }"
    }

    data class Data(
        val mapsConfiguration: String?
    ) : Query.Data

    /**
     * adapter() returns this type; mapsConfiguration is null when the server sends none.
     */
    data class GetMapsConfigurationData(
        val mapsConfiguration: String?,
    ) : Query.Data
}
