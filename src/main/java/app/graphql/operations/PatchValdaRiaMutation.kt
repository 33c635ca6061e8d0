/*
 * Describes one GraphQL mutation that sends a profile patch and reads back the updated record. A
 * caller builds PatchValdaRiaMutation with the input. The client writes the variables through
 * serializeVariables and PatchValdaRiaVariablesAdapter, and sends DOCUMENT or the id.
 * PatchValdaRiaAdapter then reads the JSON reply into PatchValdaRiaData, whose PatchValdaRia holds
 * the fields selected in DOCUMENT plus a nested PatchValdaRiaMeta. Every class holds only val
 * fields and defines equals and hashCode by hand, so requests and results compare field by field.
 */
package app.graphql.operations

import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.PatchValdaRiaAdapter
import app.graphql.adapter.PatchValdaRiaVariablesAdapter
import com.draledor.acuvue.consumer.type.GQLValdaRiaInput
import com.draledor.acuvue.consumer.type.GadgetsUseDuration
import com.draledor.acuvue.consumer.type.TimeOutsideDuration
import com.draledor.acuvue.consumer.type.WearFrequency
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Holds the profile patch as the mutation's only GraphQL variable. It is non-null because DOCUMENT
 * declares the variable as GQLValdaRiaInput!.
 */
class PatchValdaRiaMutation(val valdaRia: GQLValdaRiaInput) :
  Mutation<PatchValdaRiaMutation.PatchValdaRiaData> {
  /**
   * Returns the same constant on every call, whatever the input. Apollo can send this id in place
   * of the document text when persisted queries are used.
   */
  override fun id(): String = "31ba9095d9815464bcac27cc62132dffb150439ae0d5d6f560b34892d1bd3392"

  /**
   * Delegates to the companion so the document text is kept in one place and can be read without
   * an instance.
   */
  override fun document(): String = DOCUMENT()

  /**
   * The root field carries an empty selection list, so it describes no field structure; reading
   * the reply is done by the adapter returned from adapter().
   */
  override fun rootField(): CompiledField =
    CompiledField.Builder("data", com.draledor.acuvue.consumer.type.Mutation.type).selections(emptyList()).build()

  /**
   * Matches the operation name written inside DOCUMENT.
   */
  override fun name(): String = "PatchValdaRia"

  /**
   * obj() wraps PatchValdaRiaAdapter as an object adapter that reads the reply's data object into
   * PatchValdaRiaData.
   */
  override fun adapter(): Adapter<PatchValdaRiaData> = PatchValdaRiaAdapter.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The adapter receives this whole instance, not just valdaRia, and writes the variables
    // from it.
    PatchValdaRiaVariablesAdapter.write(writer, customScalarAdapters, this)
  }

  /**
   * Two mutations are equal exactly when their inputs are equal, since valdaRia is the only state
   * the class holds; the identity check is only a shortcut.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PatchValdaRiaMutation) return false

    if (valdaRia != other.valdaRia) return false

    return true
  }

  /**
   * Uses only valdaRia, matching equals, so two mutations with equal inputs get equal hashes and
   * can serve as the same map key.
   */
  override fun hashCode(): Int {
    var result = valdaRia.hashCode()
    return result
  }

  /**
   * Embeds the input's own toString, so the printed form shows whatever GQLValdaRiaInput prints
   * for the patch.
   */
  override fun toString(): String = "PatchValdaRiaMutation(valdaRia=$valdaRia)"

  /**
   * The payload field is nullable, so a null patchValdaRia in the response stays null here.
   */
  class PatchValdaRiaData(val patchValdaRia: PatchValdaRia?) : Mutation.Data {
    /**
     * Equality rests on the single payload field, so two results whose payloads are both null are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PatchValdaRiaData) return false

      if (patchValdaRia != other.patchValdaRia) return false

      return true
    }

    /**
     * A null payload hashes to 0, keeping equal null results at equal hashes.
     */
    override fun hashCode(): Int {
      var result = patchValdaRia?.hashCode() ?: 0
      return result
    }

    override fun toString(): String = "Data(patchValdaRia=$patchValdaRia)"
  }

  /**
   * Holds the nested meta selection. The Boolean is nullable, so a missing value stays distinct
   * from false.
   */
  class PatchValdaRiaMeta(val canUpdateDateOfBirth: Boolean?) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PatchValdaRiaMeta) return false

      if (canUpdateDateOfBirth != other.canUpdateDateOfBirth) return false

      return true
    }

    override fun hashCode(): Int {
      var result = canUpdateDateOfBirth?.hashCode() ?: 0
      return result
    }

    override fun toString(): String = "Meta(canUpdateDateOfBirth=$canUpdateDateOfBirth)"
  }

  /**
   * Has one nullable field per selection in DOCUMENT, in the same order. consumerId and
   * dateOfBirth are typed Any?, so this code fixes no class for their values.
   */
  class PatchValdaRia(
    val consumerId: Any?,
    val dateOfBirth: Any?,
    val gadgetsUseDuration: GadgetsUseDuration?,
    val lastVisionCheck: String?,
    val timeOutsideDuration: TimeOutsideDuration?,
    val wearRegularity: WearFrequency?,
    val whatDoYouLikeCustom: String?,
    val whatDoYouLikePredefined: List<com.draledor.acuvue.consumer.type.WhatDoYouLike?>?,
    val meta: PatchValdaRiaMeta?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PatchValdaRia) return false

      if (consumerId != other.consumerId) return false
      if (dateOfBirth != other.dateOfBirth) return false
      if (gadgetsUseDuration != other.gadgetsUseDuration) return false
      if (lastVisionCheck != other.lastVisionCheck) return false
      if (timeOutsideDuration != other.timeOutsideDuration) return false
      if (wearRegularity != other.wearRegularity) return false
      if (whatDoYouLikeCustom != other.whatDoYouLikeCustom) return false
      // List equality compares element by element in order, so the same values in a different
      // order make the records unequal.
      if (whatDoYouLikePredefined != other.whatDoYouLikePredefined) return false
      if (meta != other.meta) return false

      return true
    }

    /**
     * Folds the fields in declaration order with multiplier 31 and 0 for null. For example, when
     * every field is null each step gives 31*0+0, so the result is 0.
     */
    override fun hashCode(): Int {
      var result = consumerId?.hashCode() ?: 0
      result = 31 * result + (dateOfBirth?.hashCode() ?: 0)
      result = 31 * result + (gadgetsUseDuration?.hashCode() ?: 0)
      result = 31 * result + (lastVisionCheck?.hashCode() ?: 0)
      result = 31 * result + (timeOutsideDuration?.hashCode() ?: 0)
      result = 31 * result + (wearRegularity?.hashCode() ?: 0)
      result = 31 * result + (whatDoYouLikeCustom?.hashCode() ?: 0)
      result = 31 * result + (whatDoYouLikePredefined?.hashCode() ?: 0)
      result = 31 * result + (meta?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "PatchValdaRia(consumerId=$consumerId, dateOfBirth=$dateOfBirth, gadgetsUseDuration=$gadgetsUseDuration, lastVisionCheck=$lastVisionCheck, timeOutsideDuration=$timeOutsideDuration, wearRegularity=$wearRegularity, whatDoYouLikeCustom=$whatDoYouLikeCustom, whatDoYouLikePredefined=$whatDoYouLikePredefined, meta=$meta)"
  }

  companion object {
    /**
     * The backslash stops Kotlin from interpolating $valdaRia, so the GraphQL variable is
     * sent literally.
     */
    fun DOCUMENT(): String = "mutation PatchValdaRia(\$valdaRia: GQLValdaRiaInput!) { patchValdaRia(valdaRia: \$valdaRia) { consumerId dateOfBirth gadgetsUseDuration lastVisionCheck timeOutsideDuration wearRegularity whatDoYouLikeCustom whatDoYouLikePredefined meta { canUpdateDateOfBirth } } }"
  }
}
