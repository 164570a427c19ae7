/*
 * Gson entity for a task type entry, tying a task class to a department by id with an ordering
 * number and a class name. Every field carries an explicit JSON key equal to its own name, so a
 * field can be renamed without changing the wire format as long as the annotation stays. Apart
 * from toString, the class only gets and sets fields.
 */
package com.norvavel.develop.transport.data.pojo.task;

import com.google.gson.annotations.SerializedName;

/**
 * <p>
 * 常用任务类型实体类
 * </p>
 */

public class CommonTaskType {

    @SerializedName("className")
    private String className;

    @SerializedName("depaId")
    private String depaId;

    @SerializedName("depaTaskClassId")
    private String depaTaskClassId;

    /**
     * Primitive int, so a missing "orderNum" key leaves it at 0 rather than null.
     */
    @SerializedName("orderNum")
    private int orderNum;

    @SerializedName("taskClassId")
    private String taskClassId;

    public void setDepaTaskClassId(String depaTaskClassId) {
        this.depaTaskClassId = depaTaskClassId;
    }

    public String getDepaTaskClassId() {
        return depaTaskClassId;
    }

    public void setTaskClassId(String taskClassId) {
        this.taskClassId = taskClassId;
    }

    public String getTaskClassId() {
        return taskClassId;
    }

    public void setDepaId(String depaId) {
        this.depaId = depaId;
    }

    public String getDepaId() {
        return depaId;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    /**
     * Prints the fields in a different order from their declaration, and wraps the numeric
     * orderNum in quotes like the strings, e.g. orderNum = '3'.
     */
    @Override
    public String toString() {
        return "CommonTaskType{" +
                "depaTaskClassId = '" + depaTaskClassId + '\'' +
                ",taskClassId = '" + taskClassId + '\'' +
                ",depaId = '" + depaId + '\'' +
                ",orderNum = '" + orderNum + '\'' +
                ",className = '" + className + '\'' +
                "}";
    }
}
