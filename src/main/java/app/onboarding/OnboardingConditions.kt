/*
 * Groups the user, purchase, appointment, fitting, order and voucher data with a control-visit
 * expiry flag into one value.
 */
package app.onboarding

import com.draledor.acuvue.consumer.data.models.Appointment
import com.draledor.acuvue.consumer.data.models.Fitting
import com.draledor.acuvue.consumer.data.models.Order
import com.draledor.acuvue.consumer.data.models.Purchase
import com.draledor.acuvue.consumer.data.models.User
import com.draledor.acuvue.consumer.data.models.Voucher

/**
 * No property has a default, so each must be passed, possibly as null; as a data class it compares
 * by content and can be copied with changes.
 */
data class OnboardingConditions (
    val isControlVisitExpired: Boolean?,
    val user: User?,
    val purchase: Purchase?,
    val appointments: List<Appointment>?,
    val allAppointments: List<Appointment>?,
    val fitting: List<Fitting>?,
    val orders: List<Order>?,
    val vouchers: List<Voucher>?)
