/*
 * Makes app.results.FragmentResults available from app.common under the same name.
 */
package app.common

typealias FragmentResults = app.results.FragmentResults
