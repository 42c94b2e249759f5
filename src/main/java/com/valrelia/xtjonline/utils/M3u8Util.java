/*
 * Inspects remote HLS playlists through two independent helpers. extractFirstFrame asks
 * MediaMetadataRetriever to decode the stream directly and returns null on any failure.
 * getFirstSegmentUrl downloads the playlist with the shared OkHttp client and returns the absolute
 * URL of its first segment line.
 */
package com.valrelia.xtjonline.utils;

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
 * Utility class for M3u8 video processing
 */
public class M3u8Util {

    public static final String TAG = "M3u8AnalysisUtil";
    
    /**
     * One shared client, with 10-second connect and read timeouts, serves every getFirstSegmentUrl
     * call.
     */
    public static final OkHttpClient httpClient = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();

    /**
     * Extract the first frame from an M3u8 video
     */
    public static Bitmap extractFirstFrame(String m3u8Url) {
        MediaMetadataRetriever mmr = null;
        Bitmap firstFrame = null;
        
        try {
            mmr = new MediaMetadataRetriever();
            Map<String, String> stringStringMap = new HashMap<>();
            // The map is passed as request headers for the data source.
            stringStringMap.put("connection", "close");
            mmr.setDataSource(m3u8Url,stringStringMap);
            // Requests the sync frame closest to time 0 µs; the call may return null.
            firstFrame = mmr.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            
        } catch (Exception e) {
            Log.e(TAG, "Error getting first frame: " + e.getMessage());
        } finally {
            if (mmr != null) {
                try {
                    mmr.release();
                } catch (Exception e) {
                    Log.e(TAG, "Error releasing retriever: " + e.getMessage());
                }
            }
        }
        
        // The result is null when setup, decoding or the source failed. The retriever is released
        // in finally on every path.
        return firstFrame;
    }
    
    /**
     * Get the first TS segment URL from an M3u8 playlist
     */
    public static String getFirstSegmentUrl(String m3u8Url) throws IOException {
        Request request = new Request.Builder()
                .url(m3u8Url)
                .build();
                
        try (Response response = httpClient.newCall(request).execute()) {
            // A non-2xx status throws IOException; try-with-resources closes the response on every
            // path.
            if (!response.isSuccessful()) throw new IOException("Unexpected code " + response);
            
            String[] lines = response.body().string().split("\n");
            for (String line : lines) {
                String trimmedLine = line.trim();
                // The first non-comment line ending exactly in .ts wins, so a line like seg.ts?x=1
                // is skipped.
                if (trimmedLine.endsWith(".ts") && !trimmedLine.startsWith("#")) {
                    // Handle relative URLs
                    if (!trimmedLine.startsWith("http")) {
                        if (trimmedLine.startsWith("/")) {
                            // A root-relative path keeps only the scheme and host:
                            // host/a/index.m3u8 with /v/1.ts gives host/v/1.ts.
                            return request.url().resolve(trimmedLine).toString();
                        }
                        // A plain relative name is appended after the playlist's last slash:
                        // host/a/index.m3u8 with seg1.ts gives host/a/seg1.ts. A line starting
                        // with http, which includes https, is returned unchanged.
                        int lastSlash = m3u8Url.lastIndexOf("/");
                        if (-1 != lastSlash) {
                            String baseUrl = m3u8Url.substring(0, lastSlash + 1);
                            return baseUrl + trimmedLine;
                        }
                    }
                    return trimmedLine;
                }
            }
        }
        
        // No segment line in the playlist yields null.
        return null;
    }
}
