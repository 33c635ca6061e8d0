package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

object LeftEyeAdapter : b_2<CustomerQuery.LeftEye1> {
    override fun fromJson(reader: f_2, customScalarAdapters: q_2): CustomerQuery.LeftEye1 {
      var value: String? = null
      var property: String? = null
      while (true) {
        // 0 is value and 1 is property, following RESPONSE_KEYS. Either stays null if absent.
        when (reader.R0(RESPONSE_KEYS)) {
          0 -> value = d_2.i.fromJson(reader, customScalarAdapters)
          1 -> property = d_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CustomerQuery.LeftEye1(
        value = value,
        property = property
      )
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: q_2,
        value: CustomerQuery.LeftEye1,
    ) {
      // Here value is the whole LeftEye1, so value.value is its String field.
      writer.j0("value")
      d_2.i.toJson(writer, customScalarAdapters, value.value)

      writer.j0("property")
      d_2.i.toJson(writer, customScalarAdapters, value.property)
    }

    private val RESPONSE_KEYS = listOf("value", "property")
  }
