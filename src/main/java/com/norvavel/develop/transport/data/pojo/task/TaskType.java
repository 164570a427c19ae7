/*
 * Task class that Gson reads from the server, or that copy builds from a frequently used type. The
 * select flag is list state, and as a plain field it also goes along when the object is serialized
 * into an Intent.
 */
package com.norvavel.develop.transport.data.pojo.task;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A task class (taskClassList of getTaskClass). Serializable so it can travel as an Intent extra.
 */
public class TaskType implements Serializable {

    @SerializedName("taskClassId")
    private String id;

    @SerializedName("className")
    private String name;

    private boolean select;

    /**
     * Builds a task type from a frequently used one, keeping its id and name.
     */
    public static TaskType copy(CommonTaskType commonTaskType) {
        // Only id and name are taken over, so the copy starts unselected whatever the state of its
        // source.
        TaskType taskType = new TaskType();
        taskType.setId(commonTaskType.getTaskClassId());
        taskType.setName(commonTaskType.getClassName());
        return taskType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
