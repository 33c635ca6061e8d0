/*
 * Enumerates twenty-seven activity kinds, from purchases and redemptions to pending, promo-code
 * and reward entries, each with a rawValue equal to its constant name. The companion pairs a
 * schema EnumType with knownValues and safeValueOf, and all three must stay in step. A name added
 * to the enum but not to the type list is absent from the schema description, and one left out of
 * knownValues drops out of that array. Unmatched strings map to UNKNOWN__.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.EnumType

/**
 * Defines the type of activity.
 * Allowed types
 */
enum class TransactionType(val rawValue: String) {
    /**
     * Pending variants such as PENDING_PURCHASE are separate constants, not a flag on PURCHASE, so
     * code switching on a type must handle both.
     */
    PURCHASE("PURCHASE"),
    REDEMPTION("REDEMPTION"),
    FITTING("FITTING"),
    MARKETING("MARKETING"),
    GOODWILL("GOODWILL"),
    BONUSPOINTS("BONUSPOINTS"),
    EXPIRED("EXPIRED"),
    PENDING_PURCHASE("PENDING_PURCHASE"),
    PENDING_REDEMPTION("PENDING_REDEMPTION"),
    PENDING_BONUSPOINTS("PENDING_BONUSPOINTS"),
    CANCELLED("CANCELLED"),
    CAMPAIGN("CAMPAIGN"),
    BIRTHDAY("BIRTHDAY"),
    PROMO_CODE("PROMO_CODE"),
    PROMO_CODE_FOR_FRIENDS("PROMO_CODE_FOR_FRIENDS"),
    PENDING_PROMO_CODE("PENDING_PROMO_CODE"),
    ADVERTISING_PROMO_CODE("ADVERTISING_PROMO_CODE"),
    VISION_PROFILE("VISION_PROFILE"),
    VENDING_PURCHASE("VENDING_PURCHASE"),
    PURCHASE_IN_TIME("PURCHASE_IN_TIME"),
    COMPLIANCE_PERIOD_REWARD("COMPLIANCE_PERIOD_REWARD"),
    CONTROL_VISIT("CONTROL_VISIT"),
    ANNUAL_EYE_CHECK("ANNUAL_EYE_CHECK"),
    LOYALTY("LOYALTY"),
    AFTER_FITTING_SURVEY("AFTER_FITTING_SURVEY"),
    ONBOARDING("ONBOARDING"),
    GIFT("GIFT"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        /**
         * Twenty-seven names, in the same order as the constants above, with UNKNOWN__ left out.
         */
        val type: EnumType = EnumType(
            name = "TransactionType",
            values = listOf(
                "PURCHASE",
                "REDEMPTION",
                "FITTING",
                "MARKETING",
                "GOODWILL",
                "BONUSPOINTS",
                "EXPIRED",
                "PENDING_PURCHASE",
                "PENDING_REDEMPTION",
                "PENDING_BONUSPOINTS",
                "CANCELLED",
                "CAMPAIGN",
                "BIRTHDAY",
                "PROMO_CODE",
                "PROMO_CODE_FOR_FRIENDS",
                "PENDING_PROMO_CODE",
                "ADVERTISING_PROMO_CODE",
                "VISION_PROFILE",
                "VENDING_PURCHASE",
                "PURCHASE_IN_TIME",
                "COMPLIANCE_PERIOD_REWARD",
                "CONTROL_VISIT",
                "ANNUAL_EYE_CHECK",
                "LOYALTY",
                "AFTER_FITTING_SURVEY",
                "ONBOARDING",
                "GIFT"
            )
        )

        /**
         * Returns a new array on each call, so callers may modify it without affecting others.
         */
        fun knownValues(): Array<TransactionType> {
            return arrayOf(
                PURCHASE,
                REDEMPTION,
                FITTING,
                MARKETING,
                GOODWILL,
                BONUSPOINTS,
                EXPIRED,
                PENDING_PURCHASE,
                PENDING_REDEMPTION,
                PENDING_BONUSPOINTS,
                CANCELLED,
                CAMPAIGN,
                BIRTHDAY,
                PROMO_CODE,
                PROMO_CODE_FOR_FRIENDS,
                PENDING_PROMO_CODE,
                ADVERTISING_PROMO_CODE,
                VISION_PROFILE,
                VENDING_PURCHASE,
                PURCHASE_IN_TIME,
                COMPLIANCE_PERIOD_REWARD,
                CONTROL_VISIT,
                ANNUAL_EYE_CHECK,
                LOYALTY,
                AFTER_FITTING_SURVEY,
                ONBOARDING,
                GIFT
            )
        }

        /**
         * Walks values() in declaration order, so "GIFT" matches only after 26 failed comparisons.
         * An unmatched string such as "REFUND" is compared against all 28 constants, UNKNOWN__
         * included, before falling back to UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): TransactionType {
            for (enumValue in values()) {
                if (enumValue.rawValue == rawValue) return enumValue
            }
            return UNKNOWN__
        }
    }
}
