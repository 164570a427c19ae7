/*
 * Builds Gson, the OkHttp client and Retrofit through DataModule, as the app does. It appends one
 * interceptor after DataModule's own, so every request it records has already been rewritten for
 * URL, headers and body. The interceptor never calls chain.proceed, so no network interceptors run
 * and no socket is opened. The tests create the service interfaces on this Retrofit and check four
 * things: the target URL per service, when the Authorization header is present, the JSON body's
 * layout, and how an error code turns into ApiException.
 */
package com.norvavel.develop.transport.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.norvavel.develop.transport.data.pojo.http.ApiException;
import com.norvavel.develop.transport.data.pojo.http.RequestParams;
import com.norvavel.develop.transport.data.pojo.task.TaskItem;
import com.norvavel.develop.transport.data.pojo.http.HttpPageResult;
import com.norvavel.develop.transport.data.remote.ApiPath;
import com.norvavel.develop.transport.data.remote.BluetoothHttpService;
import com.norvavel.develop.transport.data.remote.TaskService;
import com.norvavel.develop.transport.data.remote.UserService;
import com.norvavel.develop.transport.utils.retrofitconverter.CustomGsonConverterFactory_Factory;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;

/**
 * The client and Retrofit as DataModule joins them; a last interceptor stands for the server, keeps each request as it
 * would go on the wire and answers with the given envelope.
 */
@RunWith(RobolectricTestRunner.class)
public class DataModuleTest {
    /**
     * Requests in the order they were made; last() reads the newest.
     */
    private final List<Request> sent = new ArrayList<>();
    /**
     * The lambda reads this field when each request is made, so a test sets it before its call.
     * The default is a success envelope with an empty data object.
     */
    private String answer = "{\"code\":200,\"msg\":\"ok\",\"data\":{}}";
    private Retrofit retrofit;

    @Before
    public void setUp() {
        DataModule module = new DataModule();
        Gson gson = module.getGson();
        OkHttpClient client = module.getClient().newBuilder().addInterceptor(chain -> {
            sent.add(chain.request());
            // The HTTP status is always 200. Success or failure is carried only by the envelope's
            // code, as the 700 test shows.
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), answer)).build();
        }).build();
        // The converter gets the module's own Gson through a provider lambda, so requests and
        // replies are handled by the same Gson as in the app.
        retrofit = module.getRetrofit(client, CustomGsonConverterFactory_Factory.provideInstance(() -> gson));
        // ApiPath.TOKEN is static and outlives a test, so it is set again before each one.
        ApiPath.TOKEN = "Bearer t1";
    }

    /**
     * Call only after a request; with nothing sent, get(-1) throws.
     */
    private Request last() {
        return sent.get(sent.size() - 1);
    }

    @Test
    public void urlTypeHeaderPicksTheBaseAndApiHostsGetTheToken() {
        UserService users = retrofit.create(UserService.class);
        users.login(new RequestParams.Builder().build().getParams()).blockingFirst();
        // The url-type header is only used to pick the base URL. The test expects it to be gone
        // from the request as sent.
        assertEquals(ApiPath.LOGIN_URL + "/auth", last().url().toString());
        assertNull(last().header(ApiPath.KEY_URL_TYPE));
        // Even the login call carries the current token.
        assertEquals("Bearer t1", last().header("Authorization"));

        // Each of the following calls goes to its own base: the version host, the data upload host
        // and the common API host.
        users.getVersion(new RequestParams.Builder().build().getParams()).blockingFirst();
        assertEquals(ApiPath.GET_VERSION_URL + "api/getVersion", last().url().toString());

        retrofit.create(BluetoothHttpService.class).reportTasks(new RequestParams.Builder().build().getParams()).blockingFirst();
        assertEquals(ApiPath.DATA_UPLOAD + "ServiceAPI", last().url().toString());

        users.updateUser(new RequestParams.Builder("updateUser").build().getParams()).blockingFirst();
        assertEquals(ApiPath.COMMON_URL + "ServiceAPI", last().url().toString());
        assertEquals("Bearer t1", last().header("Authorization"));

        // A full URL passed to download is used as it stands. The test expects no token on a host
        // that is not one of the API bases.
        users.download("http://files.elsewhere.example/app.apk").blockingFirst();
        assertEquals("http://files.elsewhere.example/app.apk", last().url().toString());
        assertNull(last().header("Authorization"));
    }

    @Test
    public void bodyCarriesRequestTypeDataAndPage() throws Exception {
        answer = "{\"code\":200,\"msg\":\"ok\",\"data\":{\"records\":[{\"taskId\":\"7\"}]}}";
        // addDataParam goes into the data object, addParam at object level, and setPage(3) becomes
        // data.current = 3 with data.size = PAGE_SIZE.
        HttpPageResult<TaskItem> page = retrofit.create(TaskService.class).getTaskPage(new RequestParams.Builder("getTaskPage")
                .addDataParam("taskClassName", "送检").addParam("extra", "x").setPage(3).build().getParams()).blockingFirst();
        assertEquals("7", page.getRecords().get(0).getTaskId());

        Buffer buffer = new Buffer();
        // The body is written into a buffer to read the JSON exactly as it would go on the wire.
        last().body().writeTo(buffer);
        assertTrue(last().body().contentType().toString().startsWith("application/json"));
        // The expected shape, traced from this call, is
        // {"object":{"requestType":"getTaskPage","extra":"x","data":{"taskClassName":"送检","current":3,"size":PAGE_SIZE}}}.
        JsonObject object = new Gson().fromJson(buffer.readUtf8(), JsonObject.class).getAsJsonObject("object");
        assertEquals("getTaskPage", object.get("requestType").getAsString());
        assertEquals("x", object.get("extra").getAsString());
        JsonObject data = object.getAsJsonObject("data");
        assertEquals("送检", data.get("taskClassName").getAsString());
        assertEquals(3, data.get("current").getAsInt());
        assertEquals(RequestParams.PAGE_SIZE, data.get("size").getAsInt());
    }

    @Test
    public void failureEnvelopeRaisesApiExceptionWithServerCodeAndMessage() {
        // An envelope with code 700 and no data field.
        answer = "{\"code\":700,\"msg\":\"登录已过期\"}";
        try {
            retrofit.create(TaskService.class).getCommonType(new RequestParams.Builder("getOftenTaskClass").build().getParams())
                    .blockingFirst();
            // fail() throws AssertionError, which the catch for ApiException does not swallow, so
            // a call that returns normally fails the test.
            fail();
        } catch (ApiException e) {
            assertEquals(700, e.getCode());
            assertEquals("登录已过期", e.getMessage());
        }
    }
}
