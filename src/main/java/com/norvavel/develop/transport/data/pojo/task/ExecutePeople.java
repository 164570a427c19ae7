/*
 * Gson target for the executor list: one organisation ID plus its orgList entries, either of which
 * stays null when the answer omits it.
 */
package com.norvavel.develop.transport.data.pojo.task;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The executors a task can be dispatched to (getTaskExecutorList), grouped by organisation.
 */
public class ExecutePeople {

    @SerializedName("orgId")
    private String orgId;

    @SerializedName("orgList")
    private List<OrgListItem> orgList;

    public String getOrgId() {
        return orgId;
    }

    public List<OrgListItem> getOrgList() {
        return orgList;
    }
}
