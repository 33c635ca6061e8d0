package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Reads and writes CustomerQuery.VoucherByAuthId as 21 nullable fields. No field is required, so a
 * response missing any of them still builds an object, with null in the missing fields.
 */
object VoucherByAuthIdAdapter : b_2<CustomerQuery.VoucherByAuthId> {
  override fun fromJson(reader: f_2, customScalarAdapters: q_2):
      CustomerQuery.VoucherByAuthId {
    // Each holder starts null and keeps that value unless its branch runs below. If a branch runs
    // twice, the later value is kept.
    var _allowedProducts: List<String?>? = null
    var _brand: String? = null
    var _brands: List<CustomerQuery.Brand1?>? = null
    var _color: String? = null
    var _count: Int? = null
    var _createdAt: String? = null
    var _description: String? = null
    // Both date fields are held as Any?, not String, and use their own adapter in both directions,
    // so callers must cast them.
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
    loop@ while (true) {
      // Branch numbers are positions in RESPONSE_NAMES: 0 is "allowedProducts" and 20 is
      // "voucherType". Any other result ends the loop, and the object is built from what was read
      // so far.
      when (reader.R0(RESPONSE_NAMES)) {
        0 -> _allowedProducts = d_2.b(d_2.a(d_2.i)).fromJson(reader, customScalarAdapters)
        1 -> _brand = d_2.i.fromJson(reader, customScalarAdapters)
        2 -> _brands = d_2.b(d_2.a(d_2.b(d_2.d(Brand1Adapter, false)))).fromJson(reader, customScalarAdapters)
        3 -> _color = d_2.i.fromJson(reader, customScalarAdapters)
        4 -> _count = d_2.k.fromJson(reader, customScalarAdapters)
        5 -> _createdAt = d_2.i.fromJson(reader, customScalarAdapters)
        6 -> _description = d_2.i.fromJson(reader, customScalarAdapters)
        7 -> _endDate = d_2.m.fromJson(reader, customScalarAdapters)
        8 -> _externalLink = d_2.i.fromJson(reader, customScalarAdapters)
        9 -> _image = d_2.i.fromJson(reader, customScalarAdapters)
        10 -> _imageUrl = d_2.i.fromJson(reader, customScalarAdapters)
        11 -> _name = d_2.i.fromJson(reader, customScalarAdapters)
        12 -> _packSize = d_2.k.fromJson(reader, customScalarAdapters)
        13 -> _requiresFitting = d_2.l.fromJson(reader, customScalarAdapters)
        14 -> _rules = d_2.b(d_2.d(RulesAdapter, false)).fromJson(reader, customScalarAdapters)
        15 -> _startDate = d_2.m.fromJson(reader, customScalarAdapters)
        16 -> _title = d_2.i.fromJson(reader, customScalarAdapters)
        17 -> _totalCount = d_2.k.fromJson(reader, customScalarAdapters)
        18 -> _type = d_2.i.fromJson(reader, customScalarAdapters)
        19 -> _value = d_2.k.fromJson(reader, customScalarAdapters)
        20 -> _voucherType = d_2.i.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Built even when no branch ran; then all 21 fields are null.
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
   * Writes every field name, in RESPONSE_NAMES order, whether or not its value is null. Each field
   * uses the same adapter expression as its fromJson branch, so change both together or a written
   * value may not read back.
   */
  override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    `value`: CustomerQuery.VoucherByAuthId
  ) {
    writer.j0("allowedProducts")
    d_2.b(d_2.a(d_2.i)).toJson(writer, customScalarAdapters, value.allowedProducts)
    writer.j0("brand")
    d_2.i.toJson(writer, customScalarAdapters, value.brand)
    writer.j0("brands")
    // Same nested chain as branch 2 of fromJson. Both the list and its elements are nullable.
    d_2.b(d_2.a(d_2.b(d_2.d(Brand1Adapter, false)))).toJson(writer, customScalarAdapters, value.brands)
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
    writer.j0("image")
    d_2.i.toJson(writer, customScalarAdapters, value.image)
    writer.j0("imageUrl")
    d_2.i.toJson(writer, customScalarAdapters, value.imageUrl)
    writer.j0("name")
    d_2.i.toJson(writer, customScalarAdapters, value.name)
    writer.j0("packSize")
    d_2.k.toJson(writer, customScalarAdapters, value.packSize)
    writer.j0("requiresFitting")
    d_2.l.toJson(writer, customScalarAdapters, value.requiresFitting)
    writer.j0("rules")
    d_2.b(d_2.d(RulesAdapter, false)).toJson(writer, customScalarAdapters, value.rules)
    writer.j0("startDate")
    d_2.m.toJson(writer, customScalarAdapters, value.startDate)
    writer.j0("title")
    d_2.i.toJson(writer, customScalarAdapters, value.title)
    writer.j0("totalCount")
    d_2.k.toJson(writer, customScalarAdapters, value.totalCount)
    writer.j0("type")
    d_2.i.toJson(writer, customScalarAdapters, value.type)
    writer.j0("value")
    // Before the dot, `value` is the parameter. The backticked name after it is the voucher's own
    // field.
    d_2.k.toJson(writer, customScalarAdapters, value.`value`)
    writer.j0("voucherType")
    d_2.i.toJson(writer, customScalarAdapters, value.voucherType)
  }

  /**
   * Order matters here because the fromJson branches index into this list by position. Inserting
   * or reordering a name without renumbering them would store values in the wrong fields.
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
