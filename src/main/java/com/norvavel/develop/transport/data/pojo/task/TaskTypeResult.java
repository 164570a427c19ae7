/*
 * Groups task types under one parent: Gson fills in the parent type name and the list of TaskType
 * entries from the annotated keys.
 */
package com.norvavel.develop.transport.data.pojo.task;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaskTypeResult{

	@SerializedName("parentTypeName")
	private String parentTypeName;

	@SerializedName("taskClassList")
	private List<TaskType> taskClassList;

	public void setParentTypeName(String parentTypeName){
		this.parentTypeName = parentTypeName;
	}

	public String getParentTypeName(){
		return parentTypeName;
	}

	public void setTaskClassList(List<TaskType> taskClassList){
		this.taskClassList = taskClassList;
	}

	public List<TaskType> getTaskClassList(){
		return taskClassList;
	}

	/**
	 * Prints the list through its own toString, so the text for each entry depends on
	 * TaskType.toString, and the whole list is wrapped in quotes.
	 */
	@Override
 	public String toString(){
		return 
			"TaskTypeResult{" + 
			"parentTypeName = '" + parentTypeName + '\'' + 
			",taskClassList = '" + taskClassList + '\'' + 
			"}";
		}
}
