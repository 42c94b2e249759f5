/*
 * Downloads a URL into a local file with a plain GET and reports the outcome through a callback.
 * downloadFileAsync runs the work on a new thread, so both callbacks run on that thread, not the
 * caller's. Only HTTP 200 counts as success; any other status or any exception goes to onFailure.
 */
package com.valrelia.starway.app.ui.pen.details;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class PdfDownloadManager {
    public static final String TAG = "PdfDownloadManager";

    public interface DownloadCallback {
        void onSuccess(File targetFile);
        void onFailure(Exception e);
    }

    public void downloadFileAsync(String fileUrl, File targetFile, DownloadCallback callback) {
        new Thread(() -> {
            downloadFile(fileUrl, targetFile, callback);
        }).start();
    }

    public static void downloadFile(String fileUrl, File targetFile, DownloadCallback callback) {
        try {
            URL url = new URL(fileUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            // Only the connect phase is given the 30-second limit here.
            connection.setConnectTimeout(30000);
            connection.connect();

            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                try (InputStream inputStream = connection.getInputStream();
                     FileOutputStream outputStream = new FileOutputStream(targetFile)) {

                    // The body is copied in 4 KB chunks. Both streams are closed by
                    // try-with-resources before onSuccess is called.
                    byte[] buffer = new byte[4 * 1024];
                    int read;
                    while ((read = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, read);
                    }
                }

                callback.onSuccess(targetFile);
            } else {
                // The failure message includes the status code, and no file is written in this
                // branch.
                callback.onFailure(new Exception("Server responded with code: " + connection.getResponseCode()));
            }
        } catch (Exception e) {
            Log.e(TAG, "Download error", e);
            callback.onFailure(e);
        }
    }
}
