package com.tencent.aai.listener;

import com.tencent.aai.model.AudioRecognizeRequest;

/** Stand-in for the Tencent Cloud speech SDK (not served): recording state. */
public interface AudioRecognizeStateListener {
    void onStartRecord(AudioRecognizeRequest request);

    void onStopRecord(AudioRecognizeRequest request);

    void onVoiceVolume(AudioRecognizeRequest request, int volume);

    void onVoiceDb(float db);

    void onNextAudioData(short[] audioData, int length);

    void onSilentDetectTimeOut();
}
