/*
 * An abstract event carries a payload, an optional integer code and a delivery priority. Six
 * factories cover the priorities DEFAULT, VERY_LOW and HIGHEST, each with or without a code. All
 * of them build an EventValue, which rejects a null payload, and the NoCode variants leave getCode
 * returning null.
 */
package app.transport;

import androidx.annotation.Nullable;

import com.google.android.datatransport.Priority;

@e7.ValueAnnotation
public abstract class Event<T> {

    /**
     * Null when the event was built through a NoCode factory.
     */
    @Nullable
    public abstract Integer getCode();

    public abstract T getPayload();

    public abstract Priority getPriority();

    public static <T> Event<T> ofDefault(int code, T payload) {
        return new EventValue<>(code, payload, Priority.DEFAULT);
    }

    public static <T> Event<T> ofDefaultNoCode(T payload) {
        return new EventValue<>(null, payload, Priority.DEFAULT);
    }

    public static <T> Event<T> ofVeryLow(int code, T payload) {
        return new EventValue<>(code, payload, Priority.VERY_LOW);
    }

    public static <T> Event<T> ofVeryLowNoCode(T payload) {
        return new EventValue<>(null, payload, Priority.VERY_LOW);
    }

    public static <T> Event<T> ofHighest(int code, T payload) {
        return new EventValue<>(code, payload, Priority.HIGHEST);
    }

    public static <T> Event<T> ofHighestNoCode(T payload) {
        return new EventValue<>(null, payload, Priority.HIGHEST);
    }

}
