/*
 * Holds one task log record parsed by Gson: which executor, by id and real name, recorded which
 * integer status for which task. The record time is kept as the raw string from the JSON. Every
 * field is a plain getter and setter pair with no checks.
 */
package com.norvavel.develop.transport.data.pojo.task;

import com.google.gson.annotations.SerializedName;

public class TaskLogList {

	@SerializedName("executorId")
	private String mExecutorId;

	@SerializedName("realName")
	private String mRealName;

	@SerializedName("recordTime")
	private String mRecordTime;

	/**
	 * Integer status code stored as received; nothing in this class maps it to text, unlike
	 * TaskItem.getStatusStr.
	 */
	@SerializedName("status")
	private int mStatus;

	@SerializedName("taskId")
	private String mTaskId;

	@SerializedName("taskLogId")
	private String mTaskLogId;

	public String getExecutorId() {
		return mExecutorId;
	}

	public void setExecutorId(String executorId) {
		mExecutorId = executorId;
	}

	public String getRealName() {
		return mRealName;
	}

	public void setRealName(String realName) {
		mRealName = realName;
	}

	public String getRecordTime() {
		return mRecordTime;
	}

	public void setRecordTime(String recordTime) {
		mRecordTime = recordTime;
	}

	public int getStatus() {
		return mStatus;
	}

	public void setStatus(int status) {
		mStatus = status;
	}

	public String getTaskId() {
		return mTaskId;
	}

	public void setTaskId(String taskId) {
		mTaskId = taskId;
	}

	public String getTaskLogId() {
		return mTaskLogId;
	}

	public void setTaskLogId(String taskLogId) {
		mTaskLogId = taskLogId;
	}

}
