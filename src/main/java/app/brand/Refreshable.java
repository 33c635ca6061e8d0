/*
 * Single-method contract letting callers request a refresh without knowing the implementer's type.
 */
package app.brand;

public interface Refreshable {
    void refresh();
}
