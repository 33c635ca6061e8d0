package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

object LabelAdapter4 : b_2<CustomerQuery.Label> {
    override fun fromJson(reader: f_2, customScalarAdapters: q_2): CustomerQuery.Label {
      var name: String? = null
      var labelEndDate: String? = null
      var labelStartDate: String? = null
      while (true) {
        // Branch numbers follow the order of RESPONSE_KEYS. Reordering that list without
        // renumbering would put values into the wrong fields. Fields not seen before the loop ends
        // stay null.
        when (reader.R0(RESPONSE_KEYS)) {
          0 -> name = d_2.i.fromJson(reader, customScalarAdapters)
          1 -> labelEndDate = d_2.i.fromJson(reader, customScalarAdapters)
          2 -> labelStartDate = d_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CustomerQuery.Label(
        name = name,
        labelEndDate = labelEndDate,
        labelStartDate = labelStartDate
      )
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: q_2,
        value: CustomerQuery.Label,
    ) {
      // Every field goes to the writer in RESPONSE_KEYS order with no null check, so null values
      // are passed through as well.
      writer.j0("name")
      d_2.i.toJson(writer, customScalarAdapters, value.name)

      writer.j0("labelEndDate")
      d_2.i.toJson(writer, customScalarAdapters, value.labelEndDate)

      writer.j0("labelStartDate")
      d_2.i.toJson(writer, customScalarAdapters, value.labelStartDate)
    }

    private val RESPONSE_KEYS = listOf("name", "labelEndDate", "labelStartDate")
  }
