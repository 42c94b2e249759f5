/*
 * Creates named EventSinks for a payload type, with an encoder that turns each payload into bytes;
 * one variant also takes a RetryPolicy, and the other is deprecated.
 */
package app.transport;

public interface TransportFactory {

    @Deprecated
    <T> EventSink<T> getTransport(String name, Class<T> payloadType, Encoder<T, byte[]> encoder);

    <T> EventSink<T> getTransportWithPolicy(String name, Class<T> payloadType, RetryPolicy retryPolicy, Encoder<T, byte[]> encoder);
}
