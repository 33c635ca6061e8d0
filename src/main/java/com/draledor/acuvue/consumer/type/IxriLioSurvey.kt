package com.draledor.acuvue.consumer.type

import schema.ObjectTypeRef

class IxriLioSurvey {
    companion object {
        /**
         * The literal string, not the class name, identifies this type.
         */
        val type: ObjectTypeRef = ObjectTypeRef.Builder("IxriLioSurvey").build()
    }
}
