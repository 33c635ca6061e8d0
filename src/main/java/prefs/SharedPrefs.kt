/*
 * Lets code in package prefs use app.brand.AppPreferences under this name.
 */
package prefs

typealias SharedPrefs = app.brand.AppPreferences
