/*
 * Gson entity for the parameters of an object storage upload: credential fields, bucket name,
 * endpoint, host, object key, an expiration and a status code. Every value is kept as a raw String
 * exactly as received, with no parsing or validation here. Field names use an "m" prefix while the
 * JSON keys do not, so the annotations alone decide the mapping.
 */
package com.norvavel.develop.transport.data.pojo.task;

import com.google.gson.annotations.SerializedName;

/**
 * Oss参数
 */
public class OssParams {

    /**
     * Gson matches keys case-sensitively, so the capitalised keys here and on AccessKeySecret,
     * Expiration, SecurityToken and StatusCode must match the response exactly or the field stays
     * null.
     */
    @SerializedName("AccessKeyId")
    private String mAccessKeyId;

    @SerializedName("AccessKeySecret")
    private String mAccessKeySecret;

    @SerializedName("bucketName")
    private String mBucketName;

    @SerializedName("endpoint")
    private String mEndpoint;

    /**
     * Kept as text; any comparison against the current time has to parse it elsewhere.
     */
    @SerializedName("Expiration")
    private String mExpiration;

    @SerializedName("host")
    private String mHost;

    @SerializedName("objectKey")
    private String mObjectKey;

    @SerializedName("SecurityToken")
    private String mSecurityToken;

    /**
     * A String, not a number, so callers compare it as text.
     */
    @SerializedName("StatusCode")
    private String mStatusCode;

    public String getEndpoint() {
        return mEndpoint;
    }

    public void setEndpoint(String endpoint) {
        mEndpoint = endpoint;
    }

    public String getHost() {
        return mHost;
    }

    public void setHost(String host) {
        mHost = host;
    }

    public String getAccessKeyId() {
        return mAccessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        mAccessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return mAccessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        mAccessKeySecret = accessKeySecret;
    }

    public String getBucketName() {
        return mBucketName;
    }

    public void setBucketName(String bucketName) {
        mBucketName = bucketName;
    }

    public String getExpiration() {
        return mExpiration;
    }

    public void setExpiration(String expiration) {
        mExpiration = expiration;
    }

    public String getObjectKey() {
        return mObjectKey;
    }

    public void setObjectKey(String objectKey) {
        mObjectKey = objectKey;
    }

    public String getSecurityToken() {
        return mSecurityToken;
    }

    public void setSecurityToken(String securityToken) {
        mSecurityToken = securityToken;
    }

    public String getStatusCode() {
        return mStatusCode;
    }

    public void setStatusCode(String statusCode) {
        mStatusCode = statusCode;
    }
}
