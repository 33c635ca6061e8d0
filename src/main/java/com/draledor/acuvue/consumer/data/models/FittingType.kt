/*
 * Enumerates seven fitting types; reordering the constants changes their ordinal values.
 */
package com.draledor.acuvue.consumer.data.models

enum class FittingType {
    UPGRADE,
    NEW,
    ADJUSTMENT,
    NON_REIMBURSABLE_UPGRADE,
    ANNUAL_EYE_CHECK,
    CONTROL_VISIT,
    AUTO
}
