package com.tencent.aai;

import android.content.Context;

import com.tencent.aai.auth.LocalCredentialProvider;
import com.tencent.aai.exception.ClientException;
import com.tencent.aai.listener.AudioRecognizeResultListener;
import com.tencent.aai.listener.AudioRecognizeStateListener;
import com.tencent.aai.model.AudioRecognizeConfiguration;
import com.tencent.aai.model.AudioRecognizeRequest;
import com.tencent.aai.model.AudioRecognizeResult;

/**
 * Stand-in for the Tencent Cloud speech recognition client (com.tencent.aai, proprietary, not
 * served). The recognition service can't be reached, so a start reports a failure. A test may set
 * a simulated sentence: then a start opens a recording and the stop delivers that sentence.
 */
public class AAIClient {
    private static volatile String simulatedSentence;

    private AudioRecognizeRequest request;
    private AudioRecognizeResultListener resultListener;
    private AudioRecognizeStateListener stateListener;

    public AAIClient(Context context, int appId, int projectId, String secretId,
                     LocalCredentialProvider credentialProvider) {
    }

    /** The sentence the next recordings are recognised as; null (the default): no recognition. */
    public static void setSimulatedSentence(String sentence) {
        simulatedSentence = sentence;
    }

    public synchronized void startAudioRecognize(AudioRecognizeRequest request,
                                                 AudioRecognizeResultListener resultListener,
                                                 AudioRecognizeStateListener stateListener,
                                                 AudioRecognizeConfiguration configuration) {
        if (simulatedSentence == null) {
            String message = "speech recognition service not available";
            if (resultListener != null) {
                resultListener.onFailure(request, new ClientException(-1, message), null, message);
            }
            return;
        }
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
