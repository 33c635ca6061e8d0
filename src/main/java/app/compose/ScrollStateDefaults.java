package app.compose;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.ScrollState;

public abstract class ScrollStateDefaults {
    public static final ScrollState rememberScrollState(Composer composer, int changed) {
        composer.startReplaceableGroup(-496652630);
        composer.startReplaceableGroup(-310491620);
        // The ScrollState is created only when nothing is remembered yet, so recompositions reuse
        // the same instance.
        Object value = composer.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            value = new ScrollState(0);
            composer.updateRememberedValue(value);
        }
        ScrollState scrollState = (ScrollState) value;
        // The groups close in the reverse order of opening, and both must close before returning.
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        return scrollState;
    }
}
