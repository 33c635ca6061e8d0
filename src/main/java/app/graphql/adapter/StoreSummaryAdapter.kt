package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery

/**
 * Maps CustomerQuery.Store3, a six-key subset of the store keys with only String fields.
 * StoreDetailAdapter handles the full Store2.
 */
object StoreSummaryAdapter : r3.b_2<CustomerQuery.Store3> {
  /**
   * This order is separate from StoreDetailAdapter's list: "displayName" is 0 here but 2 there, so
   * indices must not be copied between them.
   */
  private val RESPONSE_NAMES = listOf("displayName", "name", "address", "phone", "practicePhone", "workingHours")

  override fun fromJson(reader: v3.f_2, customScalarAdapters: r3.q_2): CustomerQuery.Store3 {
    var displayName: String? = null
    var name: String? = null
    var address: String? = null
    var phone: String? = null
    var practicePhone: String? = null
    var workingHours: String? = null

    // Ends on the first result with no branch. Absent keys leave their field null.
    loop@ while (true) {
      when (reader.R0(RESPONSE_NAMES)) {
        0 -> {
          displayName = r3.d_2.i.fromJson(reader, customScalarAdapters)
        }

        1 -> {
          name = r3.d_2.i.fromJson(reader, customScalarAdapters)
        }

        2 -> {
          address = r3.d_2.i.fromJson(reader, customScalarAdapters)
        }

        3 -> {
          phone = r3.d_2.i.fromJson(reader, customScalarAdapters)
        }

        4 -> {
          practicePhone = r3.d_2.i.fromJson(reader, customScalarAdapters)
        }

        5 -> {
          workingHours = r3.d_2.i.fromJson(reader, customScalarAdapters)
        }

        else -> break@loop
      }
    }

    return CustomerQuery.Store3(
      displayName = displayName,
      name = name,
      address = address,
      phone = phone,
      practicePhone = practicePhone,
      workingHours = workingHours
      )
  }

  override fun toJson(writer: v3.g_2, customScalarAdapters: r3.q_2, value: CustomerQuery.Store3) {
    writer.j0("displayName")
    r3.d_2.i.toJson(writer, customScalarAdapters, value.displayName)
    writer.j0("name")
    r3.d_2.i.toJson(writer, customScalarAdapters, value.name)
    writer.j0("address")
    r3.d_2.i.toJson(writer, customScalarAdapters, value.address)
    writer.j0("phone")
    r3.d_2.i.toJson(writer, customScalarAdapters, value.phone)
    writer.j0("practicePhone")
    r3.d_2.i.toJson(writer, customScalarAdapters, value.practicePhone)
    writer.j0("workingHours")
    r3.d_2.i.toJson(writer, customScalarAdapters, value.workingHours)
  }
}
