/*
 * Scans a barcode or QR code with the back camera, pulls a Bluetooth MAC address out of its text,
 * then finds that pen over BLE, checks its binding with the server and hands it to the pen runtime
 * to connect. CameraX feeds frames to analyzeFrame on a single-thread executor. There each frame's
 * luminance plane is copied out, turned upright, and tried with progressively wider ZXing crops
 * around the point that updateFocusPoint measures. A hit is passed to the main thread, which
 * freezes the preview and runs the permission, Bluetooth and location checks, the BLE scan and the
 * binding check in turn. Volatile flags gate frame work, scanGeneration discards callbacks from
 * outdated BLE scans, and most failure paths call resumeScanDelayed to scan again after two
 * seconds.
 */
package com.valrelia.starway.app.device;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Size;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.Preview;
import androidx.camera.core.resolutionselector.ResolutionSelector;
import androidx.camera.core.resolutionselector.ResolutionStrategy;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;

import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.telrarix.module_bean.pen.PenCheckBindingData;
import com.telrarix.module_http.base.BaseObserver;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.ReaderException;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.PermissionLists;
import com.hjq.permissions.permission.base.IPermission;
import com.valrelia.starway.R;
import com.valrelia.starway.app.global.GlobalActivity;
import com.valrelia.starway.bean.Events;
import com.valrelia.starway.util.BluetoothLocationHelper;

import app.api.PenWrittenApi;
import app.dorlalio.PenConnectStatusHelper;
import app.dorlalio.PenConnectionManager;
import pen.runtime.PenBackendEventBridge;
import pen.runtime.PenRuntimeProvider;
import com.library.permission.PermissionHelper;
import com.library.permission.PermissionInterceptor;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;

/**
 * 二维码扫码连接 Activity
 * 扫描二维码获取 MAC 地址，然后连接智慧笔。
 */
public class ScanConnectActivity extends GlobalActivity {

    public static final String TAG = "ScanConnectActivity";

    // 缩放比例
    public static final float DEFAULT_LINEAR_ZOOM = 0.35f;

    // 默认裁剪比例
    public static final float MAX_CROP_RATIO = 0.72f;

    // 对焦点默认位置
    public static final float DEFAULT_FOCUS_X = 0.5f;
    /**
     * The focus point is stored as a fraction of the decoded frame's width and height. The default
     * puts the decode crop slightly above the middle, at 42% of the height, until updateFocusPoint
     * measures the real scan window.
     */
    public static final float DEFAULT_FOCUS_Y = 0.42f;

    // 条形裁剪比例
    public static final float CROP_SCALE = 0.96f;
    /**
     * CROP_SCALE sets the long side of the strip crops in decodeFocusCrop as a share of the frame
     * side. CROP_RATIO sets their short side as a share of the square crop size, so a 518-pixel
     * square gives strips 196 pixels thick.
     */
    public static final float CROP_RATIO = 0.38f;

    // 多尺度帧步长
    public static final int FRAME_STEP_SLOW = 6;
    /**
     * Decoding effort follows frameCount. Every 6th frame adds strip and center-square crops,
     * every 12th adds the whole frame, and every 18th adds inverted-color attempts, so frame 36
     * gets all of them.
     */
    public static final int FRAME_STEP_MEDIUM = 12;
    public static final int FRAME_STEP_FAST = 18;

    // MAC 地址识别正则（预编译）
    public static final Pattern MAC_FULL_PATTERN =
            Pattern.compile("^([0-9A-Fa-f]{2}[:]){5}([0-9A-Fa-f]{2})$|^([0-9A-Fa-f]{12})$");
    /**
     * MAC_FULL_PATTERN accepts a whole string that is a colon-separated or bare 12-digit MAC.
     * MAC_SEARCH_PATTERN finds the first such MAC embedded in longer text, ignoring case.
     */
    public static final Pattern MAC_SEARCH_PATTERN =
            Pattern.compile("(?i)([0-9A-F]{2}:){5}[0-9A-F]{2}|[0-9A-F]{12}");

    // CameraX 分辨率
    public static final Size ANALYSIS_SIZE = new Size(1280, 720);

    // CameraX
    public PreviewView previewView;
    /**
     * The on-screen scan window. Its center and size drive focusX, focusY and cropRatio, and it is
     * hidden while a connection is attempted.
     */
    public View scanContainer;
    public View scanTipsView;
    public ImageView scanLineView;
    /**
     * Shows a snapshot of the preview once a MAC is found, and is hidden again by restartScan.
     */
    public ImageView freezeFrameView;
    /**
     * Null until bindCamera succeeds; focusCamera and resetZoom do nothing before then.
     */
    public CameraControl cameraControl;
    /**
     * Single-thread executor that runs analyzeFrame, so the ZXing reader and the reusable byte
     * buffers are used from that one thread.
     */
    public ExecutorService decodeExecutor;

    /**
     * These flags are shared between the decode thread and the main thread, hence volatile.
     * scanning is false from a hit until restartScan, and resultFound blocks further hits until
     * resumeScanDelayed clears it. decodingFrame makes analyzeFrame drop frames that arrive while
     * one is being decoded.
     */
    public volatile boolean scanning = true;
    public volatile boolean resultFound = false;
    public volatile boolean decodingFrame = false;
    /**
     * Counts frames that produced no usable MAC, and serves as the index that chooses how much
     * decoding effort a frame gets.
     */
    public int frameCount = 0;

    // 对焦点与裁剪参数
    public volatile float focusX = DEFAULT_FOCUS_X;
    public volatile float focusY = DEFAULT_FOCUS_Y;
    /**
     * Side of the square first-pass crop as a fraction of the frame's shorter side, kept between
     * 0.5 and 0.9 by updateFocusPoint.
     */
    public volatile float cropRatio = MAX_CROP_RATIO;
    /**
     * Ensures the focus loop is scheduled only once, even if bindCamera runs again.
     */
    public boolean focusTimerStarted = false;

    // ZXing
    public MultiFormatReader barcodeReader;
    /**
     * These buffers are reused between frames and grown only when a frame needs more space.
     * rotateBuffer is shared by all three rotate methods, so a rotated frame is overwritten by the
     * next rotation.
     */
    public byte[] luminanceBuffer;
    public byte[] rowBuffer;
    public byte[] rotateBuffer;

    /**
     * MAC parsed from the last barcode, uppercase with colons; BLE scan results are compared to it
     * ignoring case.
     */
    public String targetMac;
    public ScanConnectingDialog connectingDialog;
    public PenConnectStatusDialog statusDialog;
    /**
     * Registered in onCreate and used to ask the user to enable Bluetooth; its result returns
     * through onSettingsResult.
     */
    public ActivityResultLauncher<android.content.Intent> scanLauncher;
    /**
     * Each BLE scan captures the value current when it starts. handleBarcode, startBleScan and the
     * connecting dialog's cancel and timeout bump it, so callbacks from any older scan return
     * without acting.
     */
    public final AtomicInteger scanGeneration = new AtomicInteger(0);
    /**
     * Carries every delayed main-thread task in this activity, so onDestroy can clear all of them
     * at once.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    // ========== CameraX 初始化 ==========

    private void bindCameraProvider() {
        // CameraX obtains the provider asynchronously. The listener runs on the main thread once
        // the future completes, where bindCameraWhenReady reads it.
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this);

        cameraProviderFuture.addListener(() -> bindCameraWhenReady(cameraProviderFuture),
                ContextCompat.getMainExecutor(this));
    }

    // ========== 自动对焦 ==========

    public final void focusCamera() {
        // Skipped until the camera is bound and the preview has been laid out, since a metering
        // point needs a nonzero view size. It meters the preview center rather than focusX/focusY,
        // and each focus request cancels itself after two seconds.
        if (cameraControl == null || previewView.getWidth() == 0 || previewView.getHeight() == 0) return;

        // 使用预览视图中心点进行对焦
        float x = previewView.getWidth() / 2.0f;
        float y = previewView.getHeight() / 2.0f;

        MeteringPoint point = previewView.getMeteringPointFactory().createPoint(x, y);
        FocusMeteringAction action = new FocusMeteringAction.Builder(point, FocusMeteringAction.FLAG_AF)
                .setAutoCancelDuration(2, TimeUnit.SECONDS)
                .build();
        cameraControl.startFocusAndMetering(action);
    }

    /**
     * Refocuses 1.2 seconds after the first call and then every 1.8 seconds while no result is
     * held. The runnable reposts itself, stops once the activity is finishing or destroyed, and is
     * also removed by onDestroy.
     */
    public final void startFocusLoop() {
        if (focusTimerStarted) return;
        focusTimerStarted = true;
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isFinishing() || isDestroyed()) return;
                if (!resultFound) focusCamera();
                mainHandler.postDelayed(this, 1800);
            }
        }, 1200);
    }

    // ========== 扫描线动画 ==========

    public final void startScanLineAnimation() {
        // Moves the scan line from the top of its parent down to 90% of the parent's height over
        // three seconds. It then jumps back and repeats until stopScanLineAnimation clears it.
        scanLineView.setVisibility(View.VISIBLE);
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0.9f
        );
        animation.setDuration(3000);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.RESTART);
        scanLineView.startAnimation(animation);
    }

    public final void stopScanLineAnimation() {
        scanLineView.clearAnimation();
        scanLineView.setVisibility(View.GONE);
    }

    // ========== 对焦点与裁剪参数计算 ==========

    public final void updateFocusPoint() {
        // Maps the scan window's center from screen coordinates into preview fractions. Example: a
        // 1080x1920 preview with a 600x600 window 240 pixels from the left and 500 from the top
        // gives centerX 540 and centerY 800, so focusX is 0.5 and focusY about 0.417. The crop is
        // 960 pixels, or 960/1080 ≈ 0.889 of the shorter side, inside the 0.5–0.9 bounds.
        int previewWidth = previewView.getWidth();
        int previewHeight = previewView.getHeight();
        int containerWidth = scanContainer.getWidth();
        int containerHeight = scanContainer.getHeight();
        // Before the first layout the sizes are zero, so the fields keep their previous values.
        // The posts in initView and the layout listeners call this again once sizes exist.
        if (previewWidth <= 0 || previewHeight <= 0 || containerWidth <= 0 || containerHeight <= 0) return;

        int[] previewLoc = new int[2];
        int[] containerLoc = new int[2];
        previewView.getLocationOnScreen(previewLoc);
        scanContainer.getLocationOnScreen(containerLoc);

        float centerX = containerLoc[0] - previewLoc[0] + containerWidth / 2.0f;
        float centerY = containerLoc[1] - previewLoc[1] + containerHeight / 2.0f;
        // The crop is 1.6 times the window's larger side, so it extends beyond the visible window.
        float cropSize = Math.max(containerWidth, containerHeight) * 1.6f;

        focusX = clampOrFallback(centerX / previewWidth, DEFAULT_FOCUS_X);
        focusY = clampOrFallback(centerY / previewHeight, DEFAULT_FOCUS_Y);
        cropRatio = clampFloat(cropSize / Math.min(previewWidth, previewHeight), 0.5f, 0.9f);
    }

    public final float clampOrFallback(float value, float fallback) {
        // A NaN or infinite ratio falls back to the default. Otherwise the point is kept between
        // 5% and 95% of the frame.
        if (Float.isNaN(value) || Float.isInfinite(value)) return fallback;
        return clampFloat(value, 0.05f, 0.95f);
    }

    private float clampFloat(float value, float min, float max) {
        return Math.max(min, Math.min(value, max));
    }

    // ========== 重置缩放 ==========

    public final void resetZoom() {
        if (cameraControl != null) {
            // CameraX linear zoom runs from 0 (widest) to 1 (maximum), so 0.35 is a fixed partial
            // zoom applied after binding and on each restart.
            cameraControl.setLinearZoom(DEFAULT_LINEAR_ZOOM);
        }
    }

    // ========== 解码 ==========

    /** 从 YUV ImageProxy 提取灰度数据 */
    public final byte[] extractLuminance(ByteBuffer buffer, int width, int height, int rowStride, int pixelStride) {
        // Copies only the Y plane, row by row, into a packed width*height array, skipping row
        // padding and taking every pixelStride-th byte. Example: width 1280, rowStride 1408 and
        // pixelStride 1 keep the first 1280 bytes of each 1408-byte row.
        int size = width * height;
        if (luminanceBuffer == null || luminanceBuffer.length < size) {
            luminanceBuffer = new byte[size];
        }
        if (rowBuffer == null || rowBuffer.length < rowStride) {
            rowBuffer = new byte[rowStride];
        }

        buffer.rewind();
        for (int row = 0; row < height; row++) {
            // The last row may hold fewer than rowStride bytes in the buffer, so the read is
            // capped at what remains; columns past the bytes read are filled with 0.
            int readSize = Math.min(rowStride, buffer.remaining());
            buffer.get(rowBuffer, 0, readSize);
            int offset = row * width;
            for (int column = 0; column < width; column++) {
                int index = column * pixelStride;
                luminanceBuffer[offset + column] = index < readSize ? rowBuffer[index] : 0;
            }
        }
        return luminanceBuffer;
    }

    /** 围绕对焦点的横向、纵向条形裁剪解码 */
    public final Result decodeFocusCrop(byte[] source, int width, int height, int fullSize, boolean invert) {
        // Tries a wide horizontal strip and then a tall vertical strip, both centered on the focus
        // point. fullSize is the square crop size from decodeFrame and sets each strip's minimum
        // long side; zero means nothing is tried. For a 720x1280 frame with fullSize 518, the
        // strips are 690x196 and 196x1228.
        if (fullSize <= 0) return null;

        // 横向裁剪
        int rawWidth = (int) (width * CROP_SCALE);
        int cropWidth = clampEven(rawWidth, fullSize, width);
        int cropHeight = clampEven((int) (fullSize * CROP_RATIO), 80, height);
        // clampEven keeps each strip inside the frame and rounds offsets and sizes down to even
        // values.
        int left = clampEven((int) (focusX * width - cropWidth / 2f), 0, width - cropWidth);
        int top = clampEven((int) (focusY * height - cropHeight / 2f), 0, height - cropHeight);
        Result result = decodeWithInversion(
                new PlanarYUVLuminanceSource(source, width, height, left, top, cropWidth, cropHeight, false), invert);
        if (result != null) return result;

        // 纵向裁剪
        cropWidth = clampEven((int) (fullSize * CROP_RATIO), 80, width);
        cropHeight = clampEven((int) (height * CROP_SCALE), fullSize, height);
        left = clampEven((int) (width * focusX - cropWidth / 2f), 0, width - cropWidth);
        top = clampEven((int) (height * focusY - cropHeight / 2f), 0, height - cropHeight);
        return decodeWithInversion(
                new PlanarYUVLuminanceSource(source, width, height, left, top, cropWidth, cropHeight, false), invert);
    }

    /** 单次 ZXing 解码 */
    public final Result decodeBitmap(BinaryBitmap bitmap) {
        // decodeWithState reuses the hints set once in initDecoder. Any ReaderException, meaning
        // no code was found or it could not be read, becomes null, and the reader is reset after
        // every attempt whether or not it succeeded.
        try {
            return barcodeReader.decodeWithState(bitmap);
        } catch (ReaderException e) {
            return null;
        } finally {
            barcodeReader.reset();
        }
    }

    /** 中心正方形区域解码 */
    public final Result decodeCenterSquare(byte[] source, int width, int height, boolean invert) {
        // Takes a square half the shorter side, rounded down to even, centered in the frame
        // regardless of the focus point. For 720x1280 that is 360 pixels at left 180, top 460.
        int side = (int) (Math.min(width, height) * 0.5f) & ~1;
        if (side <= 0 || side > width || side > height) return null;
        int left = (width - side) / 2;
        int top = (height - side) / 2;
        return decodeWithInversion(
                new PlanarYUVLuminanceSource(source, width, height, left, top, side, side, false), invert);
    }

    /** 单一二值化方式解码 */
    public final Result decodeSource(LuminanceSource source) {
        // A single attempt with the hybrid binarizer only, used for the first crop on every frame.
        return decodeBitmap(new BinaryBitmap(new HybridBinarizer(source)));
    }

    /** 带旋转补偿的解码 */
    public final Result decodeRotated(byte[] source, int width, int height, int rotationDegrees, int index) {
        // Decodes upright first. A 90 or 270 degree frame becomes a height-by-width buffer, and a
        // 180 degree frame is reversed. On frames whose index is a multiple of 6, the unrotated
        // frame is also tried with index 0, which runs every fallback, including inversion and the
        // full frame.
        if (rotationDegrees == 90 || rotationDegrees == 270) {
            byte[] rotated = rotationDegrees == 90 ? rotate90(source, width, height) : rotate270(source, width, height);
            // 旋转后宽高互换（width <-> height）
            Result result = decodeFrame(rotated, height, width, index);
            if (result != null) return result;
            return index % FRAME_STEP_SLOW == 0 ? decodeFrame(source, width, height, 0) : null;
        }
        if (rotationDegrees == 180) {
            Result result = decodeFrame(rotate180(source, width, height), width, height, index);
            if (result != null) return result;
            return index % FRAME_STEP_SLOW == 0 ? decodeFrame(source, width, height, 0) : result;
        }

        // 其余角度
        Result result = decodeFrame(source, width, height, index);
        // For 0 or any other reported angle, a non-square frame that fails is retried turned 90
        // degrees on every 6th frame, again with full effort.
        if (result == null && width != height) {
            return index % FRAME_STEP_SLOW == 0 ? decodeFrame(rotate90(source, width, height), height, width, 0) : null;
        }
        return result;
    }

    /** 带颜色反转的解码 */
    public final Result decodeWithInversion(LuminanceSource source, boolean tryInvert) {
        // Tries up to four binarizations in order: hybrid, then global histogram. Only when
        // tryInvert is set does it try the same two again on the color-inverted source.
        Result result = decodeBitmap(new BinaryBitmap(new HybridBinarizer(source)));
        if (result != null) return result;

        result = decodeBitmap(new BinaryBitmap(new GlobalHistogramBinarizer(source)));
        if (result != null || !tryInvert) return result;

        // 反转后再试
        LuminanceSource inverted = source.invert();
        result = decodeBitmap(new BinaryBitmap(new HybridBinarizer(inverted)));
        if (result != null) return result;
        return decodeBitmap(new BinaryBitmap(new GlobalHistogramBinarizer(inverted)));
    }

    /** 核心解码流程 */
    public final Result decodeFrame(byte[] source, int width, int height, int index) {
        // Effort grows with index. Every frame gets one hybrid pass over a square crop at the
        // focus point. Multiples of 6 add the strips and the center square, multiples of 12 add
        // the whole frame, and multiples of 18 turn on inversion for those. Example: a 720x1280
        // frame with cropRatio 0.72 and focus (0.5, 0.42) gives a 518-pixel square at left 100,
        // top 278.
        boolean tryInvert = index % FRAME_STEP_FAST == 0;

        // 裁剪区域：minSide * cropRatio，偶数对齐
        int cropSize = (int) (Math.min(width, height) * cropRatio) & ~1;
        int cropLeft = clampEven((int) (width * focusX - cropSize / 2f), 0, width - cropSize);
        int cropTop = clampEven((int) (height * focusY - cropSize / 2f), 0, height - cropSize);
        Result result = null;
        // The square is used only when it fits strictly inside the frame; otherwise the first pass
        // is skipped and result stays null.
        if (cropSize > 0 && cropSize < width && cropSize < height) {
            result = decodeSource(new PlanarYUVLuminanceSource(source, width, height, cropLeft, cropTop, cropSize, cropSize, false));
        }
        if (result != null) return result;

        // Frames whose index is not a multiple of 6 stop here, so most frames get a single
        // attempt.
        if (index % FRAME_STEP_SLOW != 0) return null;
        result = decodeFocusCrop(source, width, height, cropSize, tryInvert);
        if (result != null) return result;

        result = decodeCenterSquare(source, width, height, tryInvert);
        if (result != null) return result;

        if (index % FRAME_STEP_MEDIUM == 0) {
            PlanarYUVLuminanceSource fullSource = new PlanarYUVLuminanceSource(source, width, height, 0, 0, width, height, false);
            result = decodeWithInversion(fullSource, tryInvert);
        }
        return result;
    }

    // ========== 帧解码入口 ==========

    public final String decodeImageProxy(@NonNull ImageProxy image) {
        // Only plane 0, the Y plane of the YUV frame, is read. The frame's rotation and the
        // running frameCount choose the decode path.
        ImageProxy.PlaneProxy plane = image.getPlanes()[0];
        ByteBuffer buffer = plane.getBuffer();
        int width = image.getWidth();
        int height = image.getHeight();

        byte[] luminance = extractLuminance(buffer, width, height, plane.getRowStride(), plane.getPixelStride());
        Result result = decodeRotated(luminance, width, height, image.getImageInfo().getRotationDegrees(), frameCount);
        return result != null ? result.getText() : null;
    }

    /** 分析一帧图像，同一时间只解码一帧 */
    public final void analyzeFrame(ImageProxy imageProxy) {
        // Frames that arrive while scanning is paused, after a hit, or during another decode are
        // closed at once. Every path closes the ImageProxy, which CameraX needs before it delivers
        // the next frame.
        if (!scanning || resultFound || decodingFrame) {
            imageProxy.close();
            return;
        }
        decodingFrame = true;
        try {
            String value = decodeImageProxy(imageProxy);
            if (value != null) {
                Log.e(TAG, "ZXing barcode value=" + value);
                // A decoded code without a MAC still advances frameCount, so the effort schedule
                // keeps moving; a MAC stops scanning inside handleBarcode.
                if (!handleBarcode(value)) {
                    frameCount++;
                    Log.e(TAG, "Barcode is not target MAC: " + value);
                }
            } else if (++frameCount % 30 == 0) {
                Log.e(TAG, "No barcode detected, frame=" + frameCount);
            }
        } finally {
            decodingFrame = false;
            imageProxy.close();
        }
    }

    // ========== 工具方法 ==========

    public final int clampEven(int value, int minimum, int maximum) {
        // Clamps, then clears the lowest bit, so an odd result rounds down to even; clampEven(101,
        // 0, 202) returns 100. If minimum exceeds maximum, minimum is returned.
        int clamped = Math.max(minimum, Math.min(value, maximum));
        return clamped & ~1;
    }

    /**
     * Grows only, so steady-state rotation allocates nothing.
     */
    public final byte[] obtainRotateBuffer(int size) {
        if (rotateBuffer == null || rotateBuffer.length < size) {
            rotateBuffer = new byte[size];
        }
        return rotateBuffer;
    }

    public final byte[] rotate90(byte[] source, int width, int height) {
        // Turns the image 90 degrees clockwise into a height-wide buffer: output row c is source
        // column c, read from the bottom row up. A 3x2 source [a b c / d e f] becomes [d a / e b /
        // f c].
        byte[] rotated = obtainRotateBuffer(source.length);
        int index = 0;
        for (int column = 0; column < width; column++) {
            for (int row = height - 1; row >= 0; row--) {
                rotated[index++] = source[row * width + column];
            }
        }
        return rotated;
    }

    public final byte[] rotate180(byte[] source, int width, int height) {
        byte[] rotated = obtainRotateBuffer(source.length);
        // Reversing the packed array turns the image 180 degrees.
        int index = source.length - 1;
        for (int i = 0; i < source.length; i++) {
            rotated[i] = source[index--];
        }
        return rotated;
    }

    public final byte[] rotate270(byte[] source, int width, int height) {
        // Turns the image 90 degrees counterclockwise: output rows are source columns from last to
        // first, each read top to bottom, so [a b c / d e f] becomes [c f / b e / a d].
        byte[] rotated = obtainRotateBuffer(source.length);
        int index = 0;
        for (int column = width - 1; column >= 0; column--) {
            for (int row = 0; row < height; row++) {
                rotated[index++] = source[row * width + column];
            }
        }
        return rotated;
    }

    // ========== MAC 地址解析 ==========

    public final String parseMac(String rawResult) {
        // Accepts the whole trimmed text when it is exactly a MAC; otherwise it takes the first
        // MAC found inside the raw text. For example, 'aa:bb:cc:dd:ee:ff' is returned uppercased,
        // 'AABBCCDDEEFF' becomes AA:BB:CC:DD:EE:FF, and 'SN aabbccddeeff' gives the same through
        // the search. Returns null when neither finds one.
        String raw = rawResult.trim();
        String normalized = raw.replace(":", "").toUpperCase();

        if (MAC_FULL_PATTERN.matcher(raw).matches() ||
                (normalized.length() == 12 && normalized.matches("[0-9A-F]+"))) {
            return raw.contains(":") ? raw.toUpperCase() : formatMac(normalized);
        }

        Matcher matcher = MAC_SEARCH_PATTERN.matcher(rawResult);
        if (matcher.find()) {
            raw = matcher.group().toUpperCase();
            return raw.contains(":") ? raw : formatMac(raw);
        }
        return null;
    }

    public final String formatMac(String mac12) {
        // Inserts a colon before every pair after the first; it expects an even-length string, and
        // both callers pass 12 digits.
        StringBuilder builder = new StringBuilder();
        for (int index = 0; index < mac12.length(); index += 2) {
            if (index > 0) builder.append(":");
            builder.append(mac12, index, index + 2);
        }
        return builder.toString();
    }

    // ========== 二维码处理 ==========

    public final boolean handleBarcode(String result) {
        // Runs on the decode thread. The flags are set before the UI post, so later frames are
        // dropped at once. Bumping scanGeneration makes any BLE scan still reporting from an
        // earlier attempt ignore its results.
        String mac = parseMac(result);
        if (mac == null) return false;

        scanning = false;
        resultFound = true;
        scanGeneration.incrementAndGet();
        targetMac = mac;

        runOnUiThread(this::showFrozenFrame);
        return true;
    }

    public final void initBleAndLaunchers() {
        // Registered during onCreate, since the Activity Result API requires registration before
        // the activity is started.
        scanLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onSettingsResult
        );

        // BLE scans use a 10-second timeout, after which onScanFinished receives the collected
        // devices.
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setScanTimeOut(10000)
                .build();
        BleManager.getInstance().initScanRule(scanRuleConfig);
    }

    public final void initDecoder() {
        // The executor and reader are created before the camera permission request, since
        // bindCamera hands the executor to the analyzer.
        decodeExecutor = Executors.newSingleThreadExecutor();
        barcodeReader = new MultiFormatReader();
        Map<DecodeHintType, Object> zxingHints = new EnumMap<>(DecodeHintType.class);
        // Restricting the formats to this list keeps ZXing from running any other reader on each
        // attempt.
        zxingHints.put(DecodeHintType.POSSIBLE_FORMATS, Arrays.asList(
                BarcodeFormat.QR_CODE, BarcodeFormat.DATA_MATRIX,
                BarcodeFormat.CODE_128, BarcodeFormat.CODE_39,
                BarcodeFormat.CODE_93, BarcodeFormat.UPC_A,
                BarcodeFormat.UPC_E, BarcodeFormat.EAN_13,
                BarcodeFormat.EAN_8, BarcodeFormat.ITF,
                BarcodeFormat.CODABAR));
        zxingHints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        barcodeReader.setHints(zxingHints);

        requestCameraPermission();
    }

    // ========== 事件处理 ==========

    public final void onPreviewTapped(View view) {
        focusCamera();
    }

    public final void showFrozenFrame() {
        // Runs on the main thread after a hit. The current preview image is shown over the live
        // view, the scan line stops, and the permission and Bluetooth chain begins.
        Bitmap bitmap = previewView.getBitmap();
        if (bitmap != null) {
            freezeFrameView.setImageBitmap(bitmap);
            freezeFrameView.setVisibility(View.VISIBLE);
        }
        stopScanLineAnimation();
        requestScanPermissions();
    }

    public final void onSettingsResult(ActivityResult result) {
        // Handles the result of the Bluetooth enable request: acceptance continues to the location
        // check and connect, and anything else returns to scanning.
        if (result.getResultCode() == RESULT_OK) {
            startConnectWithPermission();
        } else {
            resumeScanDelayed();
        }
    }

    public final void onLayoutChanged(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        updateFocusPoint();
    }

    public final void restartScan() {
        // Does nothing if a new result is already held or the activity is going away. Otherwise it
        // resumes frame analysis and restores the scan UI hidden by beginScanConnect and
        // showFrozenFrame.
        if (!isFinishing() && !isDestroyed() && !resultFound) {
            scanning = true;
            resetZoom();
            freezeFrameView.setVisibility(View.GONE);
            if (scanContainer != null) {
                scanContainer.setVisibility(View.VISIBLE);
            }
            if (scanTipsView != null) {
                scanTipsView.setVisibility(View.VISIBLE);
            }
            startScanLineAnimation();
        }
    }

    public final void finishIfAlive() {
        if (!isFinishing() && !isDestroyed()) {
            finish();
        }
    }

    public final void bindCameraWhenReady(ListenableFuture<ProcessCameraProvider> future) {
        try {
            // future.get does not wait here, because this runs from the future's own completion
            // listener.
            bindCamera(future.get());
        } catch (ExecutionException | InterruptedException e) {
            Log.e(TAG, "Error starting camera", e);
        }
    }

    public final void startBleScanIfAlive() {
        if (!isFinishing() && !isDestroyed()) {
            startBleScan();
        }
    }

    // ========== 权限与蓝牙流程 ==========

    public final void checkBlePrerequisites() {
        // Without Bluetooth hardware the attempt fails and scanning resumes. With Bluetooth off,
        // the system enable request goes through scanLauncher and the flow continues in
        // onSettingsResult.
        BluetoothLocationHelper helper = BluetoothLocationHelper.INSTANCE;
        if (!helper.isBluetoothSupported(this)) {
            if (statusDialog == null) statusDialog = new PenConnectStatusDialog(this);
            statusDialog.showConnectFailed();
            resumeScanDelayed();
            return;
        }
        if (!helper.isBluetoothEnabled(this)) {
            helper.requestBluetoothEnableForResult(this, scanLauncher);
        } else {
            startConnectWithPermission();
        }
    }

    public final void startConnectWithPermission() {
        // From Android 12 (API 31) the scan proceeds directly. On earlier versions the code
        // requires location services to be on; otherwise it opens the location settings and
        // resumes scanning without waiting for the user.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            beginScanConnect();
        } else {
            BluetoothLocationHelper helper = BluetoothLocationHelper.INSTANCE;
            if (helper.isLocationEnabled(this)) {
                beginScanConnect();
            } else {
                helper.openLocationSettings(this);
                resumeScanDelayed();
            }
        }
    }

    public final void startBleScan() {
        if (isFinishing() || isDestroyed()) return;

        // Any scan still running is cancelled first, so only one scan callback is active at a
        // time. The new generation is taken before the cancel, so the cancelled scan's callbacks
        // are ignored.
        final int generation = scanGeneration.incrementAndGet();
        BleScanState scanState = BleManager.getInstance().getScanSate();
        if (scanState != BleScanState.STATE_IDLE) {
            Log.e(TAG, "Already scanning, stop previous scan");
            BleManager.getInstance().cancelScan();
        }

        BleManager.getInstance().scan(new BleScanCallback() {
            // Set by whichever callback finds targetMac first, so only one of onScanning and
            // onScanFinished starts the binding check for this scan.
            public boolean resultDelivered = false;

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                Log.e(TAG, "Scan finished: " + (scanResultList != null ? scanResultList.size() : 0));
                // A stale generation or an already handled device ends here; otherwise the final
                // list is searched for targetMac.
                if (generation != scanGeneration.get() || resultDelivered) return;
                if (scanResultList != null) {
                    for (BleDevice device : scanResultList) {
                        if (device != null && device.getMac() != null
                                && device.getMac().equalsIgnoreCase(targetMac)) {
                            resultDelivered = true;
                            Log.e(TAG, "Found device in results: " + targetMac);
                            verifyPenBinding(device.getName() != null ? device.getName() : "智慧笔", device.getMac());
                            break;
                        }
                    }
                }
                // No match in the finished scan shows the power-on hint and returns to scanning.
                if (!resultDelivered) {
                    hideConnectingDialog();
                    if (statusDialog == null) statusDialog = new PenConnectStatusDialog(ScanConnectActivity.this);
                    statusDialog.showPowerOnHint();
                    resumeScanDelayed();
                }
            }

            @Override
            public void onScanStarted(boolean success) {
                Log.e(TAG, "Scan started: " + success);
                // Only a failed start of the current scan is reported; success needs no action.
                if (generation != scanGeneration.get()) return;
                if (!success) {
                    hideConnectingDialog();
                    if (statusDialog == null) statusDialog = new PenConnectStatusDialog(ScanConnectActivity.this);
                    statusDialog.showConnectFailed();
                    resumeScanDelayed();
                }
            }

            @Override
            public void onScanning(BleDevice bleDevice) {
                if (generation != scanGeneration.get() || resultDelivered) return;
                String mac = bleDevice.getMac();
                if (mac != null && mac.equalsIgnoreCase(targetMac)) {
                    resultDelivered = true;
                    Log.e(TAG, "Found device: " + targetMac);
                    // The scan is cancelled as soon as the pen is seen, before the server check.
                    BleManager.getInstance().cancelScan();
                    verifyPenBinding(bleDevice.getName() != null ? bleDevice.getName() : "智慧笔", mac);
                }
            }
        });
    }

    public final void verifyPenBinding(String deviceName, String mac) {
        // Posts {"mac": mac} as JSON to the binding check. On success the pending connecting MAC
        // is cleared and the pen runtime connects with the returned binding data; the connecting
        // dialog stays up until a DeviceConnected or DeviceDisconnected event, or its own cancel
        // or timeout. On failure the dialog closes, the error is shown and scanning resumes.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("mac", mac);
        PenWrittenApi.checkPenBinding(this,
                RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(paramsMap)),
                new BaseObserver<PenCheckBindingData>() {
                    @Override
                    public void onSuccess(PenCheckBindingData penCheckBindingData) {
                        Log.e(TAG, "Check connectable success");
                        PenConnectionManager.getInstance().clearConnectingMac();
                        PenRuntimeProvider.connectAfterCheck(ScanConnectActivity.this,
                                deviceName, mac, penCheckBindingData, new PenBackendEventBridge());
                    }

                    @Override
                    public void onFailure(Throwable e, int errorCode, String errorMsg) {
                        Log.e(TAG, "Check connectable failed: code=" + errorCode + ", msg=" + errorMsg);
                        hideConnectingDialog();
                        PenConnectStatusHelper.showConnectStatus(ScanConnectActivity.this, errorCode, errorMsg);
                        resumeScanDelayed();
                    }
                });
    }

    public final void requestScanPermissions() {
        // If every requested permission is granted, the flow continues to the Bluetooth checks;
        // any denial shows the failure dialog and resumes scanning.
        PermissionHelper.buildPermissionRequest(this)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onResult(@NonNull List<IPermission> granted, @NonNull List<IPermission> denied) {
                        if (denied.isEmpty()) {
                            checkBlePrerequisites();
                        } else {
                            if (statusDialog == null) statusDialog = new PenConnectStatusDialog(ScanConnectActivity.this);
                            statusDialog.showConnectFailed();
                            resumeScanDelayed();
                        }
                    }
                });
    }

    public final void requestCameraPermission() {
        // The camera is bound only once permission is granted; refusal closes the activity.
        XXPermissions.with(this)
                .permission(PermissionLists.getCameraPermission())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onResult(@NonNull List<IPermission> granted, @NonNull List<IPermission> denied) {
                        if (denied.isEmpty()) {
                            bindCameraProvider();
                        } else {
                            finish();
                        }
                    }
                });
    }

    // ========== Handler 定时操作 ==========

    public final void resumeScanDelayed() {
        // resultFound is cleared at once so that restartScan's check passes two seconds later.
        // scanning stays false until then, so frames are still dropped during the pause and the
        // frozen frame stays visible.
        resultFound = false;
        mainHandler.postDelayed(this::restartScan, 2000);
    }

    public final void finishAfterDelay() {
        // Waits one second after a connection before closing, and skips the close if the activity
        // is already finishing.
        mainHandler.postDelayed(this::finishIfAlive, 1000);
    }

    // ========== CameraX 绑定，500ms 后自动对焦 ==========

    public final void bindCamera(ProcessCameraProvider cameraProvider) {
        // Preview and analysis share one selector targeting 1280x720, falling back to the nearest
        // larger size and then to smaller ones. KEEP_ONLY_LATEST discards frames that arrive while
        // analyzeFrame is busy, so decoding works on the newest frame available.
        ResolutionSelector resolutionSelector = new ResolutionSelector.Builder()
                .setResolutionStrategy(new ResolutionStrategy(ANALYSIS_SIZE,
                        ResolutionStrategy.FALLBACK_RULE_CLOSEST_HIGHER_THEN_LOWER))
                .build();

        Preview preview = new Preview.Builder()
                .setResolutionSelector(resolutionSelector)
                .build();
        preview.setSurfaceProvider(previewView.getSurfaceProvider());

        ImageAnalysis imageAnalysis = new ImageAnalysis.Builder()
                .setResolutionSelector(resolutionSelector)
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build();
        imageAnalysis.setAnalyzer(decodeExecutor, this::analyzeFrame);

        try {
            // Unbinding first lets this run again without binding the use cases twice.
            cameraProvider.unbindAll();
            Camera camera = cameraProvider.bindToLifecycle(this,
                    CameraSelector.DEFAULT_BACK_CAMERA, preview, imageAnalysis);
            // cameraControl must be set before the focus, zoom and loop calls below, which do
            // nothing while it is null.
            cameraControl = camera.getCameraControl();
            // The first focus is delayed by 500 ms; tapping the preview refocuses at any time.
            previewView.postDelayed(this::focusCamera, 500);
            resetZoom();
            startFocusLoop();
            previewView.setOnClickListener(this::onPreviewTapped);
        } catch (Exception e) {
            Log.e(TAG, "Camera bind error", e);
        }
    }

    // ========== 连接中对话框 ==========

    public final void beginScanConnect() {
        // The scan window and tips are hidden during the attempt and restored by restartScan. If
        // the connected pen already has this MAC, nothing is scanned. A different connected pen is
        // disconnected first, and the BLE scan starts 300 ms after the connecting dialog appears.
        if (scanContainer != null) scanContainer.setVisibility(View.GONE);
        if (scanTipsView != null) scanTipsView.setVisibility(View.GONE);

        if (PenConnectionManager.getInstance().isConnected() &&
                PenConnectionManager.getInstance().getConnectedMac().equalsIgnoreCase(targetMac)) {
            resumeScanDelayed();
            Toast.makeText(this, "当前智慧笔已经连接", Toast.LENGTH_SHORT).show();
        } else {
            if (PenConnectionManager.getInstance().isConnected()) {
                PenRuntimeProvider.disconnectAll(this);
            }
            showConnectingDialog();
            mainHandler.postDelayed(this::startBleScanIfAlive, 300);
        }
    }

    public final void showConnectingDialog() {
        // The dialog and its listener are created once and reused. Cancel and timeout both bump
        // scanGeneration and cancel the BLE scan so that late callbacks are ignored, then resume
        // scanning; timeout also shows the failure dialog.
        if (connectingDialog == null) {
            connectingDialog = new ScanConnectingDialog(this);
            connectingDialog.setListener(new ScanConnectingDialog.OnScanCancelListener() {
                @Override
                public void onCancel() {
                    scanGeneration.incrementAndGet();
                    BleManager.getInstance().cancelScan();
                    resumeScanDelayed();
                }

                @Override
                public void onTimeout() {
                    scanGeneration.incrementAndGet();
                    BleManager.getInstance().cancelScan();
                    if (statusDialog == null) statusDialog = new PenConnectStatusDialog(ScanConnectActivity.this);
                    statusDialog.showConnectFailed();
                    resumeScanDelayed();
                }
            });
        }
        connectingDialog.show();
    }

    public final void hideConnectingDialog() {
        if (connectingDialog != null && connectingDialog.isShowing()) {
            connectingDialog.dismiss();
        }
    }

    // ========== 生命周期 ==========

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initView comes first so previewView exists before the camera can bind. initDecoder
        // creates the executor before its permission request can lead to bindCamera.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_connect);
        setDarkStatusBar();
        EventBus.getDefault().register(this);
        initView();
        initDecoder();
        initBleAndLaunchers();
    }

    @Override
    public void onDestroy() {
        // Pending delayed tasks are removed first, so restartScan, finishIfAlive, the focus loop
        // and a delayed BLE scan cannot run after destruction. The decode executor, scan and
        // dialogs are then stopped.
        mainHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (decodeExecutor != null) {
            decodeExecutor.shutdown();
        }
        BleManager.getInstance().cancelScan();
        hideConnectingDialog();
        if (statusDialog != null && statusDialog.isShowing()) {
            statusDialog.dismiss();
        }
    }

    // ========== UI 初始化 ==========

    private void initView() {
        previewView = findViewById(R.id.preview_view);
        scanContainer = findViewById(R.id.fl_scan_container);
        scanTipsView = findViewById(R.id.tv_scan_tips);
        scanLineView = findViewById(R.id.iv_scan_line);
        freezeFrameView = findViewById(R.id.iv_freeze_frame);
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClicked);

        // Posting waits for the first layout, when sizes are known; the layout listeners keep the
        // focus point current after any later resize.
        previewView.post(this::updateFocusPoint);
        scanContainer.post(this::updateFocusPoint);
        View.OnLayoutChangeListener layoutListener = this::onLayoutChanged;
        previewView.addOnLayoutChangeListener(layoutListener);
        scanContainer.addOnLayoutChangeListener(layoutListener);

        startScanLineAnimation();
    }

    private void onBackClicked(View view) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceConnected(Events.DeviceConnected event) {
        // Delivered on the main thread: a connected pen closes the dialog, and the activity
        // finishes after one second.
        hideConnectingDialog();
        finishAfterDelay();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceDisconnected(Events.DeviceDisconnected event) {
        // A disconnect during the attempt closes the dialog and returns to scanning after the
        // usual two-second delay.
        hideConnectingDialog();
        resumeScanDelayed();
    }
}
