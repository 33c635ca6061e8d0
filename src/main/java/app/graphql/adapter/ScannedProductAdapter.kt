package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

object ScannedProductAdapter : b_2<CustomerQuery.ScannedProduct1> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "marketingName",
    "axis",
    "baseCurve",
    "myAcuvueBrandCode",
    "cylinder",
    "packSize",
    "power"
  )

  override fun fromJson(reader: f_2, customScalarAdapters: q_2): CustomerQuery.ScannedProduct1 {
    var marketingName_: String? = null
    var axis_: String? = null
    var baseCurve_: String? = null
    var myAcuvueBrandCode_: String? = null
    var cylinder_: String? = null
    var packSize_: Int? = null
    var power_: String? = null
    loop@ while (true) {
      // Branch numbers follow RESPONSE_NAMES order, so 5 is "packSize", the sixth entry. Changing
      // one without the other puts values into the wrong variables.
      when (reader.R0(RESPONSE_NAMES)) {
        0 -> marketingName_ = d_2.i.fromJson(reader, customScalarAdapters)
        // axis, baseCurve, cylinder and power are held as String, so no numeric conversion or
        // range check happens here.
        1 -> axis_ = d_2.i.fromJson(reader, customScalarAdapters)
        2 -> baseCurve_ = d_2.i.fromJson(reader, customScalarAdapters)
        3 -> myAcuvueBrandCode_ = d_2.i.fromJson(reader, customScalarAdapters)
        4 -> cylinder_ = d_2.i.fromJson(reader, customScalarAdapters)
        // packSize_ is the only Int field, which is why it uses d_2.k instead of d_2.i.
        5 -> packSize_ = d_2.k.fromJson(reader, customScalarAdapters)
        6 -> power_ = d_2.i.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Fields whose keys never arrived before the loop ended are passed on as null.
    return CustomerQuery.ScannedProduct1(
      marketingName = marketingName_,
      axis = axis_,
      baseCurve = baseCurve_,
      myAcuvueBrandCode = myAcuvueBrandCode_,
      cylinder = cylinder_,
      packSize = packSize_,
      power = power_
    )
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    `value`: CustomerQuery.ScannedProduct1,
  ) {
    writer.j0("marketingName")
    d_2.i.toJson(writer, customScalarAdapters, value.marketingName)
    writer.j0("axis")
    d_2.i.toJson(writer, customScalarAdapters, value.axis)
    writer.j0("baseCurve")
    d_2.i.toJson(writer, customScalarAdapters, value.baseCurve)
    writer.j0("myAcuvueBrandCode")
    d_2.i.toJson(writer, customScalarAdapters, value.myAcuvueBrandCode)
    writer.j0("cylinder")
    d_2.i.toJson(writer, customScalarAdapters, value.cylinder)
    writer.j0("packSize")
    d_2.k.toJson(writer, customScalarAdapters, value.packSize)
    writer.j0("power")
    d_2.i.toJson(writer, customScalarAdapters, value.power)
  }
}
