/*
 * Converts the visit feedback query's survey store, imported as Store, between JSON and its Kotlin
 * form: three enum-typed fields decoded by their response adapters and four nullable strings.
 * fromJson gathers whatever names appear, in any order, into locals chosen by their index in
 * RESPONSE_NAMES, then builds Store once selectName reports no more names. toJson writes the seven
 * fields back in list order. Both methods work inside an object the caller has already opened.
 */
package app.graphql.adapter

import app.graphql.operations.VisitFeedbackQuery.SurveyStore as Store
import com.draledor.acuvue.consumer.type.Specialties
import com.draledor.acuvue.consumer.type.StoreSubType
import com.draledor.acuvue.consumer.type.StoreType
import com.draledor.acuvue.consumer.type.adapter.Specialties_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.StoreSubType_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.StoreType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

public object StoreAdapter6 : Adapter<Store> {
  /**
   * selectName returns a name's index in this list, e.g. 4 for workingHours and 6 for specialties,
   * and fromJson branches on those numbers.
   */
  private val RESPONSE_NAMES: List<String> = listOf("storeType", "storeSubType", "displayName",
      "phone", "workingHours", "address", "specialties")

  public const val VERSION: Int = 8

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Store {
    // A field whose key never appears keeps this null, so an empty object decodes to a Store with
    // every property null.
    var _storeType: StoreType? = null
    var _storeSubType: StoreSubType? = null
    var _displayName: String? = null
    var _phone: String? = null
    var _workingHours: String? = null
    var _address: String? = null
    var _specialties: Specialties? = null
    // The else branch is the loop's only exit; it runs when selectName has no further matching
    // name to report.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _storeType = StoreType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        1 -> _storeSubType = StoreSubType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        2 -> _displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> _workingHours = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> _address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // specialties is decoded as a single Specialties value rather than a list, through its
        // response adapter wrapped by nullable().
        6 -> _specialties = Specialties_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Store(
      storeType = _storeType,
      storeSubType = _storeSubType,
      displayName = _displayName,
      phone = _phone,
      workingHours = _workingHours,
      address = _address,
      specialties = _specialties
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Store,
  ) {
    writer.name("storeType")
    StoreType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.storeType)
    writer.name("storeSubType")
    StoreSubType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.storeSubType)
    writer.name("displayName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
    writer.name("phone")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)
    writer.name("workingHours")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.workingHours)
    writer.name("address")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.address)
    writer.name("specialties")
    Specialties_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.specialties)
  }
}
