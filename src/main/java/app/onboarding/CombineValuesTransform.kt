/*
 * Maps each array of latest values from the combine into one OnboardingConditions, so every slot
 * index must match the position of its flow in the array handed to CombinedFlow.
 */
package app.onboarding

import com.draledor.acuvue.consumer.data.models.Appointment
import com.draledor.acuvue.consumer.data.models.AppointmentDates
import com.draledor.acuvue.consumer.data.models.Fitting
import com.draledor.acuvue.consumer.data.models.Order
import com.draledor.acuvue.consumer.data.models.Purchase
import com.draledor.acuvue.consumer.data.models.User
import com.draledor.acuvue.consumer.data.models.Voucher
import kotlinx.coroutines.flow.FlowCollector

internal class CombineValuesTransform(private val vm: OnboardingViewModel) :
    suspend FlowCollector<OnboardingConditions>.(Array<Any?>) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<OnboardingConditions>,
        values: Array<Any?>
    ) {
        // The user gets its fittings and its flag updated before the visit check runs.
        val user = values[1] as User?
        user?.fittings = values[2] as List<Fitting>?
        vm.updateUserFlag(user)
        // Slots 3 to 7 pass straight through as purchase, two appointment lists, orders and
        // vouchers; fittings are read back from the user, so a null user gives null fittings even
        // when slot 2 held a list.
        collector.emit(
            OnboardingConditions(
                vm.isControlVisitExpired(user, values[0] as AppointmentDates?),
                user,
                values[3] as Purchase?,
                values[4] as List<Appointment>?,
                values[5] as List<Appointment>?,
                user?.fittings,
                values[6] as List<Order>?,
                values[7] as List<Voucher>?
            )
        )
    }
}
