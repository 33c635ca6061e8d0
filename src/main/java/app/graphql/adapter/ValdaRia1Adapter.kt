package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import com.draledor.acuvue.consumer.type.WhatDoYouLike
import com.draledor.acuvue.consumer.type.adapter.WhatDoYouLike_ResponseAdapter
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

object ValdaRia1Adapter : b_2<CustomerQuery.ValdaRia1> {
    override fun fromJson(reader: f_2, customScalarAdapters: q_2): CustomerQuery.ValdaRia1 {
        var _consumerId: Any? = null
        var _dateOfBirth: Any? = null
        var _lastVisionCheck: String? = null
        var _whatDoYouLikePredefined: List<WhatDoYouLike?>? = null
        loop@ while (true) {
            // Branches 0 to 3 follow the order of RESPONSE_NAMES, so 3 is
            // "whatDoYouLikePredefined". Any other result ends the loop.
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> _consumerId = d_2.m.fromJson(reader, customScalarAdapters)
                1 -> _dateOfBirth = d_2.m.fromJson(reader, customScalarAdapters)
                2 -> _lastVisionCheck = d_2.i.fromJson(reader, customScalarAdapters)
                // toJson uses the same adapter chain, so keep the two in step if this field's type
                // changes.
                3 -> _whatDoYouLikePredefined = d_2.b(d_2.a(d_2.b(WhatDoYouLike_ResponseAdapter))).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Fields the reader never reports stay null, and a repeated field keeps its last value.
        return CustomerQuery.ValdaRia1(
            consumerId = _consumerId,
            dateOfBirth = _dateOfBirth,
            lastVisionCheck = _lastVisionCheck,
            whatDoYouLikePredefined = _whatDoYouLikePredefined
        )
    }

    /**
     * Every key is written on each call, in RESPONSE_NAMES order, whatever its value.
     */
    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: CustomerQuery.ValdaRia1) {
        writer.j0("consumerId")
        d_2.m.toJson(writer, customScalarAdapters, value.consumerId)
        writer.j0("dateOfBirth")
        d_2.m.toJson(writer, customScalarAdapters, value.dateOfBirth)
        writer.j0("lastVisionCheck")
        d_2.i.toJson(writer, customScalarAdapters, value.lastVisionCheck)
        writer.j0("whatDoYouLikePredefined")
        d_2.b(d_2.a(d_2.b(WhatDoYouLike_ResponseAdapter))).toJson(writer, customScalarAdapters, value.whatDoYouLikePredefined)
    }

    private val RESPONSE_NAMES = listOf("consumerId", "dateOfBirth", "lastVisionCheck", "whatDoYouLikePredefined")
}
