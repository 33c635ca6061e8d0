package app.scroll;

import motion.ContextElement;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Stateless singleton. Every CoroutineContext operation delegates to the interface defaults, so
 * the scale factor is the only behaviour of its own.
 */
final class NoScaleContextElement implements ContextElement {

    public static final NoScaleContextElement INSTANCE = new NoScaleContextElement();

    private NoScaleContextElement() {
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return ContextElement.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key key) {
        return ContextElement.DefaultImpls.get(this, key);
    }

    /**
     * Always reports zero.
     */
    @Override
    public float getScaleFactor() {
        return 0.0f;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        return ContextElement.DefaultImpls.minusKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return ContextElement.DefaultImpls.plus(this, context);
    }
}
