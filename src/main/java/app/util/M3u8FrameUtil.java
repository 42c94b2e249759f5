/*
 * Offers two separate ways to preview an HLS playlist URL. getFirstFrame has
 * MediaMetadataRetriever open the URL and take the sync frame nearest time zero, logging failures,
 * releasing the retriever on every path and returning null on failure. getFirstSegmentUrl instead
 * downloads the playlist text with the shared OkHttp client and returns its first .ts segment URI,
 * made absolute against the playlist URL.
 */
package app.util;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.util.Log;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * M3U8视频第一帧获取工具类
 */
public class M3u8FrameUtil {
    public static final String TAG = "M3u8FrameUtil";
    /**
     * Built once and shared by every request, with 10-second connect and read timeouts.
     */
    public static final OkHttpClient HTTP_CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();
    
    /**
     * 获取M3U8视频的第一帧预览图
     * @param m3u8Url M3U8视频的URL
     * @return 视频第一帧的Bitmap，失败返回null
     */
    public static Bitmap getFirstFrame(String m3u8Url) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = null;
        
        try {
            // 1. 创建MediaMetadataRetriever
            retriever = new MediaMetadataRetriever();
            
            // 2. 设置视频源 - 支持HTTP头参数
            Map<String, String> headers = new HashMap<>();
            headers.put("connection", "close"); // 添加连接关闭头
            retriever.setDataSource(m3u8Url, headers);
            
            // 3. 获取第一帧（时间点0）
            // 使用OPTION_CLOSEST_SYNC获取最接近的关键帧
            bitmap = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            
        } catch (Exception e) {
            Log.e(TAG, "Error getting first frame: " + e.getMessage());
        } finally {
            // 4. 释放资源
            if (retriever != null) {
                try {
                    retriever.release();
                } catch (Exception e) {
                    Log.e(TAG, "Error releasing retriever: " + e.getMessage());
                }
            }
        }
        
        // Null when an exception was caught or when the retriever yielded no frame.
        return bitmap;
    }
    
    /**
     * 从M3U8播放列表中获取第一个TS片段的URL
     * @param m3u8Url M3U8播放列表的URL
     * @return 第一个TS片段的URL，失败返回null
     */
    public static String getFirstSegmentUrl(String m3u8Url) throws IOException {
        Request request = new Request.Builder()
                .url(m3u8Url)
                .build();
        try (Response response = HTTP_CLIENT.newCall(request).execute()) {
            if (response.isSuccessful() && response.body() != null) {
                String content = response.body().string();
                
                // 查找第一个以.ts为扩展名的行
                String[] lines = content.split("\n");
                for (String line : lines) {
                    line = line.trim();
                    // Tag and comment lines start with '#' and are skipped; a URI must end exactly
                    // in .ts, so a.ts?token=1 is passed over.
                    if (line.endsWith(".ts") && !line.startsWith("#")) {
                        // 如果是相对路径，需要拼接基础URL
                        if (!line.startsWith("http")) {
                            int lastSlashIndex = m3u8Url.lastIndexOf("/");
                            if (line.startsWith("/")) {
                                // A root-relative path is resolved against the playlist host.
                                line = request.url().resolve(line).toString();
                            } else if (-1 != lastSlashIndex) {
                                // Prefixes everything up to and including the playlist URL's last
                                // slash, so dir/index.m3u8 with seg0.ts becomes dir/seg0.ts.
                                line = m3u8Url.substring(0, lastSlashIndex + 1) + line;
                            }
                        }
                        return line;
                    }
                }
            } else {
                // A non-2xx status or a missing body throws here, so callers must handle both
                // IOException and a null result.
                throw new IOException("Unexpected code " + response);
            }
        }
        // Reached when the playlist loaded but no line qualified, as with a master playlist
        // listing only .m3u8 variants.
        return null;
    }
}
