/*
 * Goods entry of a task that extends ScanCodeResult with server bookkeeping fields: ids, created
 * and updated times, and a delete marker. Seat builds these from scan results when it rebuilds its
 * goods list, and removes them by the equality defined here. Unlike the other task entities, its
 * fields have no annotations, so any JSON mapping follows the field names.
 */
package com.norvavel.develop.transport.data.pojo.task;

import java.util.Objects;

public class TaskGoodsInfo extends ScanCodeResult {
    private String createdTime;
    private int isDelete;
    private String taskId;
    private String taskItemInfoId;
    private String taskSeatId;
    private String updatedTime;

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskItemInfoId(String taskItemInfoId) {
        this.taskItemInfoId = taskItemInfoId;
    }

    public String getTaskItemInfoId() {
        return taskItemInfoId;
    }

    public void setTaskSeatId(String taskSeatId) {
        this.taskSeatId = taskSeatId;
    }

    public String getTaskSeatId() {
        return taskSeatId;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public TaskGoodsInfo() {

    }

    /**
     * Fills only the inherited code, number and status; the bookkeeping fields stay null or 0,
     * which is how Seat.processCommitData creates entries from scans.
     */
    public TaskGoodsInfo(String code, String num, int status) {
        setCode(code);
        setNum(num);
        setStatus(status);
    }

    /**
     * Requires the same runtime class, equality under ScanCodeResult's rules, and a matching
     * taskItemInfoId. Two entries built from scans both have a null id, so they match whenever
     * their inherited fields do.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        TaskGoodsInfo that = (TaskGoodsInfo) o;
        return Objects.equals(taskItemInfoId, that.taskItemInfoId);
    }

    /**
     * Combines the inherited hash with taskItemInfoId, so it stays consistent with equals.
     */
    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), taskItemInfoId);
    }
}
