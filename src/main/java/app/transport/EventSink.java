/*
 * Two ways to hand over an event: send takes a TransportCallback, schedule takes none.
 */
package app.transport;

public interface EventSink<T> {
    void send(Event<T> event, TransportCallback callback);

    void schedule(Event<T> event);
}
