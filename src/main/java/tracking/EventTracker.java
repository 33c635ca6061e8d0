package tracking;

/** The tracker type that dialogs and the push service are injected with. */
public interface EventTracker extends app.analytics.AnalyticsTracker2 {
}
