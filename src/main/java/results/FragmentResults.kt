/*
 * Lets code in package results use app.results.FragmentResults by this name.
 */
package results

typealias FragmentResults = app.results.FragmentResults
