package com.tencent.aai;

import android.content.Context;

import com.tencent.aai.auth.LocalCredentialProvider;
import com.tencent.aai.listener.AudioRecognizeResultListener;
import com.tencent.aai.listener.AudioRecognizeStateListener;
import com.tencent.aai.model.AudioRecognizeConfiguration;
import com.tencent.aai.model.AudioRecognizeRequest;
import com.tencent.aai.model.AudioRecognizeResult;

/**
 * Stand-in for the Tencent Cloud speech recognition client (com.tencent.aai, proprietary, not
 * served), as for a device that can't hear: a start opens a recording and the stop ends it with an
 * empty result. A test may set a simulated sentence: then the stop delivers that sentence.
 */
public class AAIClient {
    private static volatile String simulatedSentence;

    private AudioRecognizeRequest request;
    private AudioRecognizeResultListener resultListener;
    private AudioRecognizeStateListener stateListener;

    public AAIClient(Context context, int appId, int projectId, String secretId,
                     LocalCredentialProvider credentialProvider) {
    }

    /** The sentence the next recordings are recognised as; null (the default): nothing heard. */
    public static void setSimulatedSentence(String sentence) {
        simulatedSentence = sentence;
    }

    public synchronized void startAudioRecognize(AudioRecognizeRequest request,
                                                 AudioRecognizeResultListener resultListener,
                                                 AudioRecognizeStateListener stateListener,
                                                 AudioRecognizeConfiguration configuration) {
        this.request = request;
        this.resultListener = resultListener;
        this.stateListener = stateListener;
        if (stateListener != null) stateListener.onStartRecord(request);
    }

    public synchronized void stopAudioRecognize() {
        if (request == null) return;
        String sentence = simulatedSentence == null ? "" : simulatedSentence;
        if (resultListener != null) {
            resultListener.onSegmentSuccess(request, new AudioRecognizeResult(sentence), 0);
            resultListener.onSuccess(request, sentence);
        }
        finishRecording();
    }

    public synchronized void cancelAudioRecognize() {
        if (request == null) return;
        finishRecording();
    }

    public synchronized void release() {
        request = null;
        resultListener = null;
        stateListener = null;
    }

    private void finishRecording() {
        AudioRecognizeRequest stopped = request;
        AudioRecognizeStateListener listener = stateListener;
        release();
        if (listener != null) listener.onStopRecord(stopped);
    }
}
