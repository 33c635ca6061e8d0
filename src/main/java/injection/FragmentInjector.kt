/*
 * Lets code in package injection use app.di.FragmentInjector under this short name.
 */
package injection

typealias FragmentInjector = app.di.FragmentInjector
