/*
 * Converts an available voucher between JSON and AvailableVoucher, a flat record of twenty-nine
 * nullable fields. Scalars go through the nullable string, int, boolean and untyped adapters. The
 * three nested fields compose ProductAdapter, PackProductAdapter and MatchAmountAdapter with
 * obj(), nullable() and list(), with one wrapper for each layer of the JSON shape. fromJson walks
 * the keys of an object that is already open and uses each key's index in RESPONSE_NAMES to pick
 * its variable. toJson writes all twenty-nine keys back in the same order.
 */
package app.graphql.adapter

import app.graphql.operations.AvailableVouchersByOrderQuery.AvailableVoucher
import app.graphql.operations.AvailableVouchersByOrderQuery.RequiredToApply as PackProduct
import app.graphql.operations.AvailableVouchersByOrderQuery.Brand2 as Product
import app.graphql.operations.AvailableVouchersByOrderQuery.Rules2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object VoucherAdapter : Adapter<AvailableVoucher> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableVoucher {
        // Every variable starts as null, so any key missing from the response reaches the model as
        // null. A repeated key keeps its last value.
        var additionalProperties: kotlin.Any? = null
        var allowedProducts: List<String?>? = null
        var available: Boolean? = null
        var behaveAsRegularVoucher: String? = null
        var brand: String? = null
        // Product is AvailableVouchersByOrderQuery.Brand2 under an import alias. Likewise,
        // PackProduct below is the alias of RequiredToApply.
        var brands: List<Product?>? = null
        var color: String? = null
        var count: Int? = null
        var createdAt: String? = null
        var description: String? = null
        // endDate and startDate, like additionalProperties, use NullableAnyAdapter. It stores the
        // decoded JSON value with no date parsing, so consumers must inspect its runtime type.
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
        var value: Int? = null
        var voucherType: String? = null

        while (true) {
            // selectName returns the key's position in RESPONSE_NAMES, from 0 to 28; for example,
            // "rules" is 19. Any other result leaves the loop, after which the model is built.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> additionalProperties = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                // list().nullable() accepts a JSON array or null, and the inner
                // NullableStringAdapter allows null elements. So ["a", null] yields a two-element
                // list whose second entry is null, while a JSON null yields a null list.
                1 -> allowedProducts = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                2 -> available = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> behaveAsRegularVoucher = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> brand = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Read the chain from the inside out: obj() opens and closes each element object
                // around ProductAdapter, nullable() admits null elements, list() reads the array,
                // and the outer nullable() admits a null array. For [{...}, null], the result
                // holds one Product and one null.
                5 -> brands = ProductAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                6 -> color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                8 -> createdAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                10 -> endDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                11 -> externalLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                12 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                13 -> image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                14 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                15 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                16 -> packSize = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // Uses the same four-layer chain as brands, with PackProductAdapter handling each
                // element.
                17 -> requiredToApply = PackProductAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                18 -> requiresFitting = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                // rules is declared as a single Rules2?, while brands is a List<Product?>?. Its
                // chain therefore lacks the outer list().nullable() layers.
                19 -> rules = MatchAmountAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                20 -> showOnPointsScale = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                21 -> startDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                22 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                23 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                24 -> totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                25 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                26 -> updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                27 -> value = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                28 -> voucherType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Arguments are passed by name, so their order here does not need to follow
        // RESPONSE_NAMES.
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
     * Writes every key, null or not, in RESPONSE_NAMES order. Each value goes through the same
     * adapter or chain that fromJson uses for that key, so both directions agree on the JSON
     * shape. The enclosing object must already be open on writer.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailableVoucher) {
        writer.name("additionalProperties")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.additionalProperties)
        writer.name("allowedProducts")
        NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.allowedProducts)
        writer.name("available")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.available)
        writer.name("behaveAsRegularVoucher")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.behaveAsRegularVoucher)
        writer.name("brand")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.brand)
        writer.name("brands")
        // Because this is the reading chain in reverse, a null list writes a JSON null and null
        // elements write null array entries.
        ProductAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.brands)
        writer.name("color")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)
        writer.name("count")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
        writer.name("createdAt")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("endDate")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endDate)
        writer.name("externalLink")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.externalLink)
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("image")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)
        writer.name("imageUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("packSize")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.packSize)
        writer.name("requiredToApply")
        PackProductAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.requiredToApply)
        writer.name("requiresFitting")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.requiresFitting)
        writer.name("rules")
        MatchAmountAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.rules)
        writer.name("showOnPointsScale")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showOnPointsScale)
        writer.name("startDate")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.startDate)
        writer.name("status")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("totalCount")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
        writer.name("type")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("updatedAt")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
        writer.name("value")
        // value here is the AvailableVoucher parameter, so value.value is that model's integer
        // value field.
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("voucherType")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.voucherType)
    }

    /**
     * Each name's position is a fixed index used by the branches in fromJson. Adding or removing a
     * name anywhere except the end renumbers every later branch, and toJson's key strings must
     * stay identical to these.
     */
    private val RESPONSE_NAMES: List<String> = listOf("additionalProperties", "allowedProducts", "available",
        "behaveAsRegularVoucher", "brand", "brands", "color", "count", "createdAt", "description", "endDate",
        "externalLink", "id", "image", "imageUrl", "name", "packSize", "requiredToApply", "requiresFitting",
        "rules", "showOnPointsScale", "startDate", "status", "title", "totalCount", "type", "updatedAt", "value",
        "voucherType")
}
