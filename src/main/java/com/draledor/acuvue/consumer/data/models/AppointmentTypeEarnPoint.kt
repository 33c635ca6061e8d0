/*
 * Lists three appointment kinds. Reordering the constants changes their ordinal values.
 */
package com.draledor.acuvue.consumer.data.models

enum class AppointmentTypeEarnPoint {
    DEFAULT,
    CONTROL_VISIT,
    ANNUAL_EYE_CHECK
}
