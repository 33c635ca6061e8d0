package com.draledor.acuvue.consumer

import com.draledor.acuvue.consumer.type.AppointmentType
import com.draledor.acuvue.consumer.type.NotificationType
import com.draledor.acuvue.consumer.type.OnboardingStatus
import com.draledor.acuvue.consumer.type.RequestedTime
import com.draledor.acuvue.consumer.type.Status
import r3.I_2

class CustomerQuery : I_2 {
    /**
     * The three list fields can be null or empty; handle both.
     */
    data class NotificationByAuthId(
            val id: Any?,
            val notificationType: NotificationType?,
            val targetId: List<String>?,
            val sourceObjectIds: List<String>?,
            val supportingData: List<String>?,
            val expiredOn: String?,
            val data: Data1?
    )

    /**
     * Every field is nullable, so callers must handle each being absent, including store and
     * salesforceStoreInfo.
     */
    data class Node(
            val id: Any?,
            val consumerId: Any?,
            val storeId: Any?,
            val requestedTime: RequestedTime?,
            val date: String?,
            val time: String?,
            val status: Status?,
            val createdDateTime: Any?,
            val appointmentType: AppointmentType?,
            val dependentId: Any?,
            val store: Store2?,
            val salesforceStoreInfo: SalesforceStoreInfo1?
    )

    /**
     * dateTime is a raw String, so parse it before comparing or ordering steps.
     */
    data class OnboardingStep(
            val dateTime: String?,
            val onboardingStatus: OnboardingStatus?
    )


}
