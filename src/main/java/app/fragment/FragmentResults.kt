/*
 * Makes app.results.FragmentResults usable from app.fragment; the alias adds no behaviour.
 */
package app.fragment

typealias FragmentResults = app.results.FragmentResults
