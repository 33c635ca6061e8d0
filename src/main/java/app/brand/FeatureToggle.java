/*
 * Holds one constant flag set to false, so isEnabled always returns false and lensTypeLabels skips
 * the beauty tag.
 */
package app.brand;

public final class FeatureToggle {
    private static final boolean ENABLED = false;
    public static final FeatureToggle INSTANCE;

    public static final boolean isEnabled() {
        return ENABLED;
    }

    private FeatureToggle() {
    }

    static {
        FeatureToggle instance = new FeatureToggle();
        INSTANCE = instance;
    }
}
