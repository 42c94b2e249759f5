/*
 * Turns JSON text shaped as an object with a "data" array into typed lists, and reads asset files
 * into strings. Each parse method extracts the array with org.json, serialises it back to text,
 * then hands it to a new Gson instance with a TypeToken describing the element type. readAssetFile
 * can supply that input text, with line breaks dropped.
 */
package com.valrelia.xtjonline.utils;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valrelia.xtjonline.data.model.bean.CourseChildResponse;
import com.valrelia.xtjonline.data.model.bean.CourseFilterAddressBeanData;
import com.valrelia.xtjonline.data.model.bean.ExamTypeBean;
import com.valrelia.xtjonline.data.model.bean.SearchResponse;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonFormat {
    public static List<CourseFilterAddressBeanData> parseCourseFilterAddresses(String jsonData) throws JSONException {
        // Malformed text, a missing "data" key or a non-array value throws JSONException to the
        // caller; an empty array gives an empty list.
        JSONObject jsonObject = new JSONObject(jsonData);
        String courseFilterAddresses = jsonObject.getJSONArray("data").toString();
        // The anonymous TypeToken subclass keeps the generic element type that erasure would drop,
        // so Gson builds typed element objects rather than maps.
        Type listType = new TypeToken<List<CourseFilterAddressBeanData>>() {}.getType();
        return new Gson().fromJson(courseFilterAddresses, listType);
    }


    public static List<CourseChildResponse> parseCourseChildren(String jsonData) throws JSONException {
        JSONObject jsonObject = new JSONObject(jsonData);
        String courseChildren = jsonObject.getJSONArray("data").toString();
        Type listType = new TypeToken<List<CourseChildResponse>>() {}.getType();
        return new Gson().fromJson(courseChildren, listType);
    }

    public static List<ExamTypeBean> parseExamTypes(String jsonData) throws JSONException {
        JSONObject jsonObject = new JSONObject(jsonData);
        String examType = jsonObject.getJSONArray("data").toString();
        Type listType = new TypeToken<List<ExamTypeBean>>() {}.getType();
        return new Gson().fromJson(examType, listType);
    }

    public static String readAssetFile(String fileName, Context context) {
        StringBuilder jsonStr = new StringBuilder();
        AssetManager am = context.getAssets();
        // Lines are joined without separators; an IOException is only printed, leaving a partial
        // or empty result.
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

    public static List<SearchResponse> parseSearchResponses(String jsonData) throws JSONException {
        JSONObject jsonObject = new JSONObject(jsonData);
        // Same extraction as the other parsers; only the element type differs.
        String examType = jsonObject.getJSONArray("data").toString();
        Type listType = new TypeToken<List<SearchResponse>>() {}.getType();
        return new Gson().fromJson(examType, listType);
    }
}
