/*
 * Declares Retrofit endpoints returning RxJava Observables for hospital lists, device binding
 * locations, task reports and deletion, all posted to the common path with a RequestBase body.
 * Only reportTasks carries the upload url_type, so the interceptor sends it to DATA_UPLOAD while
 * the rest go to COMMON_URL.
 */
package com.norvavel.develop.transport.data.remote;

import com.norvavel.develop.transport.data.pojo.BindingLocation;
import com.norvavel.develop.transport.data.pojo.http.HttpPageResult;
import com.norvavel.develop.transport.data.pojo.http.RequestBase;
import com.norvavel.develop.transport.data.pojo.http.result.DeviceBindLocationResult;
import com.norvavel.develop.transport.data.pojo.task.Hospital;

import io.reactivex.Observable;

import java.util.List;

import org.json.JSONObject;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface BluetoothHttpService {
    //获取院区信息
    @POST(ApiPath.common)
    Observable<List<Hospital>> getHospitalList(@Body RequestBase requestBase);

    //获取设备和坐席的绑定信息
    @POST(ApiPath.common)
    Observable<HttpPageResult<BindingLocation>> getBindingLocation(@Body RequestBase requestBase);

    /**
     * Wrapping the result in Response exposes the HTTP status and headers alongside the parsed
     * DeviceBindLocationResult, not just the body.
     */
    @POST(ApiPath.common)
    Observable<Response<DeviceBindLocationResult>> getBluetoothBindLocation(@Body RequestBase requestBase);

    @Headers(ApiPath.KEY_URL_TYPE + ":" + ApiPath.URL_TYPE_DATA_UPLOAD)
    @POST(ApiPath.common)
    Observable<JSONObject> reportTasks(@Body RequestBase requestBase);

    @POST(ApiPath.common)
    Observable<JSONObject> delPatrolpos(@Body RequestBase requestBase);
}
