package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Maps CustomerQuery.LeftEye2, which has two nullable strings. "value" is index 0 and "property"
 * is index 1, matching the branches below.
 */
object PropertyValueAdapter5 : b_2<CustomerQuery.LeftEye2> {
  override fun fromJson(reader: f_2, customScalarAdapters: q_2):
      CustomerQuery.LeftEye2 {
    var _value: String? = null
    var _property: String? = null
    loop@ while (true) {
      when (reader.R0(RESPONSE_NAMES)) {
        0 -> _value = d_2.i.fromJson(reader, customScalarAdapters)
        1 -> _property = d_2.i.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return CustomerQuery.LeftEye2(
      value = _value,
      property = _property
    )
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    `value`: CustomerQuery.LeftEye2
  ) {
    // Before the dot, `value` is the parameter. After it, `value` is the LeftEye2 field.
    writer.j0("value")
    d_2.i.toJson(writer, customScalarAdapters, value.value)
    writer.j0("property")
    d_2.i.toJson(writer, customScalarAdapters, value.property)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    "value",
    "property"
  )
}
