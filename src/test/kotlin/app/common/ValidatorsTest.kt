/*
 * Checks the form validators under Robolectric by wrapping each plain string in a
 * SpannableStringBuilder, so every rule receives Android text rather than a Kotlin String.
 */
package app.common

import android.text.SpannableStringBuilder
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The registration and profile form rules (jobs 9, 20, 24): names, e-mail and the name length. */
@RunWith(RobolectricTestRunner::class)
class ValidatorsTest {

    /**
     * SpannableStringBuilder is an Android framework class, and the Robolectric runner is what
     * lets it work in a JVM unit test.
     */
    private fun text(value: String) = SpannableStringBuilder(value)

    @Test
    fun cyrillicNamesPassAndLatinLettersAreRefused() {
        // A hyphen between Cyrillic parts passes, while Latin letters and a trailing digit are
        // each refused.
        assertTrue(Validators.isValidCyrillicName(text("Анна-Мария")))
        assertFalse(Validators.isValidCyrillicName(text("Anna")))
        assertFalse(Validators.isValidCyrillicName(text("Анна1")))
    }

    @Test
    fun emailNeedsItsParts() {
        // Surrounding spaces must not make an address fail, but a bare "user@" with nothing after
        // the at sign must.
        assertTrue(Validators.isValidEmail(text(" user@example.com ")))
        assertFalse(Validators.isValidEmail(text("user@")))
    }

    @Test
    fun namesAreTwoToTwentyCharacters() {
        // One letter fails, two pass and twenty-one fail, which pins the accepted length to two
        // through twenty.
        assertFalse(Validators.hasValidLength(text("А")))
        assertTrue(Validators.hasValidLength(text("Ан")))
        assertFalse(Validators.hasValidLength(text("А".repeat(21))))
    }
}
