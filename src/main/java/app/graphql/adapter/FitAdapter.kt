/*
 * Converts one fitting object of UpdateConsumerForOnboardingMutation to and from Fitting2. It
 * combines four scalar fields, a fitType handled by FitType_ResponseAdapter, and three nested
 * values. fittedBrands goes to FitBrandAdapter as a nullable list of nullable objects, and the
 * other two nested values go to RatingAdapter and StoreAdapter. Each nested adapter is wrapped in
 * obj(), so those adapters see only the fields inside their braces.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.draledor.acuvue.consumer.type.FitType
import com.draledor.acuvue.consumer.type.adapter.FitType_ResponseAdapter
import app.graphql.operations.UpdateConsumerForOnboardingMutation

object FitAdapter : Adapter<UpdateConsumerForOnboardingMutation.Fitting2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateConsumerForOnboardingMutation.Fitting2 {
    // id, appointmentId and createdDateTime are typed Any? and filled by NullableAnyAdapter, so
    // callers receive whatever JSON value arrived, such as a string or number, without conversion.
    var id: Any? = null
    var isAutoFitted: Boolean? = null
    var appointmentId: Any? = null
    var createdDateTime: Any? = null
    var fitType: FitType? = null
    var fittedBrands: List<UpdateConsumerForOnboardingMutation.FittedBrand2?>? = null
    var salesforceStoreInfo: UpdateConsumerForOnboardingMutation.SalesforceStoreInfo? = null
    var store: UpdateConsumerForOnboardingMutation.Store2? = null

    while (true) {
      // Keys are matched by name, so their order in the response is irrelevant. A response holding
      // only "isAutoFitted": true and "store": null gets indexes 1 and then 7, leaving six fields
      // null. Results outside 0..7 stop the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        1 -> isAutoFitted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> appointmentId = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        3 -> createdDateTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        4 -> fitType = FitType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        5 -> fittedBrands = FitBrandAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        // Unlike fittedBrands, this is a single nullable object rather than a list; a JSON null
        // gives null without RatingAdapter being called.
        6 -> salesforceStoreInfo = RatingAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        7 -> store = StoreAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return UpdateConsumerForOnboardingMutation.Fitting2(
      id = id,
      isAutoFitted = isAutoFitted,
      appointmentId = appointmentId,
      createdDateTime = createdDateTime,
      fitType = fitType,
      fittedBrands = fittedBrands,
      salesforceStoreInfo = salesforceStoreInfo,
      store = store
    )
  }

  /**
   * Every key is written in the same order as RESPONSE_NAMES, and each nested adapter is wrapped
   * exactly as on the read side, so the output has the shape fromJson expects.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateConsumerForOnboardingMutation.Fitting2) {
    writer.name("id")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("isAutoFitted")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAutoFitted)
    writer.name("appointmentId")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.appointmentId)
    writer.name("createdDateTime")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createdDateTime)
    writer.name("fitType")
    FitType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.fitType)
    writer.name("fittedBrands")
    FitBrandAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.fittedBrands)
    writer.name("salesforceStoreInfo")
    RatingAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.salesforceStoreInfo)
    writer.name("store")
    StoreAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.store)
  }

  private val RESPONSE_NAMES = listOf(
    "id",
    "isAutoFitted",
    "appointmentId",
    "createdDateTime",
    "fitType",
    "fittedBrands",
    "salesforceStoreInfo",
    "store"
  )
}
