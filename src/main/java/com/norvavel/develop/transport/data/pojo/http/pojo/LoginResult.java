/*
 * Login response payload: a report-task URL, a list of UserPojo entries and a list of DataItemType
 * groups, each group holding its DataItem options.
 */
package com.norvavel.develop.transport.data.pojo.http.pojo;

import com.norvavel.develop.transport.data.pojo.UserPojo;

import java.util.List;

public class LoginResult {

    private String reportTaskUrl;

    private List<UserPojo> sonUserList;

    private List<DataItemType> dataTypeList;

    public String getReportTaskUrl() {
        return reportTaskUrl;
    }

    public void setReportTaskUrl(String reportTaskUrl) {
        this.reportTaskUrl = reportTaskUrl;
    }

    public List<UserPojo> getSonUserList() {
        return sonUserList;
    }

    public void setSonUserList(List<UserPojo> sonUserList) {
        this.sonUserList = sonUserList;
    }

    public List<DataItemType> getDataTypeList() {
        return dataTypeList;
    }

    public void setDataTypeList(List<DataItemType> dataTypeList) {
        this.dataTypeList = dataTypeList;
    }
}
