/*
 * Exposes app.di.FragmentInjector in app.common; it is the same object.
 */
package app.common

typealias FragmentInjector = app.di.FragmentInjector
