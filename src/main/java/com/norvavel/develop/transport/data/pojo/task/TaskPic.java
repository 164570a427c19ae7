/*
 * Maps one picture attached to a task, linking the task id and the picture id to an image URL and
 * a numeric type; Gson parses these from the annotated keys.
 */
package com.norvavel.develop.transport.data.pojo.task;

import com.google.gson.annotations.SerializedName;

public class TaskPic {

	@SerializedName("taskId")
	private String mTaskId;

	@SerializedName("taskPicId")
	private String mTaskPicId;

	/**
	 * A boxed Long, so it stays null when the key is absent.
	 */
	@SerializedName("type")
	private Long mType;

	@SerializedName("url")
	private String mUrl;

	public String getTaskId() {
		return mTaskId;
	}

	public void setTaskId(String taskId) {
		mTaskId = taskId;
	}

	public String getTaskPicId() {
		return mTaskPicId;
	}

	public void setTaskPicId(String taskPicId) {
		mTaskPicId = taskPicId;
	}

	public Long getType() {
		return mType;
	}

	public void setType(Long type) {
		mType = type;
	}

	public String getUrl() {
		return mUrl;
	}

	public void setUrl(String url) {
		mUrl = url;
	}
	
}
