/*
 * Read-only Gson target for one campus record: the organisation ID and its display name, each null
 * if the answer lacks it.
 */
package com.norvavel.develop.transport.data.pojo.task;

import com.google.gson.annotations.SerializedName;

/**
 * A hospital campus (getHospitalList).
 */
public class Hospital {

    @SerializedName("orgId")
    private String orgId;

    @SerializedName("orgName")
    private String orgName;

    public String getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }
}
