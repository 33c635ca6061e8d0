/*
 * Converts one fitted-brand object to and from FittedBrand2: a brandId string, a brand object read
 * by NameAdapter, and left-eye and right-eye lists read by ValuePropertyAdapter and
 * PropertyValueAdapter2. FitAdapter calls it once for each entry of fittedBrands.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.operations.UpdateConsumerForOnboardingMutation

object FitBrandAdapter : Adapter<UpdateConsumerForOnboardingMutation.FittedBrand2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateConsumerForOnboardingMutation.FittedBrand2 {
    var brandId: String? = null
    var brand: UpdateConsumerForOnboardingMutation.Brand2? = null
    var leftEye: List<UpdateConsumerForOnboardingMutation.LeftEye2?>? = null
    var rightEye: List<UpdateConsumerForOnboardingMutation.RightEye2?>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> brandId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> brand = NameAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        // The two eye lists use different element adapters and element types (LeftEye2 and
        // RightEye2), so they are not interchangeable. Each list may be null, empty or hold null
        // entries; for example, [null] reads as a one-element list holding null.
        2 -> leftEye = ValuePropertyAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        3 -> rightEye = PropertyValueAdapter2.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return UpdateConsumerForOnboardingMutation.FittedBrand2(
      brandId = brandId,
      brand = brand,
      leftEye = leftEye,
      rightEye = rightEye
    )
  }

  /**
   * Field order here matches RESPONSE_NAMES, and each eye list is written with the same adapter
   * chain that reads it.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateConsumerForOnboardingMutation.FittedBrand2) {
    writer.name("brandId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.brandId)
    writer.name("brand")
    NameAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.brand)
    writer.name("leftEye")
    ValuePropertyAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.leftEye)
    writer.name("rightEye")
    PropertyValueAdapter2.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.rightEye)
  }

  /**
   * Index 2 maps to leftEye and index 3 to rightEye in fromJson, so swapping these entries would
   * swap the eyes.
   */
  private val RESPONSE_NAMES = listOf(
    "brandId",
    "brand",
    "leftEye",
    "rightEye"
  )
}
