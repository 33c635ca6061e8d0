/*
 * Re-exports the two app.analytics tracker types under this package.
 */
package analytics

typealias AnalyticsTracker = app.analytics.AnalyticsTracker

typealias AnalyticsTracker2 = app.analytics.AnalyticsTracker2
