/*
 * Concrete value holder for Event: code may be null, but payload and priority may not. Equality
 * and hashing cover all three fields, and equals compares against any Event through its getters,
 * so a different Event subclass holding equal values compares equal.
 */
package app.transport;

import androidx.annotation.Nullable;

import com.google.android.datatransport.Priority;

public final class EventValue<T> extends Event<T> {
    public final Integer code;
    public final T payload;
    public final Priority priority;

    public EventValue(@Nullable Integer code, T payload, Priority priority) {
        this.code = code;
        // Payload is checked before priority, so if both are null the exception says "Null
        // payload".
        if (payload == null) {
            throw new NullPointerException("Null payload");
        } else {
            this.payload = payload;
            if (priority == null) {
                throw new NullPointerException("Null priority");
            } else {
                this.priority = priority;
            }
        }
    }

    @Override
    @Nullable
    public Integer getCode() {
        return this.code;
    }

    @Override
    public T getPayload() {
        return this.payload;
    }

    @Override
    public Priority getPriority() {
        return this.priority;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof Event)) {
            return false;
        } else {
            Event<?> that = (Event) o;
            // Codes are compared null-safely: two null codes match, and a null code never matches
            // a non-null one.
            return (this.code == null ? that.getCode() == null : this.code.equals(that.getCode())) && this.payload.equals(that.getPayload()) && this.priority.equals(that.getPriority());
        }
    }

    @Override
    public int hashCode() {
        int start = 1;
        int h = start * 1000003;
        // A non-null code is unboxed and mixed in by XOR, and a null code contributes 0.
        h ^= this.code == null ? 0 : this.code;
        // Example with code 5: h starts at 1000003, XOR 5 gives 1000006, then multiplying by
        // 1000003 overflows int and wraps before the payload hash is mixed in.
        h *= 1000003;
        h ^= this.payload.hashCode();
        h *= 1000003;
        h ^= this.priority.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "Event{code=" + this.code + ", payload=" + this.payload + ", priority=" + this.priority + "}";
    }
}
