/*
 * Converts the JSON object of an AvailableConsumerLensesByAuthIdQuery.LensesReminderNotification2
 * into the model and back. fromJson fills thirteen locals from whichever keys appear, in any
 * order, and builds the model once the object ends. toJson writes all thirteen keys in
 * RESPONSE_KEYS order, with nulls kept. Booleans and strings pass through the nullable built-in
 * adapters, while the two ids and three date-time keys are read as untyped values by
 * NullableAnyAdapter.
 */
package app.graphql.adapter

import app.graphql.operations.AvailableConsumerLensesByAuthIdQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LensesPairAdapter : Adapter<AvailableConsumerLensesByAuthIdQuery.LensesReminderNotification2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableConsumerLensesByAuthIdQuery.LensesReminderNotification2 {
      // Every local starts as null, so a key absent from the response yields a null property
      // rather than an error.
      var active: Boolean? = null
      var locked: Boolean? = null
      // clientId and consumerLensesId are Any? because NullableAnyAdapter returns whatever JSON
      // value it meets, such as a string, number, map or list. Nothing here converts it further.
      var clientId: Any? = null
      var consumerLensesId: Any? = null
      var notifyAboutPairExpiration: Boolean? = null
      var buyNewPackAt: String? = null
      var createdDateTime: Any? = null
      var clientCreatedDateTime: Any? = null
      var lastModifiedDateTime: Any? = null
      // buyNewPackAt and the other date-like string fields are kept as raw text. No parsing or
      // format check happens in this adapter.
      var firstNotificationDate: String? = null
      var secondNotificationDate: String? = null
      var renewPairOfLensesAt: String? = null
      var type: String? = null
      while (true) {
        // Branch numbers are positions in RESPONSE_KEYS. For example, renewPairOfLensesAt sits at
        // index 11. Inserting a key earlier in that list without renumbering these branches would
        // send values into the wrong locals.
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> clientId = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> consumerLensesId = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> notifyAboutPairExpiration = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> buyNewPackAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The three date-time keys use NullableAnyAdapter, so a timestamp sent as a number stays
          // a number and one sent as text stays text.
          6 -> createdDateTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          7 -> clientCreatedDateTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          8 -> lastModifiedDateTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          9 -> firstNotificationDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> secondNotificationDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> renewPairOfLensesAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AvailableConsumerLensesByAuthIdQuery.LensesReminderNotification2(
        active = active,
        locked = locked,
        clientId = clientId,
        consumerLensesId = consumerLensesId,
        notifyAboutPairExpiration = notifyAboutPairExpiration,
        buyNewPackAt = buyNewPackAt,
        createdDateTime = createdDateTime,
        clientCreatedDateTime = clientCreatedDateTime,
        lastModifiedDateTime = lastModifiedDateTime,
        firstNotificationDate = firstNotificationDate,
        secondNotificationDate = secondNotificationDate,
        renewPairOfLensesAt = renewPairOfLensesAt,
        type = type
      )
    }

    /**
     * Emits only name/value pairs, so the caller must already have opened the object. A null
     * property is written as JSON null, so every key stays present on output.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AvailableConsumerLensesByAuthIdQuery.LensesReminderNotification2,
    ) {
      writer.name("active")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)

      writer.name("locked")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)

      writer.name("clientId")
      // NullableAnyAdapter writes back the structure it holds, so a clientId read as a number is
      // written as a number.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.clientId)

      writer.name("consumerLensesId")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.consumerLensesId)

      writer.name("notifyAboutPairExpiration")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.notifyAboutPairExpiration)

      writer.name("buyNewPackAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.buyNewPackAt)

      writer.name("createdDateTime")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createdDateTime)

      writer.name("clientCreatedDateTime")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.clientCreatedDateTime)

      writer.name("lastModifiedDateTime")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.lastModifiedDateTime)

      writer.name("firstNotificationDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstNotificationDate)

      writer.name("secondNotificationDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.secondNotificationDate)

      writer.name("renewPairOfLensesAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.renewPairOfLensesAt)

      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
    }

    /**
     * This order defines the indices selectName returns and must match the when branches in
     * fromJson.
     */
    private val RESPONSE_KEYS = listOf("active", "locked", "clientId", "consumerLensesId", "notifyAboutPairExpiration", "buyNewPackAt", "createdDateTime", "clientCreatedDateTime", "lastModifiedDateTime", "firstNotificationDate", "secondNotificationDate", "renewPairOfLensesAt", "type")
  }
