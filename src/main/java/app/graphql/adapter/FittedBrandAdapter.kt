/*
 * Reads and writes CustomerQuery.FittedBrand, which holds a brand id string, a nested brand object
 * parsed by BrandAdapter, and left- and right-eye lists parsed by LeftEyeAdapter2 and
 * RightEyeAdapter2. fromJson dispatches each key by its index in RESPONSE_NAMES and builds the
 * result once selectName reports no further listed name. writeData emits the same four keys in
 * list order, each with the adapter chain its reading branch uses.
 */
package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FittedBrandAdapter : Adapter<CustomerQuery.FittedBrand> {
    /**
     * Positions in this list are the branch numbers in fromJson: brandId 0, brand 1, leftEye 2,
     * rightEye 3.
     */
    private val RESPONSE_NAMES = listOf(
        "brandId", "brand", "leftEye", "rightEye"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.FittedBrand {
        var brandId: String? = null
        var brand: CustomerQuery.Brand? = null
        var leftEye: List<CustomerQuery.LeftEye?>? = null
        var rightEye: List<CustomerQuery.RightEye?>? = null
        //Parse JSON
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> brandId = NullableStringAdapter.fromJson(reader,customScalarAdapters)
                1 -> brand = BrandAdapter.obj().nullable().fromJson(reader,customScalarAdapters)
                // Both the list and each entry may be null, so [null] gives a one-element list
                // holding null, while a JSON null gives a null list.
                2 -> leftEye = LeftEyeAdapter2.obj().nullable().list().nullable().fromJson(reader,customScalarAdapters)
                3 -> rightEye = RightEyeAdapter2.obj().nullable().list().nullable().fromJson(reader,customScalarAdapters)
                else -> {
                    // Missing keys leave their field null in FittedBrand.
                    return CustomerQuery.FittedBrand(brandId,brand,leftEye,rightEye)
                }
            }
        }
    }
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CustomerQuery.FittedBrand
    ) {
        writeData(writer,customScalarAdapters,value)
    }
    fun writeData(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CustomerQuery.FittedBrand
    ) {
        writer.name("brandId")
        NullableStringAdapter.toJson(writer,customScalarAdapters,value.brandId)
        writer.name("brand")
        BrandAdapter.obj().nullable().toJson(writer,customScalarAdapters,value.brand)
        writer.name("leftEye")
        LeftEyeAdapter2.obj().nullable().list().nullable().toJson(writer,customScalarAdapters,value.leftEye)
        writer.name("rightEye")
        RightEyeAdapter2.obj().nullable().list().nullable()
            .toJson(writer,customScalarAdapters,value.rightEye)
    }
}
