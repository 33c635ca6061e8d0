/*
 * Null-tolerant test where only Boolean.TRUE gives true and null counts as false.
 */
package app.brand;

public abstract class BooleanUtils {
    public static boolean isTrue(Boolean value) {
        return Boolean.TRUE.equals(value);
    }
}
