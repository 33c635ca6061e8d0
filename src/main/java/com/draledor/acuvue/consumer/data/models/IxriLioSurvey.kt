package com.draledor.acuvue.consumer.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The after-fitting survey of a visit: its answers, when it expires, the store of the visit and
 * the number of questions (meta).
 */
@Parcelize
data class IxriLioSurvey(
    val id: String?,
    val answers: Answers?,
    val expirationDate: String?,
    val createdAt: Long,
    val store: Store?,
    val meta: Int?,
    val isNewSurvey: Boolean,
    val newComer: Boolean,
) : Parcelable {
    fun numOfQuestions(): Int? = meta

    /** A new survey can be offered once its visit's store is known (the title names the store). */
    fun readyToBeDisplayed(): Boolean = store != null

    companion object {
        /** No survey: nothing answered, nothing to show. */
        @JvmStatic
        val DEFAULT = IxriLioSurvey(null, null, null, 0L, null, null, false, false)
    }
}
