/*
 * Uploads a local file to Alibaba OSS and emits the local path paired with the file's public URL.
 * The public upload first asks TaskService for STS credentials and storage parameters, then builds
 * an OSS client from them, then performs a CRC-checked put. Steps share state through fields: the
 * credential response is kept in mValue for the URL step, and init must run before the private
 * upload because it replaces oss.
 */
package com.norvavel.develop.transport.data.pojo.http;

import android.content.Context;
import android.util.Log;
import android.util.Pair;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.norvavel.develop.transport.data.pojo.task.OssParams;
import com.norvavel.develop.transport.data.remote.TaskService;

import io.reactivex.Observable;

import java.io.File;

import javax.inject.Inject;

public class FileUploadHelper {
    private TaskService mTaskService;
    private OSS oss = null;
    private PutObjectRequest put = null;
    /**
     * Last credential response, read by the URL-building step after the put finishes.
     */
    private OssParams mValue;

    @Inject
    public FileUploadHelper(TaskService service) {
        mTaskService = service;
    }

    public Observable<Pair<String, String>> upload(Context context, String filePath, String type) {
        // Request body is {requestType: "getOssValidate", data: {type: type}}.
        RequestBase params = new RequestParams.Builder("getOssValidate").addDataParam("type", type).build().getParams();
        File file = new File(filePath);
        return mTaskService.getOssValidate(params)
                .flatMap(value -> {
                    mValue = value;
                    init(context, value.getEndpoint(), value.getAccessKeyId(), value.getAccessKeySecret(), value.getSecurityToken());
                    // Object key is the server prefix plus the bare file name, so "dir/a.jpg" with
                    // prefix "k/" uploads as "k/a.jpg".
                    return upload(value.getBucketName(), value.getObjectKey() + file.getName(), filePath);
                })
                .flatMap(putObjectResult -> {
                    // With host "H", prefix "k/" and file "a.jpg" the URL is "H/k/a.jpg"; the
                    // slash is added only between host and prefix.
                    String url = mValue.getHost() + "/" + mValue.getObjectKey() + file.getName();
                    return Observable.just(Pair.create(filePath, url));
                });
    }

    private void init(Context context, String endpoint, String accessKeyId, String accessKeySecret, String securityToken) {
        ClientConfiguration conf = new ClientConfiguration();
        // Both timeouts are in milliseconds, 300 seconds each.
        conf.setConnectionTimeout(300 * 1000); // 连接超时
        conf.setSocketTimeout(300 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数

        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        oss = new OSSClient(context, endpoint, credentialProvider, conf);
    }

    private Observable<PutObjectResult> upload(String bucketName, String fileName, String filePath) {
        // putObject blocks, so the work runs on the subscribing scheduler; an exception thrown
        // here reaches the subscriber's onError through Observable.create.
        return Observable.create(emitter -> {
            put = new PutObjectRequest(bucketName, fileName, filePath);

            //若需设置content-type，可使用ObjectMetadata。
            ObjectMetadata metadata = new ObjectMetadata();
            metadata.setContentType("application/octet-stream");
            put.setMetadata(metadata);

            //开启CRC校验
            put.setCRC64(OSSRequest.CRC64Config.YES);
            PutObjectResult putResult = oss.putObject(put);
            Log.d("PutObject", "UploadSuccess");
            Log.d("ETag", putResult.getETag());
            Log.d("RequestId", putResult.getRequestId());
            emitter.onNext(putResult);
            emitter.onComplete();
        });
    }
}
