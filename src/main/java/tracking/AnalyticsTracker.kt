/*
 * Lets tracking code use app.analytics.AnalyticsTracker under this short name.
 */
package tracking

typealias AnalyticsTracker = app.analytics.AnalyticsTracker
