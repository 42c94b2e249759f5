package com.tencent.aai.audio.data;

/**
 * Stand-in for the Tencent Cloud speech SDK (not served): the microphone as audio source.
 */
public class AudioRecordDataSource {
    private final boolean keepAudio;

    public AudioRecordDataSource(boolean keepAudio) {
        this.keepAudio = keepAudio;
    }
}
