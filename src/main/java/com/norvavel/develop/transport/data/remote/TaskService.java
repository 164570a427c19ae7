/*
 * Declares Retrofit endpoints for task types, task pages, creating, accepting, transferring and
 * cancelling tasks, task pictures, statistics and upload credentials. Every POST shares
 * ApiPath.common and has no url_type header, so the interceptor routes them all to COMMON_URL.
 * Replies arrive as RxJava Observables parsed by the configured converter, with JSONObject where
 * no dedicated type is declared. downloadVoice is the exception: a GET to a URL the caller
 * supplies, which the interceptor leaves unchanged.
 */
package com.norvavel.develop.transport.data.remote;

import com.norvavel.develop.transport.data.pojo.http.HttpPageResult;
import com.norvavel.develop.transport.data.pojo.http.RequestBase;
import com.norvavel.develop.transport.data.pojo.room.CommonSeatResult;
import com.norvavel.develop.transport.data.pojo.task.CommonTaskType;
import com.norvavel.develop.transport.data.pojo.task.ExecutePeople;
import com.norvavel.develop.transport.data.pojo.task.OssParams;
import com.norvavel.develop.transport.data.pojo.task.ScanCodeResult;
import com.norvavel.develop.transport.data.pojo.task.Statistics;
import com.norvavel.develop.transport.data.pojo.task.Task;
import com.norvavel.develop.transport.data.pojo.task.TaskItem;
import com.norvavel.develop.transport.data.pojo.task.TaskPic;
import com.norvavel.develop.transport.data.pojo.task.TaskTypeResult;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface TaskService {
    @POST(ApiPath.common)
    Observable<Task> getTaskClass(@Body RequestBase requestBase);

    @POST(ApiPath.common)
    Observable<List<CommonTaskType>> getCommonType(@Body RequestBase requestBase);

    @POST(ApiPath.common)
    Observable<HttpPageResult<TaskItem>> getTaskPage(@Body RequestBase requestBase);

    /**
     * Identical to getTaskPage at the HTTP level: same path, same headers and same result type, so
     * only the RequestBase body tells the two apart.
     */
    @POST(ApiPath.common)
    Observable<HttpPageResult<TaskItem>> getTodayTask(@Body RequestBase requestBase);

    @POST(ApiPath.common)
    Observable<JSONObject> addTask(@Body RequestBase requestBase);

    @POST(ApiPath.common)
    Observable<JSONObject> addVoiceTask(@Body RequestBase requestBase);

    @POST(ApiPath.common)
    Observable<JSONObject> robOrAcceptTask(@Body RequestBase requestBase);

    @POST(ApiPath.common)
    Observable<JSONObject> saveTaskDetail(@Body RequestBase requestBase);

    @POST(ApiPath.common)
    Observable<JSONObject> addOrUpdateTaskPic(@Body RequestBase requestBase);

    @POST(ApiPath.common)
    Observable<List<TaskPic>> getTaskPicList(@Body RequestBase requestBase);

    @POST(ApiPath.common)
    Observable<CommonSeatResult> getTaskClassSeat(@Body RequestBase requestBase);

    @POST(ApiPath.common)
    Observable<JSONObject> cancelOrUrgingTask(@Body RequestBase requestBase);

    @POST(ApiPath.common)
    Observable<OssParams> getOssValidate(@Body RequestBase requestBase);

    /**
     * The download url_type makes getHttpUrl return this URL as given. Authorization is attached
     * only if it points at one of ApiPath's bases. The raw ResponseBody is left for the caller to
     * read and close.
     */
    @GET
    @Headers(ApiPath.KEY_URL_TYPE + ":" + ApiPath.URL_TYPE_DOWNLOAD)
    Observable<ResponseBody> downloadVoice(@Url String url);

    @POST(ApiPath.common)
    Observable<JSONObject> transferTask(@Body RequestBase requestBase);

    @POST(ApiPath.common)
    Observable<ScanCodeResult> getGoodInfoByCode(@Body RequestBase requestBase);

    @POST(ApiPath.common)
    Observable<ExecutePeople> getTaskExecutorList(@Body RequestBase requestBase);

    @POST(ApiPath.common)
    Observable<List<TaskTypeResult>> getType(@Body RequestBase requestBase);

    @POST(ApiPath.common)
    Observable<List<Statistics>> statistics(@Body RequestBase requestBase);
}
