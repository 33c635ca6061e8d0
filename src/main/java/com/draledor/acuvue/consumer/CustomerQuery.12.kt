package com.draledor.acuvue.consumer

import com.draledor.acuvue.consumer.type.ClExperience
import com.draledor.acuvue.consumer.type.CommPermission
import com.draledor.acuvue.consumer.type.Gender
import r3.I_2

class CustomerQuery : I_2 {
    /**
     * Every field is nullable, so an absent value is null. id and compliancePeriodEndDate are
     * Any?, so callers must check the runtime type before using them.
     */
    data class Profile(
      val id: Any?,
      val myAcuvueId: String?,
      val myAcuvueToken: MyAcuvueToken?,
      val username: String?,
      val firstName: String?,
      val lastName: String?,
      val email: String?,
      val mobile: String?,
      val gender: Gender?,
      val dateOfBirth: String?,
      val clExperience: ClExperience?,
      val commPermissions: List<CommPermission>?,
      val compliancePeriodEndDate: Any?,
      val appmetricaDeviceId: String?,
      val appsflyerId: String?,
      val groupLECodeForFirstFitting: String?,
      val servicesAvailability: ServicesAvailability?,
      val fittings: List<Fitting>?,
      val consent: List<Consent>?,
      val status: String?,
      val consumerOnboarding: List<ConsumerOnboarding>?,
      val dependentsCounter: Int?,
      val dependents: List<Dependent>?
    )

    /**
     * A null isActive is distinct from false, both in checks and in data-class equality.
     */
    data class Profile1(
      val firstName: String?,
      val isActive: Boolean?,
      val lastName: String?
    )

    /**
     * purchaseDate is kept as a raw String and is never parsed or validated here.
     */
    data class Purchase(
      val store: Store3?,
      val voucher: Voucher?,
      val purchaseDate: String?
    )

}
