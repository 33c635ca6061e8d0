/*
 * Converts CustomerQuery.VoucherByAuthId, a voucher record of twenty-one nullable fields, to and
 * from JSON. fromJson keeps one local per field and fills it each time selectName reports a known
 * key. It builds the record only when the object has no more keys, so input key order does not
 * matter and any omitted key stays null. Nested values go through list, nullable and obj wrappers
 * around other adapters, and the two date fields use the untyped Any adapter. toJson writes all
 * twenty-one keys in RESPONSE_NAMES order, without the enclosing braces.
 */
package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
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

object VoucherByAuthIdAdapter : Adapter<CustomerQuery.VoucherByAuthId> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CustomerQuery.VoucherByAuthId {
    var _allowedProducts: List<String?>? = null
    var _brand: String? = null
    var _brands: List<CustomerQuery.Brand1?>? = null
    var _color: String? = null
    var _count: Int? = null
    var _createdAt: String? = null
    var _description: String? = null
    // endDate and startDate are typed Any?, so each keeps whatever JSON shape was read: a string
    // stays a String and an object becomes a Map. Callers must check the type before use.
    var _endDate: Any? = null
    var _externalLink: String? = null
    var _image: String? = null
    var _imageUrl: String? = null
    var _name: String? = null
    var _packSize: Int? = null
    var _requiresFitting: Boolean? = null
    var _rules: CustomerQuery.Rules? = null
    var _startDate: Any? = null
    var _title: String? = null
    var _totalCount: Int? = null
    var _type: String? = null
    var _value: Int? = null
    var _voucherType: String? = null
    // The when indices 0 to 20 follow RESPONSE_NAMES position by position. Inserting a name in the
    // middle of that list shifts every later index, so the branches and the constructor arguments
    // need the same change. A key that appears twice keeps its last value.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // allowedProducts reads as a nullable array of nullable strings. ["a", null] gives a
        // two-element list whose second element is null, and a JSON null gives a null list rather
        // than an empty one.
        0 -> _allowedProducts = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        1 -> _brand = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // brands uses the same nesting as allowedProducts, but each non-null element is an object
        // read by Brand1Adapter inside obj(false), which consumes that element's braces.
        2 -> _brands = Brand1Adapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        3 -> _color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> _count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        5 -> _createdAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // NullableAnyAdapter consumes the whole value, nested arrays and objects included, so the
        // reader is left at the next key.
        7 -> _endDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        8 -> _externalLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        9 -> _image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        10 -> _imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        11 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        12 -> _packSize = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        13 -> _requiresFitting = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        // rules is a single nested object rather than a list, so it has only one nullable wrapper;
        // a JSON null yields null without calling RulesAdapter.
        14 -> _rules = RulesAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        15 -> _startDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        16 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        17 -> _totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        18 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        19 -> _value = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        20 -> _voucherType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return CustomerQuery.VoucherByAuthId(
      allowedProducts = _allowedProducts,
      brand = _brand,
      brands = _brands,
      color = _color,
      count = _count,
      createdAt = _createdAt,
      description = _description,
      endDate = _endDate,
      externalLink = _externalLink,
      image = _image,
      imageUrl = _imageUrl,
      name = _name,
      packSize = _packSize,
      requiresFitting = _requiresFitting,
      rules = _rules,
      startDate = _startDate,
      title = _title,
      totalCount = _totalCount,
      type = _type,
      value = _value,
      voucherType = _voucherType
    )
  }

  /**
   * Each key is written just before its value, and every key is written whether or not its field
   * is null. The output therefore always contains all twenty-one keys.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CustomerQuery.VoucherByAuthId
  ) {
    writer.name("allowedProducts")
    NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.allowedProducts)
    writer.name("brand")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.brand)
    writer.name("brands")
    Brand1Adapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.brands)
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
    writer.name("image")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)
    writer.name("imageUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("packSize")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.packSize)
    writer.name("requiresFitting")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.requiresFitting)
    writer.name("rules")
    RulesAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.rules)
    writer.name("startDate")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.startDate)
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("totalCount")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    writer.name("type")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("value")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.`value`)
    writer.name("voucherType")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.voucherType)
  }

  /**
   * Each name's position here is the index that the when branches in fromJson test, from
   * allowedProducts at 0 to voucherType at 20. toJson repeats the names as literals, so a renamed
   * key must change in both places.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "allowedProducts",
    "brand",
    "brands",
    "color",
    "count",
    "createdAt",
    "description",
    "endDate",
    "externalLink",
    "image",
    "imageUrl",
    "name",
    "packSize",
    "requiresFitting",
    "rules",
    "startDate",
    "title",
    "totalCount",
    "type",
    "value",
    "voucherType"
  )
}
