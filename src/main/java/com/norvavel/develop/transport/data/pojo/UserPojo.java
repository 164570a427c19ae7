/*
 * Gson fills the fields from one account object. name and sex are the only fields with setters, so
 * only they can change after parsing; token, requestUrl and the rest stay as the server sent them.
 */
package com.norvavel.develop.transport.data.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * One account of the login response (sonUserList). roleType is "1" dispatch, "2" create task and
 * "3" take task; requestUrl becomes the base URL of the common API after login.
 */
public class UserPojo {

    @SerializedName("token")
    private String token;

    @SerializedName("requestUrl")
    private String requestUrl;

    /**
     * Kept as a String, so compare it with "1", "2" or "3", not with numbers.
     */
    @SerializedName("roleType")
    private String roleType;

    /**
     * An int, so a missing key reads as 0.
     */
    @SerializedName("appId")
    private int appId;

    @SerializedName("url")
    private String url;

    @SerializedName("name")
    private String name;

    /**
     * "0" or "1".
     */
    @SerializedName("sex")
    private String sex;

    @SerializedName("centerUserId")
    private String centerUserId;

    @SerializedName("headImgUrl")
    private String headImgUrl;

    public String getToken() {
        return token;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public String getRoleType() {
        return roleType;
    }

    public int getAppId() {
        return appId;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getCenterUserId() {
        return centerUserId;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }
}
