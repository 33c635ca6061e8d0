package app.graphql.operations

import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.MapsConfigurationAdapter
import r3.E_2
import r3.I_2
import r3.b_2
import r3.d_2
import r3.q_2
import v3.g_2

class GetMapsConfigurationQuery : I_2<GetMapsConfigurationQuery.GetMapsConfigurationData> {
    override fun document() = QueryText.text

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", com.draledor.acuvue.consumer.type.Query.type).selections(emptyList()).build()

    override fun name(): String = "GetMapsConfiguration"

    override fun id() = "3f70f5e2809bf04a53190bfb41f12992dbc82689c88516203c8925d17909a4c1"

    override fun adapter(): b_2<GetMapsConfigurationData> = d_2.d(MapsConfigurationAdapter)

    override fun serializeVariables(
        writer: g_2,
        customScalarAdapters: q_2
    ) {
    }

    override fun equals(other: Any?) = other != null && other.javaClass == this.javaClass

    override fun hashCode(): Int = GetMapsConfigurationQuery::class.hashCode()

    companion object QueryText {
        // The platform argument is fixed inside the text, so nothing is written as a variable and
        // every instance is equal.
        val text = "query GetMapsConfiguration { mapsConfiguration(platform: ANDROID) }"
    }

    /**
     * The configuration arrives as one string, and it may be null.
     */
    data class Data(
        val mapsConfiguration: String?
    ) : E_2.a_2

    data class GetMapsConfigurationData(
        val mapsConfiguration: String?,
    ) : E_2.a_2
}
