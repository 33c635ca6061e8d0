/*
 * Maps a product line of OrderQuery between JSON and OrderQuery.Product2, which has eight nullable
 * fields: strings, numbers, a raw scalar, a list of eye entries and a nested owner object.
 * fromJson keeps one local per field, assigns whichever one selectName indexes, and builds the
 * product once the loop breaks. toJson writes all eight names in RESPONSE_NAMES order. Nested
 * parts are handed to other adapters: eye items to PropertyValueAdapter3, and productOwner to
 * ProductOwnerAdapter2, which in turn reads its profile through ProfileAdapter4.
 */
package app.graphql.adapter

import app.graphql.operations.OrderQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("unused", "DEPRECATION")
object ProductAdapter7 : Adapter<OrderQuery.Product2> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): OrderQuery.Product2 {
    var brand: String? = null

    var eye: List<OrderQuery.Eye2?>? = null

    var materialCode: String? = null

    var packSize: Int? = null

    // price is read as a Double, so a JSON integer such as 25 arrives as 25.0.
    var price: Double? = null

    var productQuantity: Int? = null

    // productBelongsTo is Any? and read by NullableAnyAdapter, so it keeps whatever JSON value
    // arrived, and toJson writes it back unchanged.
    var productBelongsTo: Any? = null

    var productOwner: OrderQuery.ProductOwner? = null

    while(true) {
      // Indexes 0 to 7 must stay aligned with RESPONSE_NAMES. packSize (3) and productQuantity (5)
      // are both Int? read through NullableIntAdapter, so swapping their numbers would raise no error and would
      // silently exchange the two values.
      when (reader.selectName(ProductAdapter7.RESPONSE_NAMES)) {
        0 -> brand = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // eye may be null as a whole, and so may each element. obj() opens each non-null element
        // as an object, and PropertyValueAdapter3 reads it into OrderQuery.Eye2.
        1 -> eye = PropertyValueAdapter3.obj().nullable().list().nullable().fromJson(reader,
            customScalarAdapters)
        2 -> materialCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> packSize = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        4 -> price = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        5 -> productQuantity = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        6 -> productBelongsTo = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        // A JSON null for productOwner stops at nullable() and leaves the field null. Otherwise
        // obj() opens the object and ProductOwnerAdapter2 reads its profile and type.
        7 -> productOwner = ProductOwnerAdapter2.obj().nullable().fromJson(reader,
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
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OrderQuery.Product2
  ) {
    writer.name("brand")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.brand)

    writer.name("eye")
    PropertyValueAdapter3.obj().nullable().list().nullable().toJson(writer,
        customScalarAdapters, value.eye)

    writer.name("materialCode")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.materialCode)

    writer.name("packSize")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.packSize)

    writer.name("price")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.price)

    writer.name("productQuantity")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.productQuantity)

    writer.name("productBelongsTo")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.productBelongsTo)

    writer.name("productOwner")
    ProductOwnerAdapter2.obj().nullable().toJson(writer, customScalarAdapters,
        value.productOwner)
  }

  private val RESPONSE_NAMES: List<String> = listOf("brand", "eye", "materialCode", "packSize", "price",
      "productQuantity", "productBelongsTo", "productOwner")}
