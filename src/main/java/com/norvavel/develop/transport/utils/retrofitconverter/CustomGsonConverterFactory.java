/*
 * Retrofit converter factory that turns each declared body or return type into a Gson TypeAdapter
 * and wraps it. Request values are written as UTF-8 JSON into a RequestBody, and responses are
 * handed to CustomGsonResponseBodyConverter with the adapter and the Gson. mGson is filled by
 * field injection when Dagger builds this class, so the factory has to come from the graph; one
 * built with plain new has a null mGson and fails on its first converter.
 */
package com.norvavel.develop.transport.utils.retrofitconverter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonWriter;

import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.Buffer;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Sends request bodies as Gson JSON, as they are (a RequestBase goes out as
 * {"object":{...}}), and reads responses through the status envelope with
 * CustomGsonResponseBodyConverter.
 */
public class CustomGsonConverterFactory extends Converter.Factory {
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    @Inject
    Gson mGson;

    @Inject
    public CustomGsonConverterFactory() {
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
            Retrofit retrofit) {
        return new CustomGsonResponseBodyConverter<>(mGson.getAdapter(TypeToken.get(type)), mGson);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Converter<?, RequestBody> requestBodyConverter(Type type,
            Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // The adapter is looked up once per converter, so each request only writes.
        TypeAdapter<Object> adapter = (TypeAdapter<Object>) mGson.getAdapter(TypeToken.get(type));
        return (Object value) -> {
            Buffer buffer = new Buffer();
            Writer writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
            JsonWriter jsonWriter = mGson.newJsonWriter(writer);
            adapter.write(jsonWriter, value);
            // Closing flushes the JSON and the chars the OutputStreamWriter still buffers into the
            // okio Buffer; reading the bytes before this could give an empty or cut body.
            jsonWriter.close();
            return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
        };
    }
}
