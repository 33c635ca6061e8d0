package app.graphql.adapter

import app.graphql.operations.AvailableVouchersByOrderQuery.AvailableVoucher
import app.graphql.operations.AvailableVouchersByOrderQuery.RequiredToApply as PackProduct
import app.graphql.operations.AvailableVouchersByOrderQuery.Brand2 as Product
import app.graphql.operations.AvailableVouchersByOrderQuery.Rules2
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Adapter for AvailableVoucher across 29 keys, indexes 0 to 28. Keys that never appear leave their
 * field null. Nested objects go through ProductAdapter, PackProductAdapter and MatchAmountAdapter.
 */
object VoucherAdapter : b_2<AvailableVoucher> {
    override fun fromJson(reader: f_2, customScalarAdapters: q_2): AvailableVoucher {
        // Each local holds the last value seen for its key, so a repeated key overwrites the
        // earlier one.
        var additionalProperties: kotlin.Any? = null
        var allowedProducts: List<String?>? = null
        var available: Boolean? = null
        var behaveAsRegularVoucher: String? = null
        var brand: String? = null
        var brands: List<Product?>? = null
        var color: String? = null
        var count: Int? = null
        var createdAt: String? = null
        var description: String? = null
        var endDate: kotlin.Any? = null
        var externalLink: String? = null
        var id: String? = null
        var image: String? = null
        var imageUrl: String? = null
        var name: String? = null
        var packSize: Int? = null
        var requiredToApply: List<PackProduct?>? = null
        var requiresFitting: Boolean? = null
        var rules: Rules2? = null
        var showOnPointsScale: Boolean? = null
        var startDate: kotlin.Any? = null
        var status: String? = null
        var title: String? = null
        var totalCount: Int? = null
        var type: String? = null
        var updatedAt: String? = null
        // This local is the voucher's "value" field, index 27.
        var value: Int? = null
        var voucherType: String? = null

        while (true) {
            // Branch numbers are positions in RESPONSE_NAMES, which is alphabetical: 5 is
            // "brands", 17 is "requiredToApply", 19 is "rules". Inserting a name shifts every
            // later index, so all branches after it must be renumbered. Any index past 28 ends the
            // loop.
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> additionalProperties = d_2.m.fromJson(reader, customScalarAdapters)
                1 -> allowedProducts = d_2.b(d_2.a(d_2.i)).fromJson(reader, customScalarAdapters)
                2 -> available = d_2.l.fromJson(reader, customScalarAdapters)
                3 -> behaveAsRegularVoucher = d_2.i.fromJson(reader, customScalarAdapters)
                4 -> brand = d_2.i.fromJson(reader, customScalarAdapters)
                // brands and requiredToApply use the same chain shape around their element
                // adapter. Each must match the chain used for the same key in toJson.
                5 -> brands = d_2.b(d_2.a(d_2.b(d_2.d(ProductAdapter, false, 1, null)))).fromJson(reader, customScalarAdapters)
                6 -> color = d_2.i.fromJson(reader, customScalarAdapters)
                7 -> count = d_2.k.fromJson(reader, customScalarAdapters)
                8 -> createdAt = d_2.i.fromJson(reader, customScalarAdapters)
                9 -> description = d_2.i.fromJson(reader, customScalarAdapters)
                10 -> endDate = d_2.m.fromJson(reader, customScalarAdapters)
                11 -> externalLink = d_2.i.fromJson(reader, customScalarAdapters)
                12 -> id = d_2.i.fromJson(reader, customScalarAdapters)
                13 -> image = d_2.i.fromJson(reader, customScalarAdapters)
                14 -> imageUrl = d_2.i.fromJson(reader, customScalarAdapters)
                15 -> name = d_2.i.fromJson(reader, customScalarAdapters)
                16 -> packSize = d_2.k.fromJson(reader, customScalarAdapters)
                17 -> requiredToApply = d_2.b(d_2.a(d_2.b(d_2.d(PackProductAdapter, false, 1, null)))).fromJson(reader, customScalarAdapters)
                18 -> requiresFitting = d_2.l.fromJson(reader, customScalarAdapters)
                // rules is declared as a single Rules2?, while brands is a List<Product?>?. Its
                // chain therefore lacks the outer d_2.b(d_2.a(...)) layers.
                19 -> rules = d_2.b(d_2.d(MatchAmountAdapter, false, 1, null)).fromJson(reader, customScalarAdapters)
                20 -> showOnPointsScale = d_2.l.fromJson(reader, customScalarAdapters)
                21 -> startDate = d_2.m.fromJson(reader, customScalarAdapters)
                22 -> status = d_2.i.fromJson(reader, customScalarAdapters)
                23 -> title = d_2.i.fromJson(reader, customScalarAdapters)
                24 -> totalCount = d_2.k.fromJson(reader, customScalarAdapters)
                25 -> type = d_2.i.fromJson(reader, customScalarAdapters)
                26 -> updatedAt = d_2.i.fromJson(reader, customScalarAdapters)
                27 -> value = d_2.k.fromJson(reader, customScalarAdapters)
                28 -> voucherType = d_2.i.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return AvailableVoucher(
          additionalProperties = additionalProperties,
          allowedProducts = allowedProducts,
          available = available,
          behaveAsRegularVoucher = behaveAsRegularVoucher,
          brand = brand,
          brands = brands,
          color = color,
          count = count,
          createdAt = createdAt,
          description = description,
          endDate = endDate,
          externalLink = externalLink,
          id = id,
          image = image,
          imageUrl = imageUrl,
          name = name,
          packSize = packSize,
          requiredToApply = requiredToApply,
          requiresFitting = requiresFitting,
          rules = rules,
          showOnPointsScale = showOnPointsScale,
          startDate = startDate,
          status = status,
          title = title,
          totalCount = totalCount,
          type = type,
          updatedAt = updatedAt,
          value = value,
          voucherType = voucherType
        )
    }

    /**
     * Writes all 29 keys on each call, in RESPONSE_NAMES order. Below, value.value is the
     * voucher's Int field, read from the parameter named value.
     */
    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: AvailableVoucher) {
        writer.j0("additionalProperties")
        d_2.m.toJson(writer, customScalarAdapters, value.additionalProperties)
        writer.j0("allowedProducts")
        d_2.b(d_2.a(d_2.i)).toJson(writer, customScalarAdapters, value.allowedProducts)
        writer.j0("available")
        d_2.l.toJson(writer, customScalarAdapters, value.available)
        writer.j0("behaveAsRegularVoucher")
        d_2.i.toJson(writer, customScalarAdapters, value.behaveAsRegularVoucher)
        writer.j0("brand")
        d_2.i.toJson(writer, customScalarAdapters, value.brand)
        writer.j0("brands")
        d_2.b(d_2.a(d_2.b(d_2.d(ProductAdapter, false, 1, null)))).toJson(writer, customScalarAdapters, value.brands)
        writer.j0("color")
        d_2.i.toJson(writer, customScalarAdapters, value.color)
        writer.j0("count")
        d_2.k.toJson(writer, customScalarAdapters, value.count)
        writer.j0("createdAt")
        d_2.i.toJson(writer, customScalarAdapters, value.createdAt)
        writer.j0("description")
        d_2.i.toJson(writer, customScalarAdapters, value.description)
        writer.j0("endDate")
        d_2.m.toJson(writer, customScalarAdapters, value.endDate)
        writer.j0("externalLink")
        d_2.i.toJson(writer, customScalarAdapters, value.externalLink)
        writer.j0("id")
        d_2.i.toJson(writer, customScalarAdapters, value.id)
        writer.j0("image")
        d_2.i.toJson(writer, customScalarAdapters, value.image)
        writer.j0("imageUrl")
        d_2.i.toJson(writer, customScalarAdapters, value.imageUrl)
        writer.j0("name")
        d_2.i.toJson(writer, customScalarAdapters, value.name)
        writer.j0("packSize")
        d_2.k.toJson(writer, customScalarAdapters, value.packSize)
        writer.j0("requiredToApply")
        d_2.b(d_2.a(d_2.b(d_2.d(PackProductAdapter, false, 1, null)))).toJson(writer, customScalarAdapters, value.requiredToApply)
        writer.j0("requiresFitting")
        d_2.l.toJson(writer, customScalarAdapters, value.requiresFitting)
        writer.j0("rules")
        d_2.b(d_2.d(MatchAmountAdapter, false, 1, null)).toJson(writer, customScalarAdapters, value.rules)
        writer.j0("showOnPointsScale")
        d_2.l.toJson(writer, customScalarAdapters, value.showOnPointsScale)
        writer.j0("startDate")
        d_2.m.toJson(writer, customScalarAdapters, value.startDate)
        writer.j0("status")
        d_2.i.toJson(writer, customScalarAdapters, value.status)
        writer.j0("title")
        d_2.i.toJson(writer, customScalarAdapters, value.title)
        writer.j0("totalCount")
        d_2.k.toJson(writer, customScalarAdapters, value.totalCount)
        writer.j0("type")
        d_2.i.toJson(writer, customScalarAdapters, value.type)
        writer.j0("updatedAt")
        d_2.i.toJson(writer, customScalarAdapters, value.updatedAt)
        writer.j0("value")
        d_2.k.toJson(writer, customScalarAdapters, value.value)
        writer.j0("voucherType")
        d_2.i.toJson(writer, customScalarAdapters, value.voucherType)
    }

    /**
     * The branch numbers in fromJson depend on this order, so the two must change together.
     */
    private val RESPONSE_NAMES: List<String> = listOf("additionalProperties", "allowedProducts", "available",
        "behaveAsRegularVoucher", "brand", "brands", "color", "count", "createdAt", "description", "endDate",
        "externalLink", "id", "image", "imageUrl", "name", "packSize", "requiredToApply", "requiresFitting",
        "rules", "showOnPointsScale", "startDate", "status", "title", "totalCount", "type", "updatedAt", "value",
        "voucherType")
}
