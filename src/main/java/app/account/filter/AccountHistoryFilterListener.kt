/*
 * Another name, in this package, for the filter dialog's selection listener.
 */
package app.account.filter

typealias AccountHistoryFilterListener = app.account.listeners.FilterSelectionListener
