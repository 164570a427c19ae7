/*
 * Gson entity for an executing organisation: code, name, id and a nested list of UserExeListItem
 * members, plus a local checked flag. The JSON fields each carry an explicit key equal to the
 * field name.
 */
package com.norvavel.develop.transport.data.pojo.task;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * <p>
 * 执行组织结构实体类
 * </p>
 */

public class OrgListItem {

    @SerializedName("orgCode")
    private String orgCode;

    @SerializedName("orgName")
    private String orgName;

    @SerializedName("orgId")
    private String orgId;

    /**
     * Has no annotation and is not transient, so Gson still reads and writes it by its field name
     * "isCheck"; it defaults to false.
     */
    private boolean isCheck;

    /**
     * Null when the response has no "userExeList"; the getter returns this same list object.
     */
    @SerializedName("userExeList")
    private List<UserExeListItem> userExeList;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setUserExeList(List<UserExeListItem> userExeList) {
        this.userExeList = userExeList;
    }

    public List<UserExeListItem> getUserExeList() {
        return userExeList;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgId() {
        return orgId;
    }

}
