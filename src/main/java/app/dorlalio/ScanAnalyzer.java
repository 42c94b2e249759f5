/*
 * Adapts a ScanConnectActivity to CameraX ImageAnalysis by forwarding each frame to its
 * analyzeFrame method; analyze itself does not close the ImageProxy.
 */
package app.dorlalio;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import com.valrelia.starway.app.device.ScanConnectActivity;

/**
 * Passes each camera frame, together with the stored activity, to
 * ScanConnectActivity.analyzeFrame.
 */
public final class ScanAnalyzer implements ImageAnalysis.Analyzer {
    public final ScanConnectActivity activity;

    public ScanAnalyzer(ScanConnectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void analyze(ImageProxy imageProxy) {
        activity.analyzeFrame(imageProxy);
    }

}
