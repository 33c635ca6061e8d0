/*
 * Converts the data of the create-appointment mutation between JSON and
 * CreateAppointmentMutation.Data. Its single field, createAppointmentByStoreCode, is handled by
 * AppointmentAdapter wrapped with obj() and nullable(). fromJson collects the field while scanning
 * the object and builds Data once selectName reports no further listed name. toJson writes the
 * same key through writeData.
 */
package app.graphql.adapter

import com.draledor.acuvue.consumer.CreateAppointmentMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CreateAppointmentDataAdapter : Adapter<CreateAppointmentMutation.Data> {
    private val RESPONSE_NAMES = listOf(
        "createAppointmentByStoreCode"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateAppointmentMutation.Data {
        // Stays null when the key is absent or its value is JSON null; if the key occurs twice,
        // the later value wins.
        var createAppointmentByStoreCode: CreateAppointmentMutation.CreateAppointmentByStoreCode? = null
        //Parse JSON
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> createAppointmentByStoreCode =
                    AppointmentAdapter.obj().nullable().fromJson(reader,customScalarAdapters)
                else -> {
                    return  CreateAppointmentMutation.Data(createAppointmentByStoreCode)
                }
            }
        }
    }
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CreateAppointmentMutation.Data
    ) {
        writeData(writer,customScalarAdapters,value)
    }
    fun writeData(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CreateAppointmentMutation.Data
    ) {
        // This key and index 0 of RESPONSE_NAMES must stay identical so that written JSON reads
        // back into the same field.
        writer.name("createAppointmentByStoreCode")
        AppointmentAdapter.obj().nullable().toJson(writer,customScalarAdapters,value.createAppointmentByStoreCode)
    }
}
