/*
 * Single-method contract letting callers dismiss an implementer without knowing its type.
 */
package app.brand;

public interface Dismissible {
    public void dismiss();
}
