package com.draledor.acuvue.consumer

import com.draledor.acuvue.consumer.type.GadgetsUseDuration
import com.draledor.acuvue.consumer.type.TimeOutsideDuration
import com.draledor.acuvue.consumer.type.WearFrequency
import com.draledor.acuvue.consumer.type.WhatDoYouLike
import r3.I_2

class CustomerQuery : I_2 {
    /**
     * Neither this class nor Store5 has an id, so two stores with equal fields compare equal as
     * data classes.
     */
    data class Store3(
        /**
         * Store display name
         */
        val displayName: String?,
        /**
         * Store name
         */
        val name: String?,
        /**
         * Store address line
         */
        val address: String?,
        /**
         * Store phone number
         */
        val phone: String?,
        /**
         * Store practice phone
         */
        val practicePhone: String?,
        /**
         * Store working hours
         */
        val workingHours: String?
    )

    /**
     * Only this store shape carries id, code and coordinates. Latitude and longitude are nullable
     * strings, so any map or distance use must parse them and handle null or unparsable text.
     */
    data class Store4(
        /**
         * Store id
         */
        val id: Any?,
        /**
         * Store name
         */
        val name: String?,
        /**
         * Store address line
         */
        val address: String?,
        /**
         * Store working hours
         */
        val workingHours: String?,
        /**
         * Store phone number
         */
        val phone: String?,
        /**
         * Store practice phone
         */
        val practicePhone: String?,
        /**
         * Store code
         */
        val code: String?,
        /**
         * Store latitude
         */
        val latitude: String?,
        /**
         * Store longitude
         */
        val longitude: String?
    )

    data class Store5(
        /**
         * Store display name
         */
        val displayName: String?,
        /**
         * Store name
         */
        val name: String?,
        /**
         * Store address line
         */
        val address: String?
    )

    /**
     * Every field is nullable, even consumerId. dateOfBirth is typed Any?, so it needs a checked
     * cast before use as a date.
     */
    data class ValdaRia(
        /**
         * Id of consumer
         */
        val consumerId: Any?,
        /**
         * Date of birth
         */
        val dateOfBirth: Any?,
        val gadgetsUseDuration: GadgetsUseDuration?,
        /**
         * Date of last Vision Check
         */
        val lastVisionCheck: String?,
        val timeOutsideDuration: TimeOutsideDuration?,
        val wearRegularity: WearFrequency?,
        /**
         * Custom choice of what do you like
         */
        val whatDoYouLikeCustom: String?,
        /**
         * List of predefined choices of what do you like
         */
        val whatDoYouLikePredefined: List<WhatDoYouLike>?,
        val meta: Meta?
    )

    /**
     * Reduced profile without custom choice, durations, wear regularity or meta.
     */
    data class ValdaRia1(
        /**
         * Id of consumer
         */
        val consumerId: Any?,
        /**
         * Date of birth
         */
        val dateOfBirth: Any?,
        /**
         * Date of last Vision Check
         */
        val lastVisionCheck: String?,
        /**
         * List of predefined choices of what do you like
         */
        val whatDoYouLikePredefined: List<WhatDoYouLike>?
    )
}
