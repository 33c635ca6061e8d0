/*
 * Holds a named reward point amount and looks up how many points each reward kind earns. Each
 * companion getter reads the value stored under one of the key constants through AppPreferences
 * and falls back to a fixed default when the stored value is -1. A stored 0 is returned as 0,
 * while an unset promo code yields 1000.
 */
package com.draledor.acuvue.consumer.data.models

import app.brand.AppPreferences

data class RewardPoint(val name: String, val point: Int) {

    companion object {

        /**
         * These strings are the keys passed to getRewardPoint, and each getter below pairs one key
         * with its own default.
         */
        const val ANNUAL_EYE_CHECK = "ANNUAL_EYE_CHECK"
        const val CONTROL_VISIT = "CONTROL_VISIT"
        const val PROMO_CODE = "PROMO_CODE"
        const val AFTER_FITTING_SURVEY = "AFTER_FITTING_SURVEY"
        const val BIRTHDAY = "BIRTHDAY"
        const val VISION_PROFILE = "VISION_PROFILE"
        const val PURCHASE_IN_TIME = "PURCHASE_IN_TIME"

        // A stored value of -1 means none is set, so the default points are used.
        @JvmStatic
        fun getPurchaseInTimePoints(sharedPrefsHelper: AppPreferences) =
            sharedPrefsHelper.getRewardPoint(PURCHASE_IN_TIME).let { if (it == -1) 500 else it }

        @JvmStatic
        fun getAfsPoints(sharedPrefsHelper: AppPreferences) =
            sharedPrefsHelper.getRewardPoint(AFTER_FITTING_SURVEY).let { if (it == -1) 100 else it }

        @JvmStatic
        fun getPromoCodePoints(sharedPrefsHelper: AppPreferences) =
            sharedPrefsHelper.getRewardPoint(PROMO_CODE).let { if (it == -1) 1000 else it }

        @JvmStatic
        fun getBirthdayPoints(sharedPrefsHelper: AppPreferences) =
            sharedPrefsHelper.getRewardPoint(BIRTHDAY).let { if (it == -1) 300 else it }

        /**
         * Reads the VISION_PROFILE key and returns 150 when nothing is set.
         */
        @JvmStatic
        fun getValdaRiaPoints(sharedPrefsHelper: AppPreferences) =
            sharedPrefsHelper.getRewardPoint(VISION_PROFILE).let { if (it == -1) 150 else it }

        /**
         * For this key and CONTROL_VISIT, an unset value and a stored 0 both give 0.
         */
        @JvmStatic
        fun getAecPoints(sharedPrefsHelper: AppPreferences) =
            sharedPrefsHelper.getRewardPoint(ANNUAL_EYE_CHECK).let { if (it == -1) 0 else it }

        @JvmStatic
        fun getCvPoints(sharedPrefsHelper: AppPreferences) =
            sharedPrefsHelper.getRewardPoint(CONTROL_VISIT).let { if (it == -1) 0 else it }

    }
}
