/*
 * Gives app.di.FragmentInjector a second name in this package.
 */
package app.injection

typealias FragmentInjector = app.di.FragmentInjector
