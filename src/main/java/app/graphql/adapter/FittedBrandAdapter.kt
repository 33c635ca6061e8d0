package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * One fitted brand: its id, a nested brand object and per-eye lists. Branch numbers follow these
 * positions.
 */
object FittedBrandAdapter : b_2<CustomerQuery.FittedBrand> {
    private val RESPONSE_NAMES = listOf(
        "brandId", "brand", "leftEye", "rightEye"
    )
    override fun fromJson(reader: f_2, customScalarAdapters: q_2): CustomerQuery.FittedBrand {
        var brandId: String? = null
        var brand: CustomerQuery.Brand? = null
        var leftEye: List<CustomerQuery.LeftEye?>? = null
        var rightEye: List<CustomerQuery.RightEye?>? = null
        //Parse JSON
        while (true) {
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> brandId = d_2.i.fromJson(reader,customScalarAdapters)
                // brand is a single object, so its adapter chain is shorter than those of the eye
                // fields, which are lists.
                1 -> brand = d_2.b(d_2.d(BrandAdapter, false, 1, null)).fromJson(reader,customScalarAdapters)
                // Each eye has its own item adapter. Keep leftEye and rightEye on the matching
                // adapter in writeData too.
                2 -> leftEye = d_2.b(d_2.a(d_2.b(d_2.d(LeftEyeAdapter2, false, 1, null)))).fromJson(reader,customScalarAdapters)
                3 -> rightEye = d_2.b(d_2.a(d_2.b(d_2.d(RightEyeAdapter2, false, 1, null)))).fromJson(reader,customScalarAdapters)
                else -> {
                    // Any index without a branch returns. Absent keys leave their fields null.
                    return CustomerQuery.FittedBrand(brandId,brand,leftEye,rightEye)
                }
            }
        }
    }
    override fun toJson(
        writer: g_2,
        customScalarAdapters: q_2,
        value: CustomerQuery.FittedBrand
    ) {
        writeData(writer,customScalarAdapters,value)
    }
    fun writeData(
        writer: g_2,
        customScalarAdapters: q_2,
        value: CustomerQuery.FittedBrand
    ) {
        writer.j0("brandId")
        d_2.i.toJson(writer,customScalarAdapters,value.brandId)
        writer.j0("brand")
        d_2.b(d_2.d(BrandAdapter, false, 1, null)).toJson(writer,customScalarAdapters,value.brand)
        writer.j0("leftEye")
        d_2.b(d_2.a(d_2.b(d_2.d(LeftEyeAdapter2, false, 1, null)))).toJson(writer,customScalarAdapters,value.leftEye)
        writer.j0("rightEye")
        d_2.b(d_2.a(d_2.b(d_2.d(RightEyeAdapter2, false, 1, null))))
            .toJson(writer,customScalarAdapters,value.rightEye)
    }
}
