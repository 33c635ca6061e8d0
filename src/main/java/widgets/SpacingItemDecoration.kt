/*
 * Keeps the widgets package name for app.ui.widgets' spacing decoration.
 */
package widgets

typealias SpacingItemDecoration = app.ui.widgets.SpacingItemDecoration
