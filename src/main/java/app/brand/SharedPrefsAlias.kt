/*
 * Lets code refer to AppPreferences under the name SharedPrefs.
 */
package app.brand

typealias SharedPrefs = AppPreferences
