/*
 * Lets code in package fragmentresult use app.results.FragmentResults by this name.
 */
package fragmentresult

typealias FragmentResults = app.results.FragmentResults
