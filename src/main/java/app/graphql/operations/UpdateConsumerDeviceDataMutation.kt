/*
 * Wraps the UpdateConsumerDeviceData mutation. Its single metricsDeviceData input goes out as the
 * $metricsDeviceData variable, the server answers with the stored record, and
 * UpdateConsumerDeviceDataAdapter reads that record into Data2. The nested classes follow the
 * document's selection set (Data2, then UpdateConsumerDeviceData, then Device, then its DeviceId
 * list), and every field is nullable. Because this is a data class, two mutations with equal
 * inputs are equal.
 */
package app.graphql.operations

import app.graphql.adapter.UpdateConsumerDeviceDataAdapter
import com.apollographql.apollo3.api.CompiledField
import com.draledor.acuvue.consumer.type.DeviceIdName
import com.draledor.acuvue.consumer.type.MetricsDeviceDataInput
import com.draledor.acuvue.consumer.type.Platform
import com.draledor.acuvue.consumer.type.adapter.MetricsDeviceDataInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Stores the analytics and advertising ids of this device for the consumer.
 */
data class UpdateConsumerDeviceDataMutation(
    val metricsDeviceData: MetricsDeviceDataInput,
) : Mutation<UpdateConsumerDeviceDataMutation.Data2> {
    override fun adapter(): Adapter<Data2> = UpdateConsumerDeviceDataAdapter.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", com.draledor.acuvue.consumer.type.Mutation.type).selections(emptyList()).build()

    /**
     * Writes a single name/value pair. The name has to be the variable declared in
     * OPERATION_DOCUMENT, and the value is encoded by the input type's own adapter, which receives
     * customScalarAdapters for any custom scalars inside.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("metricsDeviceData")
        MetricsDeviceDataInput_InputAdapter.obj().toJson(writer, customScalarAdapters, metricsDeviceData)
    }

    data class DeviceId(
        val id: DeviceIdName?,
        val value: String?,
    )

    data class UpdateConsumerDeviceData(
        val appsflyerId: String?,
        val appmetricaDeviceId: String?,
        val device: Device?,
    )

    data class Device(
        val platform: Platform?,
        val deviceIds: List<DeviceId?>?,
    )

    data class Data2(
        val updateConsumerDeviceData: UpdateConsumerDeviceData?,
    ) : Mutation.Data

    companion object {
        const val OPERATION_ID: String = "629071a2b4488a8d1ae45a68999fea2e79178812a2612cc21b6b341f66171aca"

        /**
         * ${'$'} puts a literal dollar sign into the string, so the server sees $metricsDeviceData
         * as a GraphQL variable rather than a Kotlin template.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation UpdateConsumerDeviceData(${'$'}metricsDeviceData: MetricsDeviceDataInput!) { updateConsumerDeviceData(metricsDeviceData: ${'$'}metricsDeviceData) { appsflyerId appmetricaDeviceId device { platform deviceIds { id value } } } }"

        const val OPERATION_NAME: String = "UpdateConsumerDeviceData"
    }
}
