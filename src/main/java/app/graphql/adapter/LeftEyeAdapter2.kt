package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Both fields are nullable strings. A response lacking either gives null for it rather than
 * failing.
 */
public object LeftEyeAdapter2 : b_2<CustomerQuery.LeftEye> {
  private val RESPONSE_NAMES: List<String> = listOf("value", "property")

  public const val VERSION: Int = 8

  public override fun fromJson(reader: f_2, customScalarAdapters: q_2):
      CustomerQuery.LeftEye {
    var _value: String? = null
    var _property: String? = null
    while (true) {
      // 0 and 1 are positions in RESPONSE_NAMES. Any other result ends the loop.
      when (reader.R0(RESPONSE_NAMES)) {
        0 -> _value = d_2.i.fromJson(reader, customScalarAdapters)
        1 -> _property = d_2.i.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CustomerQuery.LeftEye(
      value = _value,
      property = _property
    )
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    `value`: CustomerQuery.LeftEye,
  ) {
    writer.j0("value")
    d_2.i.toJson(writer, customScalarAdapters, value.value)
    writer.j0("property")
    d_2.i.toJson(writer, customScalarAdapters, value.property)
  }
}
