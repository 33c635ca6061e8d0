package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

object VoucherAdapter5 : b_2<CustomerQuery.Voucher> {
    override fun fromJson(reader: f_2, customScalarAdapters: q_2): CustomerQuery.Voucher {
      var name: String? = null
      var type: String? = null
      var voucherType: String? = null
      var value: Int? = null
      var brand: String? = null
      // brands may itself be null, and so may each element, as the List<Brand2?>? type allows.
      var brands: List<CustomerQuery.Brand2?>? = null
      while (true) {
        // Indices 0–5 follow RESPONSE_KEYS. Index 3 is the Int value and 5 is the nested brands
        // list. The rest are strings, so a mix-up between them fails silently.
        when (reader.R0(RESPONSE_KEYS)) {
          0 -> name = d_2.i.fromJson(reader, customScalarAdapters)
          1 -> type = d_2.i.fromJson(reader, customScalarAdapters)
          2 -> voucherType = d_2.i.fromJson(reader, customScalarAdapters)
          3 -> value = d_2.k.fromJson(reader, customScalarAdapters)
          4 -> brand = d_2.i.fromJson(reader, customScalarAdapters)
          5 -> brands = d_2.b(d_2.a(d_2.b(d_2.d(Brand2Adapter, false)))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CustomerQuery.Voucher(
        name = name,
        type = type,
        voucherType = voucherType,
        value = value,
        brand = brand,
        brands = brands
      )
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: q_2,
        value: CustomerQuery.Voucher,
    ) {
      // In toJson, value is the whole voucher and value.value is its Int field. Fields go out in
      // RESPONSE_KEYS order.
      writer.j0("name")
      d_2.i.toJson(writer, customScalarAdapters, value.name)

      writer.j0("type")
      d_2.i.toJson(writer, customScalarAdapters, value.type)

      writer.j0("voucherType")
      d_2.i.toJson(writer, customScalarAdapters, value.voucherType)

      writer.j0("value")
      d_2.k.toJson(writer, customScalarAdapters, value.value)

      writer.j0("brand")
      d_2.i.toJson(writer, customScalarAdapters, value.brand)

      writer.j0("brands")
      d_2.b(d_2.a(d_2.b(d_2.d(Brand2Adapter, false)))).toJson(writer, customScalarAdapters, value.brands)
    }

    private val RESPONSE_KEYS = listOf("name", "type", "voucherType", "value", "brand", "brands")
  }
