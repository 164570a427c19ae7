/*
 * Declares Retrofit endpoints for login, token check, version check, user profile, areas and
 * rooms, plus a raw download. Headers choose the base URL: login and checkUserToken go to
 * LOGIN_URL, getVersion goes to GET_VERSION_URL under the "api/" level, download keeps its own
 * URL, and the rest use COMMON_URL.
 */
package com.norvavel.develop.transport.data.remote;

import com.norvavel.develop.transport.data.pojo.AppVersion;
import com.norvavel.develop.transport.data.pojo.GetUserResult;
import com.norvavel.develop.transport.data.pojo.http.HttpPageResult;
import com.norvavel.develop.transport.data.pojo.http.RequestBase;
import com.norvavel.develop.transport.data.pojo.http.pojo.LoginResult;
import com.norvavel.develop.transport.data.pojo.room.Area;
import com.norvavel.develop.transport.data.pojo.room.Room;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface UserService {
    /**
     * Path "auth" resolves to URL + "auth"; getHttpUrl keeps "auth" and, because LOGIN_URL lacks a
     * trailing slash, rebuilds the URL as LOGIN_URL + "/auth".
     */
    @Headers(ApiPath.KEY_URL_TYPE + ":" + ApiPath.USER_LOGIN)
    @POST(ApiPath.login)
    Observable<LoginResult> login(@Body RequestBase requestBase);

    /**
     * Two headers in one array: the type selects GET_VERSION_URL and multi_level inserts "api/",
     * giving GET_VERSION_URL + "api/getVersion".
     */
    @Headers({ApiPath.KEY_URL_TYPE + ":" + ApiPath.GET_VERSION, ApiPath.HEADER_MULTI_LEVEL + ":" + ApiPath.secondLevelApi})
    @POST(ApiPath.getVersion)
    Observable<AppVersion> getVersion(@Body RequestBase requestBase);

    @Headers(ApiPath.KEY_URL_TYPE + ":" + ApiPath.USER_LOGIN)
    @POST(ApiPath.common)
    Observable<LoginResult> checkUserToken(@Body RequestBase requestBase);

    @GET
    @Headers(ApiPath.KEY_URL_TYPE + ":" + ApiPath.URL_TYPE_DOWNLOAD)
    Observable<ResponseBody> download(@Url String url);

    @POST(ApiPath.common)
    Observable<GetUserResult> getUser(@Body RequestBase requestBase);

    @POST(ApiPath.common)
    Observable<JSONObject> updateUser(@Body RequestBase requestBase);

    @POST(ApiPath.common)
    Observable<JSONObject> cancelUser(@Body RequestBase requestBase);

    @POST(ApiPath.common)
    Observable<List<Area>> getArea(@Body RequestBase requestBase);

    @POST(ApiPath.common)
    Observable<HttpPageResult<Room>> getRoom(@Body RequestBase requestBase);

}
