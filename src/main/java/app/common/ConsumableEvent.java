package app.common;

public class ConsumableEvent {
    private final Object content;
    private boolean consumed;

    /**
     *  Event content can be anything.
     */
    public ConsumableEvent(Object content) {
        this.content = content;
    }

    /**
     *  Returns content of the event and marks this event as 'consumed'.<br>
     *  This event can not be consumed again and null will be returned instead.
     */
    public final Object consumeContent() {
        // Null means either already consumed or null content; check isConsumed first to tell them
        // apart.
        if (consumed) {
            return null;
        } else {
            consumed = true;
            return content;
        }
    }

    /**
     *  If this event is consumed it can not be consumed again.
     */
    public final boolean isConsumed() {
        return consumed;
    }

}
