/*
 * Lets app.dialogs code use base.BaseDialogFragment by its simple name.
 */
package app.dialogs

typealias BaseDialogFragment = base.BaseDialogFragment
