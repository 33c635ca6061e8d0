/*
 * Stateless checks on edited text: emptiness, a Cyrillic-letter name format and a length range.
 */
package childprofile

import android.text.Editable
import android.text.TextUtils
import java.util.regex.Pattern

object InputValidators {

    fun isEmptyInput(editable: Editable?) = editable == null || TextUtils.isEmpty(editable.toString())

    private val NAME_PATTERN: Pattern =
        Pattern.compile("^((([а-яёА-ЯЁ]+[-\\s]?)*[а-яёА-ЯЁ]+))$")

    /**
     * Trim drops leading and trailing control and space characters before matching; the pattern
     * needs at least one letter, so last() never runs on an empty string.
     */
    fun isValidRussianName(editable: Editable?) =
        editable != null && NAME_PATTERN.matcher(editable.toString().trim { it <= ' ' }).matches() && !editable.toString().last().isWhitespace()

    /**
     * Counts the untrimmed text, 2 to 20 inclusive.
     */
    fun isLengthValid(editable: Editable?) = editable != null && editable.toString().length in 2..20

}
