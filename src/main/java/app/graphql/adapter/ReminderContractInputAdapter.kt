package app.graphql.adapter

import app.graphql.operations.ReminderRequest
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.draledor.acuvue.consumer.type.adapter.ReminderContractInput_InputAdapter

/**
 * Serialises a ReminderRequest as a two-member input object. Only the write direction is
 * supported.
 */
object ReminderContractInputAdapter : Adapter<ReminderRequest> {

  /**
   * @param reader the [JsonReader] to read the json from.
   *
   * @param customScalarAdapters this is a [CustomScalarAdapters] that contains all
   * the adapters for the custom scalars.
   *
   * @throws IllegalStateException always, this type is only ever written.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ReminderRequest = throw IllegalStateException("Input type used in output position")

  /**
   * @param writer the [JsonWriter] to write to.
   *
   * @param value the [ReminderRequest] to write.
   *
   * @param customScalarAdapters this is a [CustomScalarAdapters] that contains all
   * the adapters for the custom scalars.
   */
  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ReminderRequest
  ) {
    writeValue(writer, customScalarAdapters, value)
  }

  /**
   * Writes name and value pairs only. The caller must already have begun the enclosing object.
   */
  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ReminderRequest
  ) {
    // Neither adapter used here is nullable, so reminder and consumerLensesId must both be
    // non-null, and both are always written.
    writer.name("reminder")
    // obj() opens and closes the nested object around the members
    // ReminderContractInput_InputAdapter writes.
    ReminderContractInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.reminder)
    writer.name("consumerLensesId")
    StringAdapter.toJson(writer, customScalarAdapters, value.consumerLensesId)
  }
}
