/*
 * Defines the server bases and path constants for the HTTP layer, and rewrites each outgoing
 * request's URL to one of those bases. Service methods tag themselves with a url_type header, and
 * sometimes a multi_level header. The interceptor calls getHttpUrl on every request: it reads
 * those headers, picks a base, and keeps only the text after the last slash of the URL Retrofit
 * built. COMMON_URL, DATA_UPLOAD, LOGIN_URL and TOKEN are mutable shared statics read on each
 * request, so assigning them changes the routing and Authorization header of later calls.
 */
package com.norvavel.develop.transport.data.remote;

import android.text.TextUtils;

import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class ApiPath {

    /**
     * Base URL given to Retrofit; it ends with a slash, as Retrofit requires, so relative paths
     * such as "ServiceAPI" resolve beneath it.
     */
    public static final String URL = server("https://service-a.example") + "/base/";
    /**
     * Fallback base for requests with no url_type header or an unrecognised one; it is not final,
     * so reassigning it redirects those requests.
     */
    public static String COMMON_URL = URL;
    public static String DATA_UPLOAD = server("http://service-c.example") + "/base/";
    /**
     * The only base without a trailing slash, so getHttpUrl keeps the leading slash of the last
     * segment here: a login call becomes LOGIN_URL + "/auth".
     */
    public static String LOGIN_URL = server("https://service-b.example") + "/base";
    public static final String GET_VERSION_URL = server("https://service-b.example") + "/base/";

    /**
     * The system property transport.server (such as http://127.0.0.1:18080) replaces every origin.
     */
    private static String server(String origin) {
        return System.getProperty("transport.server", origin);
    }

    public static final String SP_KEY_TOKEN = "token";
    public static final String KEY_URL_TYPE = "url_type";
    /**
     * The value of this header is inserted between the chosen base and the last path segment, so a
     * call can reach a deeper path than its Retrofit path shows.
     */
    public static final String HEADER_MULTI_LEVEL = "multi_level";
    public static final String URL_TYPE_DATA_UPLOAD = "upload";
    public static final String ORIGINAL = "original";
    public static final String USER_LOGIN = "login";
    public static final String URL_TYPE_DOWNLOAD = "download";
    public static final String GET_VERSION = "get_version";

    /**
     * Sent unchanged as the Authorization header on requests whose scheme, host and port match a
     * known base; it is empty until assigned.
     */
    public static String TOKEN = "";
    public static final String TOKEN_PREFIX = "Bearer ";

    //二级路径
    public static final String secondLevelApi = "api/";

    /**
     * Only the first url_type value counts. "download" keeps the URL untouched, while an absent,
     * empty or unknown type falls back to COMMON_URL.
     */
    public static HttpUrl getHttpUrl(Request old) {
        List<String> type = old.headers(KEY_URL_TYPE);
        String newUrl = "";
        boolean isDownload = false;
        if (type != null && type.size() > 0) {
            String urlType = type.get(0);
            if (URL_TYPE_DATA_UPLOAD.equals(urlType)) {
                newUrl = DATA_UPLOAD;
            } else if (ORIGINAL.equals(urlType)) {
                newUrl = URL;
            } else if (USER_LOGIN.equals(urlType)) {
                newUrl = LOGIN_URL;
            } else if (GET_VERSION.equals(urlType)) {
                newUrl = GET_VERSION_URL;
            } else if (URL_TYPE_DOWNLOAD.equals(urlType)) {
                isDownload = true;
            } else {
                newUrl = COMMON_URL;
            }
        } else {
            newUrl = COMMON_URL;
        }

        String oldUrlString = old.url().toString();
        // Everything after this index is kept; for a request Retrofit built as URL + "ServiceAPI",
        // the kept part is "ServiceAPI".
        int i = oldUrlString.lastIndexOf("/");
        String multiLevel = old.header(HEADER_MULTI_LEVEL);
        String oldUrl;
        // With a slash-terminated base the segment is appended without its slash: a getVersion
        // call with multi_level "api/" becomes GET_VERSION_URL + "api/getVersion".
        if (newUrl.endsWith("/")) {
            if (!TextUtils.isEmpty(multiLevel)) {
                oldUrl = multiLevel + oldUrlString.substring(i + 1);
            } else {
                oldUrl = oldUrlString.substring(i + 1);
            }
        } else {
            if (!TextUtils.isEmpty(multiLevel)) {
                oldUrl = multiLevel + oldUrlString.substring(i + 1);
            } else {
                // substring(i) keeps the slash, so a base that lacks one still yields a separated
                // path.
                oldUrl = oldUrlString.substring(i);
            }
        }

        HttpUrl newBaseUrl;
        if (isDownload) {
            // Download calls supply their own URL through @Url, so it is used as given and the
            // suffix computed above is not used.
            newBaseUrl = old.url();
        } else {
            // HttpUrl.parse yields null if the joined string is not a valid http or https URL, and
            // that null is returned to the caller.
            newBaseUrl = HttpUrl.parse(newUrl + oldUrl);
        }
        return newBaseUrl;
    }

    public static final String common = "ServiceAPI";
    //登录
    public static final String login = "auth";
    //根据token获取用户信息
    public static final String checkUserToken = "checkUserToken";
    //检查版本号
    public static final String getVersion = "getVersion";
    //获取用户信息
    public static final String getUser = "getUser";
    //获取任务类型
    public static final String getTaskClass = "getTaskClass";
    //获取任务包含自定义
    public static final String getTaskClassSeat = "getTaskClassSeat";
    //上传任务
    public static final String addTask = "addTask";
    //分页查询任务
    public static final String getTaskPage = "getTaskPage";
    //获取执行人
    public static final String getTaskExecutorList = "getTaskExecutorList";
    //连接蓝牙时获取院区信息
    public static final String getHospitalList = "getHospitalList";
    //获取锁和坐席的信息
    public static final String getBindDevicePage = "getBindDevicePage";
    //修改用户信息
    public static final String updateUser = "updateUser";
    //离职
    public static final String cancelUser = "cancelUser";
    //获取上传阿里云token
    public static final String getOssValidate = "getOssValidate";
    //获取同意任务的type
    public static final String getTaskSeatPage = "getTaskSeatPage";
    public static final String getTaskSeatClass = "getTaskSeatClass";
    //获取任务详情
    public static final String getTaskDetails = "getTaskCarrier";
    //接受/抢单任务
    public static final String robOrAcceptTask = "robOrAcceptTask";
    //完成/取消/加急任务
    public static final String completeTask = "completeTask";
    //统计
    public static final String taskStatistical = "taskStatistical";
    //添加通用型任务的列表
    public static final String getOftenTaskClass = "getOftenTaskClass";
    //添加语音任务
    public static final String addVoiceTask = "addVoiceTask";
    //转派任务
    public static final String transferTask = "transferTask";
    //问题反馈提交
    public static final String addOrUpdateTaskPic = "addOrUpdateTaskPic";
    //问题列表获取
    public static final String getTaskPicList = "getTaskPicList";
    //取消或催办任务
    public static final String cancelOrUrgingTask = "cancelOrUrgingTask";
    //保存任务报告单
    public static final String saveTaskCarrier = "saveTaskCarrier";
    //分页查询设备（蓝牙）
    public static final String getPatrolposPage = "getPatrolposPage";
    //绑定蓝牙设备做为标签
    public static final String bindPatrolpos = "bindPatrolpos";
    //删除绑定设备位置（蓝牙）
    public static final String delPatrolpos = "delPatrolpos";
    //发布任务信息查询
    public static final String getLaunchTaskPage = "getLaunchTaskPage";
}
