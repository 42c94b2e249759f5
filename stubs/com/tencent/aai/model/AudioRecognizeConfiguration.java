/*
 * Settings are stored but never read, so silence timeouts and volume callbacks never fire here,
 * unlike the real SDK.
 */
package com.tencent.aai.model;

/** Stand-in for the Tencent Cloud speech SDK (not served): recording settings. */
public class AudioRecognizeConfiguration {
    boolean silentDetectTimeOut;
    boolean silentDetectTimeOutAutoStop;
    int audioFlowSilenceTimeOut;
    int minVolumeCallbackTime;

    public static class Builder {
        private final AudioRecognizeConfiguration configuration = new AudioRecognizeConfiguration();

        public Builder setSilentDetectTimeOut(boolean silentDetectTimeOut) {
            configuration.silentDetectTimeOut = silentDetectTimeOut;
            return this;
        }

        public Builder setSilentDetectTimeOutAutoStop(boolean autoStop) {
            configuration.silentDetectTimeOutAutoStop = autoStop;
            return this;
        }

        public Builder audioFlowSilenceTimeOut(int timeoutMs) {
            configuration.audioFlowSilenceTimeOut = timeoutMs;
            return this;
        }

        public Builder minVolumeCallbackTime(int intervalMs) {
            configuration.minVolumeCallbackTime = intervalMs;
            return this;
        }

        public AudioRecognizeConfiguration build() {
            return configuration;
        }
    }
}
