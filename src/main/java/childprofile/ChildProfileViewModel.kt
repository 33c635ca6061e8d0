package childprofile

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

/**
 * The add-child form's fields. name holds the birth date text and code the contact lens
 * experience text; nameError and codeError hold the last and first names. consentGiven and
 * ageConfirmed say whether the last and first names passed their checks. The form is valid when
 * both names passed, a birth date and an experience are chosen and the terms are accepted.
 */
class ChildProfileViewModel : ViewModel() {

    val name = MutableStateFlow("")
    val code = MutableStateFlow("")
    val nameError = MutableStateFlow("")
    val codeError = MutableStateFlow("")
    val termsAccepted = MutableStateFlow(false)
    val consentGiven = MutableStateFlow(false)
    val ageConfirmed = MutableStateFlow(false)

    val formValid: Flow<Boolean> =
        combine(name, code, termsAccepted, consentGiven, ageConfirmed) { birthDate, experience, terms, lastNameValid, firstNameValid ->
            birthDate.isNotEmpty() && experience.isNotEmpty() && terms && lastNameValid && firstNameValid
        }
}
