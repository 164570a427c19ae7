/*
 * Converts a Retrofit response body into T by first checking a shared status envelope and then
 * parsing only its data member. convert reads the whole body as text, parses it into HttpStatus,
 * and throws ApiException with that envelope's code and message when isSuccess is false. On
 * success it extracts the data text, logs it, re-encodes it with the body's charset and reads it
 * through the TypeAdapter.
 */
package com.norvavel.develop.transport.utils.retrofitconverter;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.norvavel.develop.transport.data.pojo.http.ApiException;
import com.norvavel.develop.transport.data.pojo.http.HttpStatus;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

/**
 * Description:自定义转化器，判定服务器，并转换为model
 */

public class CustomGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    Gson mGson;
    private TypeAdapter<T> mAdapter;

    CustomGsonResponseBodyConverter(TypeAdapter<T> adapter, Gson gson) {
        this.mAdapter = adapter;
        this.mGson = gson;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // string() consumes the body, so the same text is reused below rather than reading the
        // stream again.
        String response = value.string();
        //先将返回的值解析到统一返回的类型，判断里面的code是否是成功的;
        HttpStatus httpStatus = mGson.fromJson(response, HttpStatus.class);
        if (!httpStatus.isSuccess()) {//返回错误码
            value.close();
            //抛出自定义异常
            String msg = httpStatus.getMessage();
            throw new ApiException(httpStatus.getCode(), msg);
        }
        //真正的值
        try {
            // For {"code":0,"data":{"id":1}} this yields the text {"id":1}; a missing data member
            // gives an empty string, and invalid JSON is only printed, leaving the full body text
            // in place.
            response = new JSONObject(response).optString("data");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.v(response);

        MediaType contentType = value.contentType();
        // Falls back to UTF-8 when the body has no content type or the type names no charset.
        Charset charset = contentType != null ? contentType.charset(UTF_8) : UTF_8;
        InputStream inputStream = new ByteArrayInputStream(response.getBytes(charset));
        Reader reader = new InputStreamReader(inputStream, charset);
        JsonReader jsonReader = mGson.newJsonReader(reader);

        try {
            // An empty data text is parsed as the empty object {} rather than read from an empty
            // stream.
            if (TextUtils.isEmpty(response)) {
                return mAdapter.fromJson("{}");
            }
            return mAdapter.read(jsonReader);
        } finally {
            value.close();
        }
    }
}
