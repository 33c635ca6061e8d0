/*
 * Provides one shared coroutine context element whose motion duration scale is 0, delegating fold,
 * get, minusKey and plus to the interface's default implementations.
 */
package app.scroll;

import androidx.compose.ui.MotionDurationScale;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

final class NoScaleContextElement implements MotionDurationScale {

    public static final NoScaleContextElement INSTANCE = new NoScaleContextElement();

    private NoScaleContextElement() {
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return MotionDurationScale.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key key) {
        return MotionDurationScale.DefaultImpls.get(this, key);
    }

    @Override
    public float getScaleFactor() {
        // A scale of 0 makes Compose animations that read this element finish at once instead of
        // running over time.
        return 0.0f;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        return MotionDurationScale.DefaultImpls.minusKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return MotionDurationScale.DefaultImpls.plus(this, context);
    }
}
