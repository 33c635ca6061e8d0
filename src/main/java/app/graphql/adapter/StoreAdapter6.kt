package app.graphql.adapter

import app.graphql.operations.VisitFeedbackQuery.SurveyStore as Store
import com.draledor.acuvue.consumer.type.Specialties
import com.draledor.acuvue.consumer.type.StoreSubType
import com.draledor.acuvue.consumer.type.StoreType
import com.draledor.acuvue.consumer.type.adapter.Specialties_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.StoreSubType_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.StoreType_ResponseAdapter
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * storeType, storeSubType and specialties are read through their own response adapters. The other
 * four fields are plain nullable strings.
 */
public object StoreAdapter6 : b_2<Store> {
  /**
   * fromJson branch numbers 0 to 6 are positions in this list, so an insert or reorder needs the
   * branches renumbered too.
   */
  private val RESPONSE_NAMES: List<String> = listOf("storeType", "storeSubType", "displayName",
      "phone", "workingHours", "address", "specialties")

  public const val VERSION: Int = 8

  public override fun fromJson(reader: f_2, customScalarAdapters: q_2):
      Store {
    var _storeType: StoreType? = null
    var _storeSubType: StoreSubType? = null
    var _displayName: String? = null
    var _phone: String? = null
    var _workingHours: String? = null
    var _address: String? = null
    var _specialties: Specialties? = null
    // The loop ends on any result outside 0 to 6. Absent fields stay null, and a repeated one
    // keeps its last value.
    while (true) {
      when (reader.R0(RESPONSE_NAMES)) {
        0 -> _storeType = d_2.b(StoreType_ResponseAdapter).fromJson(reader, customScalarAdapters)
        1 -> _storeSubType = d_2.b(StoreSubType_ResponseAdapter).fromJson(reader, customScalarAdapters)
        2 -> _displayName = d_2.i.fromJson(reader, customScalarAdapters)
        3 -> _phone = d_2.i.fromJson(reader, customScalarAdapters)
        4 -> _workingHours = d_2.i.fromJson(reader, customScalarAdapters)
        5 -> _address = d_2.i.fromJson(reader, customScalarAdapters)
        6 -> _specialties = d_2.b(Specialties_ResponseAdapter).fromJson(reader, customScalarAdapters)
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

  /**
   * Emits all seven fields in RESPONSE_NAMES order, null values included, using the same adapter
   * per field as fromJson.
   */
  public override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    `value`: Store,
  ) {
    writer.j0("storeType")
    d_2.b(StoreType_ResponseAdapter).toJson(writer, customScalarAdapters, value.storeType)
    writer.j0("storeSubType")
    d_2.b(StoreSubType_ResponseAdapter).toJson(writer, customScalarAdapters, value.storeSubType)
    writer.j0("displayName")
    d_2.i.toJson(writer, customScalarAdapters, value.displayName)
    writer.j0("phone")
    d_2.i.toJson(writer, customScalarAdapters, value.phone)
    writer.j0("workingHours")
    d_2.i.toJson(writer, customScalarAdapters, value.workingHours)
    writer.j0("address")
    d_2.i.toJson(writer, customScalarAdapters, value.address)
    writer.j0("specialties")
    d_2.b(Specialties_ResponseAdapter).toJson(writer, customScalarAdapters, value.specialties)
  }
}
