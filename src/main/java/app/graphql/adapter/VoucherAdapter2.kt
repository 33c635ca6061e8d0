package app.graphql.adapter

import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2
import app.graphql.operations.CreateOrderMutation

/**
 * Maps CreateOrderMutation.Voucher2. Brands are delegated to BrandsAdapter, and allowedProducts is
 * a list of strings.
 */
object VoucherAdapter2 : b_2<CreateOrderMutation.Voucher2>{

    private val RESPONSE_NAMES = listOf("allowedProducts", "name", "requiresFitting", "type", "value", "title", "description", "voucherType", "brands")

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): CreateOrderMutation.Voucher2 {
        var allowedProducts: List<String?>? = null
        var name: String? = null
        var requiresFitting: Boolean? = null
        var type: String? = null
        // This local value is the voucher's numeric field. In toJson the name refers to the whole
        // voucher instead, so the field is value.value there.
        var value: Int? = null
        var title: String? = null
        var description: String? = null
        // type and voucherType are separate keys stored separately, and neither is derived from
        // the other.
        var voucherType: String? = null
        var brands:  List<CreateOrderMutation.Brand2?>? = null

        // Branch numbers 0..8 follow RESPONSE_NAMES order. Any other result ends the loop and
        // leaves unread fields null.
        loop@ while (true) {
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> allowedProducts = d_2.b(d_2.a(d_2.i)).fromJson(reader, customScalarAdapters)
                1 -> name = d_2.i.fromJson(reader, customScalarAdapters)
                2 -> requiresFitting =  d_2.l.fromJson(reader, customScalarAdapters)
                3 -> type =  d_2.i.fromJson(reader, customScalarAdapters)
                4 -> value =  d_2.k.fromJson(reader, customScalarAdapters)
                5 -> title =  d_2.i.fromJson(reader, customScalarAdapters)
                6 -> description =  d_2.i.fromJson(reader, customScalarAdapters)
                7 -> voucherType =  d_2.i.fromJson(reader, customScalarAdapters)
                8 -> brands =  d_2.b(d_2.a(d_2.b(d_2.d(ProductLabelsAdapter)))).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return CreateOrderMutation.Voucher2(allowedProducts, name, requiresFitting, type, value, title, description, voucherType, brands)
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: CreateOrderMutation.Voucher2) {
        writer.j0("allowedProducts")
        d_2.b(d_2.a(d_2.i)).toJson(writer, customScalarAdapters, value.allowedProducts)
        writer.j0("name")
        d_2.i.toJson(writer, customScalarAdapters, value.name)
        writer.j0("requiresFitting")
        d_2.l.toJson(writer, customScalarAdapters, value.requiresFitting)
        writer.j0("type")
        d_2.i.toJson(writer, customScalarAdapters, value.type)
        // value.value is the Int field, not the voucher itself.
        writer.j0("value")
        d_2.k.toJson(writer, customScalarAdapters, value.value)
        writer.j0("title")
        d_2.i.toJson(writer, customScalarAdapters, value.title)
        writer.j0("description")
        d_2.i.toJson(writer, customScalarAdapters, value.description)
        writer.j0("voucherType")
        d_2.i.toJson(writer, customScalarAdapters, value.voucherType)
        writer.j0("brands")
        d_2.b(d_2.a(d_2.b(d_2.d(ProductLabelsAdapter)))).toJson(writer, customScalarAdapters, value.brands)

    }

}
