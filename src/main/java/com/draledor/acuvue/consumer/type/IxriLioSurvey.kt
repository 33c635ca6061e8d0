package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.ObjectType as ObjectTypeRef

class IxriLioSurvey {
    companion object {
        /**
         * The literal string, not the class name, identifies this type.
         */
        val type: ObjectTypeRef = ObjectTypeRef.Builder("IxriLioSurvey").build()
    }
}
