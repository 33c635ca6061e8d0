/*
 * Maps a store JSON object with fifteen fields to CustomerQuery.Store2 and back. fromJson matches
 * each incoming name against RESPONSE_NAMES and reads its value with that field's adapter. The
 * when branches are laid out from 9 to 14 and then 0 to 8, but when compares values, so the layout
 * has no effect on which branch runs. toJson writes the fifteen names in list order, nulls
 * included. It relies on the caller to open and close the surrounding object.
 */
package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import com.draledor.acuvue.consumer.type.Specialties
import com.draledor.acuvue.consumer.type.StoreSubType
import com.draledor.acuvue.consumer.type.StoreType
import com.draledor.acuvue.consumer.type.adapter.Specialties_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.StoreSubType_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.StoreType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter

object StoreDetailAdapter : Adapter<CustomerQuery.Store2> {
  /**
   * Each index is a branch number in fromJson: id is 0, workingHours 9, longitude 14; the fifteen
   * names match the fifteen branches.
   */
  private val RESPONSE_NAMES = listOf("id", "name", "displayName", "storeType", "storeSubType", "country", "city", "phone",
    "practicePhone", "workingHours", "address", "code", "specialties", "latitude", "longitude")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.Store2 {
    // id is Any? and read with NullableAnyAdapter, while latitude and longitude are Strings, so
    // coordinates arrive as text and are not converted to numbers here.
    var id: kotlin.Any? = null
    var name: String? = null
    var displayName: String? = null
    var storeType: StoreType? = null
    var storeSubType: StoreSubType? = null
    var country: String? = null
    var city: String? = null
    var phone: String? = null
    var practicePhone: String? = null
    var workingHours: String? = null
    var address: String? = null
    var code: String? = null
    var specialties: Specialties? = null
    var latitude: String? = null
    var longitude: String? = null


    // Loops until reader.selectName gives a number with no branch. Any field not reached by then keeps its
    // initial null.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Worked case: for {"code": "A1", "id": 7} selectName gives 11 and then 0, filling code
        // and id; the next call gives no listed index and the loop ends with the other thirteen
        // fields null.
        9 -> {
          workingHours = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }

        10 -> {
          address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }

        11 -> {
          code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }

        12 -> {
          // Specialties_ResponseAdapter sits behind nullable(), so a JSON null for specialties
          // stays null without reaching it; storeType and storeSubType below follow the same
          // pattern.
          specialties =
            Specialties_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        }

        13 -> {
          latitude = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }

        14 -> {
          longitude = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }

        // Branch 0 comes after 14 in the source, yet the name "id" still reaches it, because
        // dispatch goes by the number selectName returns.
        0 -> {
          id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        }

        1 -> {
          name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }

        2 -> {
          displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }

        3 -> {
          storeType =
            StoreType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        }

        4 -> {
          storeSubType =
            StoreSubType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        }

        5 -> {
          country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }

        6 -> {
          city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }

        7 -> {
          phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }

        8 -> {
          practicePhone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }


        else -> break@loop
      }
    }

    // A key repeated in the JSON runs its branch twice, and the later value is the one passed
    // here.
    return CustomerQuery.Store2(
      id = id,
      name = name,
      displayName = displayName,
      storeType = storeType,
      storeSubType = storeSubType,
      country = country,
      city = city,
      phone = phone,
      practicePhone = practicePhone,
      workingHours = workingHours,
      address = address,
      code = code,
      specialties = specialties,
      latitude = latitude,
      longitude = longitude
      )
  }

  /**
   * Unlike the branch layout in fromJson, the writes go in list order 0 to 14, so output names
   * always appear in RESPONSE_NAMES order whatever order they were read in.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQuery.Store2) {
    writer.name("id")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("displayName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
    writer.name("storeType")
    // The adapters for storeType, storeSubType and specialties are wrapped in nullable(), so a
    // null value is written as JSON null rather than passed to them.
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
    Specialties_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
      value.specialties)
    writer.name("latitude")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.latitude)
    writer.name("longitude")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.longitude)
  }
}
