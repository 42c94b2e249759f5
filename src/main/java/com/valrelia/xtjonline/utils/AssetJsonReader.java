/*
 * Reads a text asset into one string by joining its lines, so line breaks are dropped; bytes are
 * decoded with the platform default charset.
 */
package com.valrelia.xtjonline.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Asset 文件读取工具类
 */
public class AssetJsonReader {

    /**
     * 通用的支持读取assets目录的json文件方法
     *
     * @param context  Context，必须是一个上下文
     * @param fileName String，文件名
     * @return String
     */
    public String readAssetText(Context context, String fileName) {
        StringBuilder jsonStr = new StringBuilder();
        AssetManager am = context.getAssets();
        // Try-with-resources closes the reader; on an IOException the stack trace is printed and
        // whatever was read so far, possibly nothing, is returned.
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(am.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                jsonStr.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return jsonStr.toString();
    }
}
