/*
 * Dagger module that wires the network stack and app-wide objects. It provides a singleton
 * OkHttpClient whose interceptor routes every request through ApiPath.getHttpUrl, and a singleton
 * Retrofit on top of that client. It also provides singleton Gson, User and GlobalData, plus an
 * unscoped FileUploadHelper. User depends on UserService and FileUploadHelper on TaskService, so
 * both pull in Retrofit and the client.
 */
package com.norvavel.develop.transport.di;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.norvavel.develop.transport.data.pojo.GlobalData;
import com.norvavel.develop.transport.data.pojo.User;
import com.norvavel.develop.transport.data.pojo.http.FileUploadHelper;
import com.norvavel.develop.transport.data.remote.ApiPath;
import com.norvavel.develop.transport.data.remote.TaskService;
import com.norvavel.develop.transport.data.remote.UserService;
import com.norvavel.develop.transport.utils.retrofitconverter.CustomGsonConverterFactory;

import dagger.Module;
import dagger.Provides;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

@Module
public class DataModule {
    /**
     * Fixes how relative paths such as "ServiceAPI" resolve; the origin each request finally goes
     * to is chosen later by the interceptor.
     */
    private static final String BASE_URL = ApiPath.URL;

    @Provides
    @Singleton
    Retrofit getRetrofit(OkHttpClient client, CustomGsonConverterFactory customGsonConverterFactory) {
        return new Retrofit.Builder().baseUrl(BASE_URL)
                .addConverterFactory(customGsonConverterFactory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
    }

    @Provides
    @Singleton
    OkHttpClient getClient() {
        // Only the connect timeout is set to 15 seconds; read and write timeouts keep OkHttp's
        // defaults.
        return new OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(chain -> {
                    Request old = chain.request();
                    Request.Builder builder = old.newBuilder();
                    // getHttpUrl reads url_type from the original request; removing the header
                    // from the builder afterwards keeps that routing hint off the wire.
                    HttpUrl newBaseUrl = ApiPath.getHttpUrl(old);

                    builder.removeHeader(ApiPath.KEY_URL_TYPE)
                            .addHeader("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
                            .addHeader("Connection", "keep-alive");
                    // Authorization goes only to known origins, so a download URL on another host
                    // is sent without the token.
                    if (isApiOrigin(newBaseUrl)) {
                        builder.addHeader("Authorization", ApiPath.TOKEN);
                    }
                    // Reusing the original method and body while replacing only the URL keeps the
                    // call unchanged apart from its target and headers.
                    Request request = builder
                            .method(old.method(), old.body())
                            .url(newBaseUrl)
                            .build();
                    // Logs the final URL and the body decoded as UTF-8, which writes the body out
                    // once more before the request proceeds.
                    LogUtils.v("开始请求：", request.url().url().toString(), bodyToString(request.body()));
                    return chain.proceed(request);
                })
                .build();
    }

    /**
     * Matches on scheme, case-insensitive host and port only, ignoring the path. HttpUrl fills in
     * default ports, so a base with no port set and a URL using 443 both report 443 for https and
     * match.
     */
    private static boolean isApiOrigin(HttpUrl url) {
        if (url == null) {
            return false;
        }
        String[] bases = {ApiPath.URL, ApiPath.COMMON_URL, ApiPath.DATA_UPLOAD,
                ApiPath.LOGIN_URL, ApiPath.GET_VERSION_URL};
        for (String base : bases) {
            HttpUrl baseUrl = HttpUrl.parse(base);
            if (baseUrl != null
                    && baseUrl.scheme().equals(url.scheme())
                    && baseUrl.host().equalsIgnoreCase(url.host())
                    && baseUrl.port() == url.port()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns an empty string when there is no body, as for GET downloads.
     */
    private static String bodyToString(final RequestBody request) throws IOException {
        String body = "";
        if (request != null) {
            final Buffer buffer = new Buffer();
            request.writeTo(buffer);
            body = buffer.readUtf8();
        }
        return body;
    }

    @Provides
    @Singleton
    Gson getGson() {
        return new Gson();
    }

    @Provides
    @Singleton
    GlobalData getGlobalData(User user) {
        return new GlobalData(user);
    }

    @Provides
    @Singleton
    User getUser(UserService userService) {
        return new User(userService);
    }

    @Provides
    FileUploadHelper getFileUpload(TaskService taskService) {
        return new FileUploadHelper(taskService);
    }
}
