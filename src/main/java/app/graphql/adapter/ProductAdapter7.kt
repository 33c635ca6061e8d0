package app.graphql.adapter

import app.graphql.operations.OrderQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Adapter for OrderQuery.Product2, with eight keys in RESPONSE_NAMES order.
 */
@Suppress("unused", "DEPRECATION")
object ProductAdapter7 : b_2<OrderQuery.Product2> {
  override fun fromJson(
    reader: f_2,
    customScalarAdapters: q_2
  ): OrderQuery.Product2 {
    var brand: String? = null

    var eye: List<OrderQuery.Eye2?>? = null

    var materialCode: String? = null

    var packSize: Int? = null

    var price: Double? = null

    var productQuantity: Int? = null

    var productBelongsTo: Any? = null

    var productOwner: OrderQuery.ProductOwner? = null

    while(true) {
      // Indexes 0 to 7 must stay aligned with RESPONSE_NAMES. packSize (3) and productQuantity (5)
      // are both Int? read through d_2.k, so swapping their numbers would raise no error and would
      // silently exchange the two values.
      when (reader.R0(ProductAdapter7.RESPONSE_NAMES)) {
        0 -> brand = d_2.i.fromJson(reader, customScalarAdapters)
        1 -> eye = d_2.b(d_2.a(d_2.b(d_2.d(PropertyValueAdapter3, false, 1, null)))).fromJson(reader,
            customScalarAdapters)
        2 -> materialCode = d_2.i.fromJson(reader, customScalarAdapters)
        3 -> packSize = d_2.k.fromJson(reader, customScalarAdapters)
        4 -> price = d_2.j.fromJson(reader, customScalarAdapters)
        5 -> productQuantity = d_2.k.fromJson(reader, customScalarAdapters)
        // productBelongsTo is typed Any? and is passed through without conversion.
        6 -> productBelongsTo = d_2.m.fromJson(reader, customScalarAdapters)
        // productOwner is a nested object read by ProductOwnerAdapter2. A missing key leaves it
        // null.
        7 -> productOwner = d_2.b(d_2.d(ProductOwnerAdapter2, false, 1, null)).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return OrderQuery.Product2(
      brand = brand,
      eye = eye,
      materialCode = materialCode,
      packSize = packSize,
      price = price,
      productQuantity = productQuantity,
      productBelongsTo = productBelongsTo,
      productOwner = productOwner
    )
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    value: OrderQuery.Product2
  ) {
    // Keys follow RESPONSE_NAMES order, and none is skipped when its value is null.
    writer.j0("brand")
    d_2.i.toJson(writer, customScalarAdapters, value.brand)

    writer.j0("eye")
    d_2.b(d_2.a(d_2.b(d_2.d(PropertyValueAdapter3, false, 1, null)))).toJson(writer,
        customScalarAdapters, value.eye)

    writer.j0("materialCode")
    d_2.i.toJson(writer, customScalarAdapters, value.materialCode)

    writer.j0("packSize")
    d_2.k.toJson(writer, customScalarAdapters, value.packSize)

    writer.j0("price")
    d_2.j.toJson(writer, customScalarAdapters, value.price)

    writer.j0("productQuantity")
    d_2.k.toJson(writer, customScalarAdapters, value.productQuantity)

    writer.j0("productBelongsTo")
    d_2.m.toJson(writer, customScalarAdapters, value.productBelongsTo)

    writer.j0("productOwner")
    d_2.b(d_2.d(ProductOwnerAdapter2, false, 1, null)).toJson(writer, customScalarAdapters,
        value.productOwner)
  }

  private val RESPONSE_NAMES: List<String> = listOf("brand", "eye", "materialCode", "packSize", "price",
      "productQuantity", "productBelongsTo", "productOwner")}
