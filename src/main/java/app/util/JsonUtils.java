package app.util;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;

public class JsonUtils {



    /**
     *  Parses JSON text with Gson
     * @param json   text
     * @param clzz   target class
     * @param <T>    entity type
     * @return parsed entity
     */
    public static<T> T  fromJson(String json, Class<T> clzz){
        // A new Gson is built on every call, so no configuration or state is shared between calls.
        Gson gson = new Gson();
        return gson.fromJson(json,clzz);
    }

    /**
     *  Parses JSON text with Gson
     * @param json   text
     * @param clzz   target type
     * @param <T>    entity type
     * @return parsed entity
     */
    public static<T> T  fromJsonType(String json, Type clzz){
        Gson gson = new Gson();
        return gson.fromJson(json,clzz);
    }

    /**
     * Serializes an object to JSON with Gson
     * @param data object to serialize
     * @return json
     */
    public static String  toJson(Object data){
        Gson gson = new Gson();
        return gson.toJson(data);
    }


    /**
     * Whether the string is a valid JSON object
     * @param jsonStr e.g. {"id":123}

     */
    public static boolean isValidJsonObject(String jsonStr) {
        JsonElement json;
        try {
            // Any parse failure, including malformed text, is reported as false instead of
            // propagating.
            json = new JsonParser().parse(jsonStr);
        } catch (Exception e) {
            return false;
        }
        if (json == null)
            return false;
        // Arrays and primitives are well-formed JSON but still return false; only an object
        // qualifies.
        if (!json.isJsonObject())
            return false;
        return true;
    }
}
