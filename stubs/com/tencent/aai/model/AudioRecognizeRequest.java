/*
 * Request options are stored but never read, so engine model, filters and voice detection change
 * no result here, unlike the real SDK.
 */
package com.tencent.aai.model;

import com.tencent.aai.audio.data.AudioRecordDataSource;

/** Stand-in for the Tencent Cloud speech SDK (not served): what to recognise and how. */
public class AudioRecognizeRequest {
    AudioRecordDataSource dataSource;
    String engineModelType;
    int filterDirty;
    int filterModal;
    int filterPunc;
    int convertNumMode;
    int needvad;

    public static class Builder {
        private final AudioRecognizeRequest request = new AudioRecognizeRequest();

        public Builder pcmAudioDataSource(AudioRecordDataSource dataSource) {
            request.dataSource = dataSource;
            return this;
        }

        public Builder setEngineModelType(String engineModelType) {
            request.engineModelType = engineModelType;
            return this;
        }

        public Builder setFilterDirty(int filterDirty) {
            request.filterDirty = filterDirty;
            return this;
        }

        public Builder setFilterModal(int filterModal) {
            request.filterModal = filterModal;
            return this;
        }

        public Builder setFilterPunc(int filterPunc) {
            request.filterPunc = filterPunc;
            return this;
        }

        public Builder setConvert_num_mode(int convertNumMode) {
            request.convertNumMode = convertNumMode;
            return this;
        }

        public Builder setNeedvad(int needvad) {
            request.needvad = needvad;
            return this;
        }

        public AudioRecognizeRequest build() {
            return request;
        }
    }
}
