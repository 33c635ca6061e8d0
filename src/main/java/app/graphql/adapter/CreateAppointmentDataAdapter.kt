package app.graphql.adapter

import com.draledor.acuvue.consumer.CreateAppointmentMutation
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Top-level result of CreateAppointmentMutation. Its single field is parsed by AppointmentAdapter.
 */
object CreateAppointmentDataAdapter : b_2<CreateAppointmentMutation.Data> {
    private val RESPONSE_NAMES = listOf(
        "createAppointmentByStoreCode"
    )
    override fun fromJson(reader: f_2, customScalarAdapters: q_2): CreateAppointmentMutation.Data {
        var createAppointmentByStoreCode: CreateAppointmentMutation.CreateAppointmentByStoreCode? = null
        //Parse JSON
        while (true) {
            // Any index other than 0 ends the loop. If the key never appeared,
            // createAppointmentByStoreCode stays null.
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> createAppointmentByStoreCode =
                    d_2.b(d_2.d(AppointmentAdapter, false, 1, null)).fromJson(reader,customScalarAdapters)
                else -> {
                    return  CreateAppointmentMutation.Data(createAppointmentByStoreCode)
                }
            }
        }
    }
    override fun toJson(
        writer: g_2,
        customScalarAdapters: q_2,
        value: CreateAppointmentMutation.Data
    ) {
        writeData(writer,customScalarAdapters,value)
    }
    fun writeData(
        writer: g_2,
        customScalarAdapters: q_2,
        value: CreateAppointmentMutation.Data
    ) {
        writer.j0("createAppointmentByStoreCode")
        d_2.b(d_2.d(AppointmentAdapter, false, 1, null)).toJson(writer,customScalarAdapters,value.createAppointmentByStoreCode)
    }
}
