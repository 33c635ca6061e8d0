package app.compose;

import runtime.StateHolder;

import kotlin.jvm.functions.Function1;

public abstract class ComposeStateReader {
    /**
     * Unchecked cast. The holder's value must be a Function1, otherwise ClassCastException.
     */
    private static final Function1 readValueFunction(StateHolder stateHolder) {
        return (Function1) stateHolder.getValue();
    }

    public static final Function1 readStateValue(StateHolder stateHolder) {
        return readValueFunction(stateHolder);
    }
}
