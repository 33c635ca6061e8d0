package app.graphql.adapter

import app.graphql.operations.PromoCodesQuery
import com.draledor.acuvue.consumer.type.PromoCodeStatus
import com.draledor.acuvue.consumer.type.Type
import com.draledor.acuvue.consumer.type.adapter.PromoCodeStatus_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.Type_ResponseAdapter

/**
 * Maps PromoCodesQuery.GetPromoCodeList. All seven fields start as null, so any key the response
 * leaves out arrives as null.
 */
object PromoCodeAdapter2 : r3.b_2<PromoCodesQuery.GetPromoCodeList> {
  /**
   * A name's index in this list is its branch number, from "expiredOn" at 0 to "userId" at 6. Keep
   * the list and the branches in step when adding a field.
   */
  private val RESPONSE_NAMES = listOf("expiredOn", "name", "points", "startOn", "status", "type", "userId")

  override fun fromJson(reader: v3.f_2, customScalarAdapters: r3.q_2): PromoCodesQuery.GetPromoCodeList {
    var expiredOn: String? = null
    var name: String? = null
    var points: Int? = null
    var startOn: String? = null
    var status: PromoCodeStatus? = null
    var type: Type? = null
    var userId: Any? = null

    // Any result outside 0 to 6 leaves the loop and builds the object from what was read.
    loop@ while (true) {
      when (reader.R0(RESPONSE_NAMES)) {
        0 -> {
          expiredOn = r3.d_2.i.fromJson(reader, customScalarAdapters)
        }
        1 -> {
          name = r3.d_2.i.fromJson(reader, customScalarAdapters)
        }
        2 -> {
          // points is the only Int and uses its own adapter here and in toJson. Switching one side
          // without the other breaks the round trip.
          points = r3.d_2.k.fromJson(reader, customScalarAdapters)
        }
        3 -> {
          startOn = r3.d_2.i.fromJson(reader, customScalarAdapters)
        }
        4 -> {
          status = r3.d_2.b(PromoCodeStatus_ResponseAdapter).fromJson(reader, customScalarAdapters)
        }
        5 -> {
          type = r3.d_2.b(Type_ResponseAdapter).fromJson(reader, customScalarAdapters)
        }
        6 -> {
          userId = r3.d_2.m.fromJson(reader, customScalarAdapters)
        }
        else -> break@loop
      }
    }

    return PromoCodesQuery.GetPromoCodeList(
      expiredOn = expiredOn,
      name = name,
      points = points,
      startOn = startOn,
      status = status,
      type = type,
      userId = userId
    )
  }

  override fun toJson(writer: v3.g_2, customScalarAdapters: r3.q_2, value: PromoCodesQuery.GetPromoCodeList) {
    writer.j0("expiredOn")
    r3.d_2.i.toJson(writer, customScalarAdapters, value.expiredOn)
    writer.j0("name")
    r3.d_2.i.toJson(writer, customScalarAdapters, value.name)
    writer.j0("points")
    r3.d_2.k.toJson(writer, customScalarAdapters, value.points)
    writer.j0("startOn")
    r3.d_2.i.toJson(writer, customScalarAdapters, value.startOn)
    writer.j0("status")
    r3.d_2.b(PromoCodeStatus_ResponseAdapter).toJson(writer, customScalarAdapters, value.status)
    writer.j0("type")
    r3.d_2.b(Type_ResponseAdapter).toJson(writer, customScalarAdapters, value.type)
    writer.j0("userId")
    r3.d_2.m.toJson(writer, customScalarAdapters, value.userId)
  }
}
