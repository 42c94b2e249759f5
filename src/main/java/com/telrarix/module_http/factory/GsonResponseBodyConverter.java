/*
 * Converts an HTTP body to T by reading it once as a string, checking it as a raw BaseResponse,
 * and then parsing that string with the given adapter.
 */
package com.telrarix.module_http.factory;

import com.telrarix.module_http.base.BaseResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final TypeAdapter<T> adapter;

    public GsonResponseBodyConverter(TypeAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        //先将返回的value转成我们的BaseResponse
        String response = value.string();
        BaseResponse baseResponse = new Gson().fromJson(response,BaseResponse.class);
        if(!baseResponse.isSuccess()){//请求失败
             // On failure the body is rebuilt with only code and message and a null data, so the
             // adapter never parses the failed response's data.
             response = new Gson().toJson(new BaseResponse(baseResponse.getCode(),baseResponse.getMessage(),null));
        }

        T t =  adapter.fromJson(response);
        value.close();
        return t;
    }
}
