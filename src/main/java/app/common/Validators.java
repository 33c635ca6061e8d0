package app.common;

import android.text.Editable;
import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Validation for text fields
 */
public abstract class Validators {
    private static final Pattern EMAIL_PATTERN = Pattern.compile(
            "^[a-zA-Z0-9][a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@"
                    + "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{1,25})+$");
    // Latin or Cyrillic words, joined by single spaces or dashes
    private static final Pattern LATIN_NAME_PATTERN =
            Pattern.compile("^((([a-zA-Z]+[-\\s]?)*[a-zA-Z]+)|(([а-яёА-ЯЁ]+[-\\s]?)*[а-яёА-ЯЁ]+))$");

    //cyrillic names pattern
    private static final Pattern CYRILLIC_NAME_PATTERN =
            Pattern.compile("^((([а-яёА-ЯЁ]+[-\\s]?)*[а-яёА-ЯЁ]+))$");
    private static final Pattern DIGITS_PATTERN = Pattern.compile("\\d{6,}");

    /**
     * check whether editable field is null or empty
     */
    public static boolean isNullOrEmpty(Editable editable) {
        return (editable == null || TextUtils.isEmpty(editable.toString()));
    }

    /**
     * check whether editable field is at most 20 characters long
     */
    public static boolean isWithinMaxLength(Editable editable) {
        // Null counts as too long; an empty field passes.
        return (editable != null && editable.toString().length() <= 20);
    }

    /**
     * check whether two Strings are equal
     */

    public static boolean isEqual(String password, String confirmPassword) {
        // A null password always fails; a null confirmation fails through equals.
        return (password != null && password.equals(confirmPassword)) ? true : false;



    }

    /**
     * check whether given Editable field is a valid mail id with valid length and characters
     */
    public static boolean isValidEmail(Editable email) {
        // The input is trimmed first, so surrounding spaces are accepted.
        return (email != null
                && EMAIL_PATTERN.matcher(email.toString().trim()).matches());
    }

    /**
     * check whether given editable string matches Latin name pattern.
     */
    public static boolean isValidLatinName(Editable latinName) {
        return (latinName != null && matchesLatinName(latinName.toString()));
    }

    /**
     * check whether given editable string matches cyrillic name pattern.
     */
    public static boolean isValidCyrillicName(Editable cyrillicName) {
        return (cyrillicName != null && matchesCyrillicName(cyrillicName.toString()));
    }

    /**
     * check whether given editable string matches Latin name patterns.
     */
    public static boolean isLatinNameValid(Editable latinName) {
        // Same check as isValidLatinName.
        return (latinName != null && matchesLatinName(latinName.toString()));
    }

    /**
     * check whether given editable string matches cyrillic name character patterns.
     */
    public static boolean isCyrillicNameValid(Editable cyrillicName) {
        return (cyrillicName != null &&
                matchesCyrillicName(cyrillicName.toString()));
    }

    /**
     * check whether given string matches Latin name pattern
     */
    public static boolean matchesLatinName(String latinName) {
        // Leading and trailing spaces are trimmed away; a null string throws.
        return LATIN_NAME_PATTERN.matcher(latinName.trim())
                .matches();
    }

    /**
     * if given input text including white spaces are in range of 2 to 20 characters in length
     * return true else false
     */
    public static boolean hasValidLength(Editable name) {
        // The length is not trimmed, so spaces count: "  a" has three characters.
        return (name != null && name.toString().length() >= 2
                && name.toString().length() <= 20);
    }

    /**
     * check whether given text matches Cyrillic name pattern
     */
    public static boolean matchesCyrillicName(String cyrillicName) {
        return CYRILLIC_NAME_PATTERN.matcher(cyrillicName.trim())
                .matches();
    }

    /**
     * check whether given string is numeric and of length atlest six
     */
    public static boolean isNumericCodeValid(Editable numericCode) {
        // matches() needs the whole text to be digits: "123456" passes, while "12345" and
        // "123456a" fail.
        return (numericCode != null
                && !TextUtils.isEmpty(numericCode.toString())
                && DIGITS_PATTERN.matcher(numericCode.toString()).matches());
    }

    /**
     * check whether given string has length 4
     */
    public static boolean hasLengthFour(String numericCode) {
        // Only the length is checked; digits are not required.
        return (numericCode != null && numericCode.length() == 4);
    }
}
