/*
 * Reads a Compose State's current value and casts it to a one-argument function; a value that is
 * not a function throws ClassCastException.
 */
package app.compose;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

public abstract class ComposeStateReader {
    private static final Function1 readValueFunction(State stateHolder) {
        return (Function1) stateHolder.getValue();
    }

    public static final Function1 readStateValue(State stateHolder) {
        return readValueFunction(stateHolder);
    }
}
