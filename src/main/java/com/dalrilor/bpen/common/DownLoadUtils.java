/*
 * Downloads a URL to a file asynchronously through OkHttp and reports progress, completion or
 * error to a DownloadListener. It also keeps shared counters from which a transfer rate and the
 * remaining time are read. The callback resolves the directory, streams the body to disk in
 * 1024-byte chunks and updates the counters after each chunk. Each time a window of just over a
 * second closes, it publishes the bytes counted in that window. filecount, filesize and secondsum
 * are static, so they describe whichever download last wrote to them, and each new response resets
 * them.
 */
package com.dalrilor.bpen.common;

import android.os.Environment;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * @ClassName: DownLoadUtil
 * @Description: 下载文件工具
 * Downloadfile tool
 */
public class DownLoadUtils {
    public static long filecount = 0;

    public static long filesize = 0;
    public static long secondsum = 0;
    /**
     * Added to the 1000 ms window length; at 0, a window closes once more than one second has
     * passed.
     */
    public final static int IDLE_STATE = 0;
    public long secondsumtemp = 0;
    public long timestrame = 0;
    private static DownLoadUtils downloadUtil;

    /**
     * Creates the single shared instance on the first call and returns it afterwards.
     */
    public static DownLoadUtils get() {
        if (downloadUtil == null) {
            downloadUtil = new DownLoadUtils();
        }
        return downloadUtil;
    }

    /**
     * Remaining bytes divided by the bytes of the last window gives seconds left: 1,000,000
     * remaining at 250,000 per window gives 4. Long division throws ArithmeticException while
     * secondsum is 0, as it is until the first window closes.
     */
    public static long getrestTime() {
        return (filesize - filecount) / secondsum;
    }

    public static long getsecondsum() {
        return secondsum;
    }

    private final OkHttpClient okHttpClient;

    public DownLoadUtils() {
        okHttpClient = new OkHttpClient();
    }

    public void downloadtoData(String url, String saveDir, String fileName, DownloadListener listener) {
        download(url, saveDir, fileName, true, listener);
    }

    /**
     * @param url      下载连接
     *                 download connection
     * @param saveDir  储存下载文件的目录
     *                  the directory where the download file is stored
     * @param listener 下载监听
     *                 listen to downloads
     */
    public void download(String url, String saveDir, String fileName, DownloadListener listener) {

        download(url, saveDir, fileName, false, listener);
    }

    /**
     * With absolute true, savePath is used as given; with false, it is resolved under the external
     * storage directory. OkHttp runs the callbacks on its worker thread, not on the caller's
     * thread.
     */
    public void download(String url, String savePath, String fileName, boolean absolute, DownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.getMessage();
                listener.onError();
            }

            @Override
            public void onResponse(Call call, Response response) {
                InputStream is = null;
                byte[] buf = new byte[1024];
                int len = 0;
                FileOutputStream fos = null;
                // 储存下载文件的目录
                // the directory where the download file is stored
                String saveDir = isExistDir(savePath, absolute);
                // The finally block closes what is opened here, including on the early return for
                // a failed status.
                try {
                    is = response.body().byteStream();
                    if (!response.isSuccessful()) {
                        listener.onError();
                        return;
                    }
                    // total is also published as filesize; OkHttp reports -1 when the length is
                    // unknown, which makes the progress negative.
                    long total = filesize = response.body().contentLength();
                    File file = null;
                    // A null or empty fileName falls back to the text after the last slash of the
                    // URL.
                    if (CommonUtils2.isNullOrEmpty(fileName)) {
                        file = new File(saveDir, getNameFromUrl(url));
                    } else {
                        file = new File(saveDir, fileName);
                    }
                    // The counters reset per response, before any bytes are written.
                    timestrame = System.currentTimeMillis();
                    secondsum = 0;
                    filecount = 0;
                    secondsumtemp = 0;
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Percentage of total: 512,000 of 1,024,000 bytes gives 50.
                        int progress = (int) (sum * 1.0f / total * 100);
                        // 下载中
                        // downloading

                        filecount = sum;
                        secondsumtemp += len;
                        // Once more than 1000 ms have passed since the window began, the bytes
                        // counted in it become secondsum and a new window starts.
                        if (timestrame + IDLE_STATE + 1000 < System.currentTimeMillis()) {
                            timestrame = System.currentTimeMillis();
                            secondsum = secondsumtemp;
                            secondsumtemp = 0;
                        }
                        listener.onProgress(progress);
                    }
                    fos.flush();
                    // 下载完成
                    // download complete
                    listener.onFinish();
                } catch (Exception e) {
                    e.toString();
                    listener.onError();
                } finally {

                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        });
    }

    /**
     * @param url
     * @return 从下载连接中解析出文件名
     * the file name is parsed from the download connection
     */
    @NonNull
    private String getNameFromUrl(String url) {
        // Takes the text after the last slash, so "files/pen.bin" gives "pen.bin"; with no slash,
        // the whole URL is returned.
        return url.substring(url.lastIndexOf("/") + 1);
    }

    /**
     * 判断下载目录是否存在
     * determines whether the download directory exists
     */
    private String isExistDir(String saveDir, boolean absolute) {
        // 下载位置
        // download location
        File downloadFile = null;
        if (absolute) {
            downloadFile = new File(saveDir);
        } else {
            downloadFile = new File(Environment.getExternalStorageDirectory(), saveDir);
        }
        try {
            // mkdirs returns false when the directory already exists or cannot be made, and
            // createNewFile then does nothing if the path exists. Exceptions are ignored, so the
            // path is returned either way.
            if (!downloadFile.mkdirs()) {
                downloadFile.createNewFile();
            }
        } catch (Exception e) {
            e.getMessage();
        }
        String savePath = downloadFile.getAbsolutePath();
        return savePath;
    }

    public interface DownloadListener {
        void onFinish();// 下载成功

        void onProgress(int progress);// 下载进度

        void onError();// 下载失败
    }
}
