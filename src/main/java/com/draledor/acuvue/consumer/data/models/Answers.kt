/*
 * Holds one set of visit-feedback answers, every field nullable, and builds it from either of two
 * GraphQL query results through the fillFrom overloads so that it can travel in an Android Parcel.
 * The properties are mutable vars, so fillFrom can start from an all-null instance and assign each
 * field. writeToParcel and CREATOR.createFromParcel share one layout: the same field order, with a
 * presence int before each nullable value. Adding, removing or reordering a field means changing
 * both in step, or later fields are read from the wrong offsets.
 */
package com.draledor.acuvue.consumer.data.models

import android.os.Parcel
import android.os.Parcelable
import app.graphql.operations.ResponseQuery
import app.graphql.operations.VisitFeedbackQuery

data class Answers(
    var additionalInfoAboutVisit: AdditionalInfoAboutVisit? = null,
    var canPutOffLenses: Boolean? = null,
    var canPutOnLenses: Boolean? = null,
    var enoughTime: Boolean? = null,
    var gotInfo: Boolean? = null,
    var gotWhereToGetAdviseHowToUse: Boolean? = null,
    var haveQuestions: Boolean? = null,
    var haveQuestionsCustom: String? = null,
    var rate: Int? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Answers> = object : Parcelable.Creator<Answers> {
            // Each nullable value is preceded by a presence flag (0 = null)
            override fun createFromParcel(parcel: Parcel): Answers {
                // Arguments are read in constructor order, mirroring writeToParcel. For example,
                // canPutOffLenses = false was written as ints 1 and 0: the flag 1 means "present",
                // and the next int 0 gives false. A null takes only the single 0.
                // haveQuestionsCustom has no flag because Parcel's readString restores the null
                // itself.
                return Answers(
                    if (parcel.readInt() == 0) null else AdditionalInfoAboutVisit.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            // Returns an array of the requested size filled with nulls, as Parcelable.Creator
            // requires for array unmarshalling.
            override fun newArray(size: Int): Array<Answers?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * A null source yields null rather than an empty Answers. Every field is copied one to
         * one. AdditionalInfoAboutVisit is built only when the source has that block, so a missing
         * block stays null.
         */
        @JvmStatic
        fun fillFrom(answers: ResponseQuery.AnswerItem?): Answers? {
            if (answers == null)
                return null
            val answersDto = Answers()
            answersDto.additionalInfoAboutVisit = answers.additionalInfoAboutVisit?.let {
                AdditionalInfoAboutVisit(
                    it.enoughTimeEyeCheck,
                    it.enoughTimeSuitableSelection,
                    it.enoughTimeCareExplanation,
                    it.enoughTimeUseTraining,
                    it.enoughTimeCustom
                )
            }
            answersDto.canPutOffLenses = answers.canPutOffLenses
            answersDto.canPutOnLenses = answers.canPutOnLenses
            answersDto.enoughTime = answers.enoughTime
            answersDto.gotInfo = answers.gotInfo
            answersDto.gotWhereToGetAdviseHowToUse = answers.gotWhereToGetAdviseHowToUse
            answersDto.haveQuestions = answers.haveQuestions
            answersDto.haveQuestionsCustom = answers.haveQuestionsCustom
            answersDto.rate = answers.rate
            return answersDto
        }

        /**
         * Same mapping as the overload above, taken from the other query's type. A field added to
         * one overload has to be added to the other.
         */
        @JvmStatic
        fun fillFrom(answers: VisitFeedbackQuery.VisitFeedback?): Answers? {
            if (answers == null)
                return null
            val answersDto = Answers()
            answersDto.additionalInfoAboutVisit = answers.additionalInfoAboutVisit?.let {
                AdditionalInfoAboutVisit(
                    it.enoughTimeEyeCheck,
                    it.enoughTimeSuitableSelection,
                    it.enoughTimeCareExplanation,
                    it.enoughTimeUseTraining,
                    it.enoughTimeCustom
                )
            }
            answersDto.canPutOffLenses = answers.canPutOffLenses
            answersDto.canPutOnLenses = answers.canPutOnLenses
            answersDto.enoughTime = answers.enoughTime
            answersDto.gotInfo = answers.gotInfo
            answersDto.gotWhereToGetAdviseHowToUse = answers.gotWhereToGetAdviseHowToUse
            answersDto.haveQuestions = answers.haveQuestions
            answersDto.haveQuestionsCustom = answers.haveQuestionsCustom
            answersDto.rate = answers.rate
            return answersDto
        }
    }

    /**
     * Each Boolean or Int is written as a presence int followed by its value, with Boolean stored
     * as 1 or 0. For example, rate = 5 becomes ints 1 and 5, and a null rate becomes a single 0.
     * The nested object writes its own fields inline, so its reader must consume exactly what it
     * writes here.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (additionalInfoAboutVisit == null) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            additionalInfoAboutVisit!!.writeToParcel(dest, flags)
        }
        if (canPutOffLenses == null) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            dest.writeInt(if (canPutOffLenses!!) 1 else 0)
        }
        if (canPutOnLenses == null) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            dest.writeInt(if (canPutOnLenses!!) 1 else 0)
        }
        if (enoughTime == null) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            dest.writeInt(if (enoughTime!!) 1 else 0)
        }
        if (gotInfo == null) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            dest.writeInt(if (gotInfo!!) 1 else 0)
        }
        if (gotWhereToGetAdviseHowToUse == null) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            dest.writeInt(if (gotWhereToGetAdviseHowToUse!!) 1 else 0)
        }
        if (haveQuestions == null) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            dest.writeInt(if (haveQuestions!!) 1 else 0)
        }
        // No presence flag is written here, because Parcel's writeString encodes null on its own.
        dest.writeString(haveQuestionsCustom)
        if (rate == null) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            dest.writeInt(rate!!)
        }
    }

    /**
     * Reports no special contents, such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
