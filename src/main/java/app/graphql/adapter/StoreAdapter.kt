/*
 * Converts the Store2 record returned by the onboarding update mutation between JSON and Kotlin.
 * fromJson collects fifteen nullable fields as their names arrive: identity, names, type and
 * subtype enums, contact data, address, code, specialties and coordinates. It builds the record
 * once the reader reports no further listed name. toJson writes all fifteen keys back in
 * RESPONSE_NAMES order. Enum-typed fields go through the response adapters for StoreType,
 * StoreSubType and Specialties, each wrapped by nullable().
 */
package app.graphql.adapter

import app.graphql.operations.UpdateConsumerForOnboardingMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.draledor.acuvue.consumer.type.Specialties
import com.draledor.acuvue.consumer.type.StoreSubType
import com.draledor.acuvue.consumer.type.StoreType
import com.draledor.acuvue.consumer.type.adapter.Specialties_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.StoreSubType_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.StoreType_ResponseAdapter

object StoreAdapter: Adapter<UpdateConsumerForOnboardingMutation.Store2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateConsumerForOnboardingMutation.Store2 {
    // Typed Any? and read by NullableAnyAdapter, so id keeps the raw JSON value without conversion
    // to a fixed type.
    var _id: Any? = null
    var _name: String? = null
    var _displayName: String? = null
    // Only storeType, storeSubType and specialties hold enum types; the other text fields,
    // latitude and longitude included, are read as strings.
    var _storeType: StoreType? = null
    var _storeSubType: StoreSubType? = null
    var _country: String? = null
    var _city: String? = null
    var _phone: String? = null
    var _practicePhone: String? = null
    var _workingHours: String? = null
    var _address: String? = null
    var _code: String? = null
    var _specialties: Specialties? = null
    // Coordinates stay strings here, so code that needs numbers has to parse them itself.
    var _latitude: String? = null
    var _longitude: String? = null
    while(true) {
      // Indices 0 to 14 match RESPONSE_NAMES by position. For example, a "city" key gives index 6
      // and fills _city. Moving a name in that list without moving its branch would put values
      // into the wrong fields.
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // nullable() lets a JSON null through as null before the enum adapter runs; other values
        // are mapped by StoreType_ResponseAdapter.
        3 -> _storeType = StoreType_ResponseAdapter.nullable().fromJson(reader,
            customScalarAdapters)
        // Same pattern as storeType, using the subtype's own response adapter.
        4 -> _storeSubType = StoreSubType_ResponseAdapter.nullable().fromJson(reader,
            customScalarAdapters)
        5 -> _country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        7 -> _phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        8 -> _practicePhone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        9 -> _workingHours = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        10 -> _address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        11 -> _code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Specialties is read as a single enum value, not a list, through its response adapter.
        12 -> _specialties = Specialties_ResponseAdapter.nullable().fromJson(reader,
            customScalarAdapters)
        13 -> _latitude = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        14 -> _longitude = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing key gives a null argument. All fifteen arguments are passed by name, so their
    // order here does not have to match RESPONSE_NAMES.
    return UpdateConsumerForOnboardingMutation.Store2(
        id = _id,
        name = _name,
        displayName = _displayName,
        storeType = _storeType,
        storeSubType = _storeSubType,
        country = _country,
        city = _city,
        phone = _phone,
        practicePhone = _practicePhone,
        workingHours = _workingHours,
        address = _address,
        code = _code,
        specialties = _specialties,
        latitude = _latitude,
        longitude = _longitude
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateConsumerForOnboardingMutation.Store2
  ) {
    // Every key is written, null or not, so the output always has fifteen keys whichever of them
    // the input had. No braces are written, so the caller must open and close the object.
    writer.name("id")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("displayName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
    writer.name("storeType")
    // Turns the enum back into its JSON form with the same adapter used for reading, so a value
    // written here reads back to the same enum.
    StoreType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
        value.storeType)
    writer.name("storeSubType")
    StoreSubType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
        value.storeSubType)
    writer.name("country")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)
    writer.name("city")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
    writer.name("phone")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)
    writer.name("practicePhone")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.practicePhone)
    writer.name("workingHours")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.workingHours)
    writer.name("address")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.address)
    writer.name("code")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
    writer.name("specialties")
    // Writes JSON null when specialties is null, through the nullable() wrapper.
    Specialties_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
        value.specialties)
    writer.name("latitude")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.latitude)
    writer.name("longitude")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.longitude)
  }

  /**
   * Fifteen names. Each position is the branch number in fromJson, so a new field means adding its
   * name here and its branch at the same index.
   */
  private val RESPONSE_NAMES: List<String> = listOf("id", "name", "displayName", "storeType",
      "storeSubType", "country", "city", "phone", "practicePhone", "workingHours", "address", "code",
      "specialties", "latitude", "longitude")
}
