package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import com.draledor.acuvue.consumer.type.Specialties
import com.draledor.acuvue.consumer.type.StoreSubType
import com.draledor.acuvue.consumer.type.StoreType
import com.draledor.acuvue.consumer.type.adapter.Specialties_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.StoreSubType_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.StoreType_ResponseAdapter

/**
 * Reads and writes CustomerQuery.Store2 as one flat object of fifteen keys. Every field is
 * nullable, so a response missing any key still produces a Store2.
 */
object StoreDetailAdapter : r3.b_2<CustomerQuery.Store2> {
  /**
   * Each position here is a branch number in fromJson: "id" is 0 and "longitude" is 14. Inserting
   * or reordering a name shifts every later index, so the branches must be renumbered with it.
   */
  private val RESPONSE_NAMES = listOf("id", "name", "displayName", "storeType", "storeSubType", "country", "city", "phone",
    "practicePhone", "workingHours", "address", "code", "specialties", "latitude", "longitude")

  override fun fromJson(reader: v3.f_2, customScalarAdapters: r3.q_2): CustomerQuery.Store2 {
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


    // Loops until reader.R0 gives a number with no branch. Any field not reached by then keeps its
    // initial null.
    loop@ while (true) {
      when (reader.R0(RESPONSE_NAMES)) {
        // Branches 9 to 14 come before 0 to 8. This is harmless because each constant is distinct
        // and the when matches by value, not by position.
        9 -> {
          workingHours = r3.d_2.i.fromJson(reader, customScalarAdapters)
        }

        10 -> {
          address = r3.d_2.i.fromJson(reader, customScalarAdapters)
        }

        11 -> {
          code = r3.d_2.i.fromJson(reader, customScalarAdapters)
        }

        12 -> {
          specialties =
            r3.d_2.b(Specialties_ResponseAdapter).fromJson(reader, customScalarAdapters)
        }

        13 -> {
          latitude = r3.d_2.i.fromJson(reader, customScalarAdapters)
        }

        14 -> {
          longitude = r3.d_2.i.fromJson(reader, customScalarAdapters)
        }

        0 -> {
          id = r3.d_2.m.fromJson(reader, customScalarAdapters)
        }

        1 -> {
          name = r3.d_2.i.fromJson(reader, customScalarAdapters)
        }

        2 -> {
          displayName = r3.d_2.i.fromJson(reader, customScalarAdapters)
        }

        3 -> {
          storeType =
            r3.d_2.b(StoreType_ResponseAdapter).fromJson(reader, customScalarAdapters)
        }

        4 -> {
          storeSubType =
            r3.d_2.b(StoreSubType_ResponseAdapter).fromJson(reader, customScalarAdapters)
        }

        5 -> {
          country = r3.d_2.i.fromJson(reader, customScalarAdapters)
        }

        6 -> {
          city = r3.d_2.i.fromJson(reader, customScalarAdapters)
        }

        7 -> {
          phone = r3.d_2.i.fromJson(reader, customScalarAdapters)
        }

        8 -> {
          practicePhone = r3.d_2.i.fromJson(reader, customScalarAdapters)
        }


        else -> break@loop
      }
    }

    // If a key is read twice, the field keeps the value from the later read.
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
   * Writes keys in RESPONSE_NAMES order, each through the same adapter its fromJson branch uses.
   * Changing a field's adapter on one side only makes reading and writing disagree.
   */
  override fun toJson(writer: v3.g_2, customScalarAdapters: r3.q_2, value: CustomerQuery.Store2) {
    writer.j0("id")
    r3.d_2.m.toJson(writer, customScalarAdapters, value.id)
    writer.j0("name")
    r3.d_2.i.toJson(writer, customScalarAdapters, value.name)
    writer.j0("displayName")
    r3.d_2.i.toJson(writer, customScalarAdapters, value.displayName)
    writer.j0("storeType")
    r3.d_2.b(StoreType_ResponseAdapter).toJson(writer, customScalarAdapters,
      value.storeType)
    writer.j0("storeSubType")
    r3.d_2.b(StoreSubType_ResponseAdapter).toJson(writer, customScalarAdapters,
      value.storeSubType)
    writer.j0("country")
    r3.d_2.i.toJson(writer, customScalarAdapters, value.country)
    writer.j0("city")
    r3.d_2.i.toJson(writer, customScalarAdapters, value.city)
    writer.j0("phone")
    r3.d_2.i.toJson(writer, customScalarAdapters, value.phone)
    writer.j0("practicePhone")
    r3.d_2.i.toJson(writer, customScalarAdapters, value.practicePhone)
    writer.j0("workingHours")
    r3.d_2.i.toJson(writer, customScalarAdapters, value.workingHours)
    writer.j0("address")
    r3.d_2.i.toJson(writer, customScalarAdapters, value.address)
    writer.j0("code")
    r3.d_2.i.toJson(writer, customScalarAdapters, value.code)
    writer.j0("specialties")
    r3.d_2.b(Specialties_ResponseAdapter).toJson(writer, customScalarAdapters,
      value.specialties)
    writer.j0("latitude")
    r3.d_2.i.toJson(writer, customScalarAdapters, value.latitude)
    writer.j0("longitude")
    r3.d_2.i.toJson(writer, customScalarAdapters, value.longitude)
  }
}
