package com.tencent.aai.model;

/** Stand-in for the Tencent Cloud speech SDK (not served): a recognised piece of text. */
public class AudioRecognizeResult {
    private final String text;

    public AudioRecognizeResult(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
