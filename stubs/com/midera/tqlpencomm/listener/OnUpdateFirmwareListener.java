package com.midera.tqlpencomm.listener;

/** Stand-in for the TQL pen SDK (vendor AAR, not served): progress of a firmware update. */
public interface OnUpdateFirmwareListener {
    void updateMcuStart();

    void updateMcuProgress(int progress);

    void updateMcuSuccess();

    void updateMcuFail(int error);

    void updateBTStart();

    void updateBTProgress(int progress);

    void updateBTSuccess();

    void updateBTFail();

    void splitFileResult(int oldType, String newName, int count, String error);

    void splitKeyFileResult(String address, String result);
}
