/*
 * Converts consent and dependent data between the GraphQL query and input types and the app's
 * Consent and Dependent models, replacing missing values with defaults.
 */
package app.ui.mapping

import app.brand.ValueResults
import app.graphql.operations.GetDependentsQuery.GetDependentsConsent as ConsentData
import app.graphql.operations.GetDependentsQuery.GetDependent
import com.draledor.acuvue.consumer.data.models.Consent
import com.draledor.acuvue.consumer.data.models.Dependent
import com.draledor.acuvue.consumer.type.ConsentInput

fun Consent.toConsentInput(): ConsentInput {
    // Each field is passed through ValueResults.toResult before it goes into the input object, in
    // the order value, date, consent.
    return ConsentInput(
        ValueResults.toResult(value),
        ValueResults.toResult(date),
        ValueResults.toResult(consent)
    )
}

private fun ConsentData.toConsent(): Consent {
    val consent = Consent()

    consent.consent = this.consent ?: ""
    // Only a value whose text reads true, ignoring case, becomes true; null or any other text
    // gives false.
    consent.value = this.value?.toString()?.toBoolean() ?: false
    consent.date = this.date?.toString() ?: ""
    return consent
}

fun GetDependent.toDependent(): Dependent {
    val id = this.id.toString()
    val dateOfBirth = this.dateOfBirth.toString()
    val active = this.active ?: false
    val firstName = this.firstName ?: ""
    val lastName = this.lastName ?: ""
    val upcomingDeactivationDate = this.upcomingDeactivationDate?.toString()
    val consent = this.consent?.toString()
    // A dependent with no experience set is treated as NEWWEAR.
    val experience = this.clExperience?.name ?: "NEWWEAR"
    // Null entries are dropped and a missing list gives an empty list, so consents is never null.
    val consents = this.consent?.filterNotNull()?.map { it.toConsent() } ?: emptyList()

    return Dependent(
        id = id,
        active = active,
        dateOfBirth = dateOfBirth,
        upcomingDeactivationDate = upcomingDeactivationDate,
        consumerId = this.consumerId.toString(),
        firstName = firstName,
        lastName = lastName,
        clExperience = experience,
        consents = consents
    )
}
