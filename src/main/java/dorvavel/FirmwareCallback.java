package dorvavel;

/** Progress and outcome of a pen backend's firmware update. */
public interface FirmwareCallback {
    void onProgress(int progress);

    void onComplete();

    void onFailed(Throwable error);
}
