package app.analytics

/** The tracker type the component injects. */
interface AnalyticsTracker2 : AnalyticsTracker
