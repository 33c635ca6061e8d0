package app.graphql.adapter

import app.graphql.operations.CreateOrderMutation

/**
 * Decodes a product line of a created order with seven nullable fields. productBelongsTo is held
 * as Any? and passed through without a typed model.
 */
object ProductDetailAdapter : r3.b_2<CreateOrderMutation.Product2> {
    override fun fromJson(reader: v3.f_2, customScalarAdapters: r3.q_2): CreateOrderMutation.Product2  {
        var _brand: String? = null
        var _eye: List<CreateOrderMutation.Eye2?>? = null
        var _materialCode: String? = null
        var _packSize: Int? = null
        var _productQuantity: Int? = null
        var _productBelongsTo: Any? = null
        var _productOwner: CreateOrderMutation.ProductOwner? = null
        loop@ while (true) {
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> _brand = r3.d_2.i.fromJson(reader, customScalarAdapters)
                1 -> _eye = r3.d_2.b(r3.d_2.a(r3.d_2.b(r3.d_2.d(PropertyValueAdapter, false, 1, null)))).fromJson(reader, customScalarAdapters)
                2 -> _materialCode = r3.d_2.i.fromJson(reader, customScalarAdapters)
                3 -> _packSize = r3.d_2.k.fromJson(reader, customScalarAdapters)
                4 -> _productQuantity = r3.d_2.k.fromJson(reader, customScalarAdapters)
                // productBelongsTo uses r3.d_2.m in both directions. Because its type is Any?,
                // nothing here checks its shape.
                5 -> _productBelongsTo = r3.d_2.m.fromJson(reader, customScalarAdapters)
                // productOwner is a single nested object read through ProfileTypeAdapter. It is
                // not a list, unlike eye in branch 1.
                6 -> _productOwner = r3.d_2.b(r3.d_2.d(ProfileTypeAdapter, false, 1, null)).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return CreateOrderMutation.Product2(
            brand = _brand,
            eye = _eye,
            materialCode = _materialCode,
            packSize = _packSize,
            productQuantity = _productQuantity,
            productBelongsTo = _productBelongsTo,
            productOwner = _productOwner,
        )
    }

    /**
     * Keys are written in RESPONSE_NAMES order. Adding a field needs a key here, a name in
     * RESPONSE_NAMES and a new branch in fromJson.
     */
    override fun toJson(writer: v3.g_2, customScalarAdapters: r3.q_2, value: CreateOrderMutation.Product2) {
        writer.j0("brand")
        r3.d_2.i.toJson(writer, customScalarAdapters, value.brand)
        writer.j0("eye")
        r3.d_2.b(r3.d_2.a(r3.d_2.b(r3.d_2.d(PropertyValueAdapter, false, 1, null)))).toJson(writer, customScalarAdapters, value.eye)
        writer.j0("materialCode")
        r3.d_2.i.toJson(writer, customScalarAdapters, value.materialCode)
        writer.j0("packSize")
        r3.d_2.k.toJson(writer, customScalarAdapters, value.packSize)
        writer.j0("productQuantity")
        r3.d_2.k.toJson(writer, customScalarAdapters, value.productQuantity)
        writer.j0("productBelongsTo")
        r3.d_2.m.toJson(writer, customScalarAdapters, value.productBelongsTo)
        writer.j0("productOwner")
        r3.d_2.b(r3.d_2.d(ProfileTypeAdapter, false, 1, null)).toJson(writer, customScalarAdapters, value.productOwner)
    }

    private val RESPONSE_NAMES = listOf("brand", "eye", "materialCode", "packSize", "productQuantity", "productBelongsTo", "productOwner")
    const val STABILITY = 8
}
