/*
 * Retrofit converter factory that builds a Gson TypeAdapter for the exact declared return type and
 * wraps it in GsonResponseBodyConverter; create uses a Gson with default settings.
 */
package com.telrarix.module_http.factory;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit 转换器：响应体经 GsonResponseBodyConverter 按 BaseResponse 解析。
 */
public class ResponseConverterFactory extends Converter.Factory {
    private final Gson gson;

    private ResponseConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static ResponseConverterFactory create() {
        return new ResponseConverterFactory(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Returning null tells Retrofit this factory cannot convert the type, so a raw
        // ResponseBody is left to the rest of the converter chain.
        if (type == ResponseBody.class) {
            return null;
        }
        // The full generic type is kept, so a type such as BaseResponse<List<X>> parses with its
        // type arguments.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter<>(adapter);
    }
}
