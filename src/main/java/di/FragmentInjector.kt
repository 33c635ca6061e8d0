/*
 * Lets code in package di use app.di.FragmentInjector under this short name.
 */
package di

typealias FragmentInjector = app.di.FragmentInjector
