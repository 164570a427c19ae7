/*
 * Gson entity for a task: identity and status, start and end seats, log and picture lists, voice
 * data, urge counters and several time strings. Most getters return raw fields, but a few compute
 * values. getCreatedTime formats a relative span, getStatusStr maps the status code, and the
 * overtime helpers turn time strings into second differences using TimeUtils. The
 * remaining-seconds value is cached: parseOverTime must be called to refresh it before
 * getOverTimeSecond is read.
 */
package com.norvavel.develop.transport.data.pojo.task;

import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.annotations.SerializedName;
import com.norvavel.develop.transport.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务实体类
 */
public class Task {
    @SerializedName("scanCode")
    private String scanCode;//扫码验证的内容

    @SerializedName("info")
    private String scanInfo;

    @SerializedName("coldStorage")
    private String coldStorage;

    @SerializedName("finishTime")
    private String finishTime;//任务完成时间

    @SerializedName("createdTime")
    private String createdTime;

    @SerializedName("className")
    private String mClassName;

    @SerializedName("endSeat")
    private Seat mEndSeat;

    @SerializedName("executorName")
    private String mExecutorName;

    @SerializedName("launchTime")
    private String mLaunchTime;

    @SerializedName("overtime")
    private String mOvertime;

    /**
     * Has no annotation and is not transient, so Gson still maps it by its field name; it stays 0
     * until parseOverTime runs.
     */
    private long mOvertimeSecond;

    @SerializedName("remarks")
    private String mRemarks;

    /**
     * The start seats are a list while the end seat is a single Seat; both come straight from the
     * JSON.
     */
    @SerializedName("startSeats")
    private List<Seat> mStartSeatList;

    /**
     * Primitive int, so a missing "status" key reads as 0.
     */
    @SerializedName("status")
    private int mStatus;

    @SerializedName("taskCode")
    private String mTaskCode;

    @SerializedName("taskId")
    private String mTaskId;

    @SerializedName("taskLog")
    private List<TaskLogList> mTaskLogList;

    @SerializedName("taskPicList")
    private List<TaskPic> mTaskPicList;

    @SerializedName("taskType")
    private String mTaskType;

    @SerializedName("type")
    private String mType;

    @SerializedName("taskClassId")
    private String mTypeID;

    @SerializedName("urgeNum")
    private Long mUrgeNum;

    @SerializedName("urgeTime")
    private String mUrgeTime;

    @SerializedName("voiceAnalysis")
    private String mVoiceAnalysis;

    @SerializedName("voiceUrl")
    private String mVoiceUrl;

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public String getScanCode() {
        return scanCode;
    }

    public void setScanCode(String scanCode) {
        this.scanCode = scanCode;
    }

    /**
     * Returns a span relative to the current time from TimeUtils rather than the raw string; a
     * null value or any exception while parsing yields an empty string.
     */
    public String getCreatedTime() {
        if (createdTime != null) {
            try {
                return TimeUtils.getFriendlyTimeSpanByNow(createdTime);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getScanInfo() {
        return scanInfo;
    }

    public void setScanInfo(String scanInfo) {
        this.scanInfo = scanInfo;
    }

    public String getColdStorage() {
        return coldStorage;
    }

    public void setColdStorage(String coldStorage) {
        this.coldStorage = coldStorage;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public String getRemarks() {
        return mRemarks;
    }

    public void setRemarks(String remarks) {
        mRemarks = remarks;
    }

    public String getUrgeTime() {
        return mUrgeTime;
    }

    public void setUrgeTime(String urgeTime) {
        mUrgeTime = urgeTime;
    }

    public String getClassName() {
        return mClassName;
    }

    public void setClassName(String className) {
        mClassName = className;
    }

    public Seat getEndSeat() {
        return mEndSeat;
    }

    public String getExecutorName() {
        return mExecutorName;
    }

    public void setExecutorName(String executorName) {
        mExecutorName = executorName;
    }

    public void setEndSeat(Seat endSeat) {
        mEndSeat = endSeat;
    }

    public String getLaunchTime() {
        return mLaunchTime;
    }

    public void setLaunchTime(String launchTime) {
        mLaunchTime = launchTime;
    }

    public String getOvertime() {
        return mOvertime;
    }

    /**
     * Cached value from the last parseOverTime call, not recomputed here.
     */
    public long getOverTimeSecond() {
        return mOvertimeSecond;
    }

    /**
     * Seconds from now until the overtime moment, negative once it has passed; if the time cannot
     * be parsed, so that the millis come out at 0 or below, it returns -1. For example, a deadline
     * 90 s ahead gives 90 and one passed 30 s ago gives -30.
     */
    private long getSecond() {
        long overtimeMills = TimeUtils.string2Millis(mOvertime);
        long nowMills = TimeUtils.getNowMills();
        return overtimeMills > 0 ? (overtimeMills - nowMills) / 1000 : -1;
    }

    /**
     * Seconds between the overtime moment and the finish time; a positive value means the task
     * finished before the deadline. For example, a deadline at 12:00:00 and a finish at 11:58:30
     * give 90. It returns -1 if either time fails to parse.
     */
    public long getFinishOverTimeSecond() {
        long overtimeMills = TimeUtils.string2Millis(mOvertime);
        long finishMills = TimeUtils.string2Millis(finishTime);
        return overtimeMills > 0 && finishMills > 0 ? (overtimeMills - finishMills) / 1000 : -1;
    }

    public void setOvertime(String overtime) {
        mOvertime = overtime;
    }

    /**
     * Takes a snapshot of the remaining seconds at the moment of the call; call it again to
     * refresh, since the cache does not update by itself.
     */
    public void parseOverTime() {
        mOvertimeSecond = getSecond();
    }

    public List<Seat> getStartSeatList() {
        return mStartSeatList;
    }

    public void setStartSeatList(List<Seat> seat) {
        mStartSeatList = seat;
    }

    /**
     * Delegates the mapping from status code to text to CommonUtils.
     */
    public String getStatusStr() {
        return CommonUtils.getTaskStatusString(mStatus);
    }

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int status) {
        mStatus = status;
    }

    public String getTaskCode() {
        return mTaskCode;
    }

    public void setTaskCode(String taskCode) {
        mTaskCode = taskCode;
    }

    public String getTaskId() {
        return mTaskId;
    }

    public void setTaskId(String taskId) {
        mTaskId = taskId;
    }

    public List<TaskLogList> getTaskLogList() {
        return mTaskLogList;
    }

    public void setTaskLogList(List<TaskLogList> taskLogList) {
        mTaskLogList = taskLogList;
    }

    public List<TaskPic> getTaskPicList() {
        return mTaskPicList;
    }

    /**
     * Builds a new list on every call, turning each TaskPic into an ImageFile with an empty local
     * path and its URL. Because ImageFile equality uses only the local path, these entries all
     * compare equal to each other. It returns an empty list when there are no pictures.
     */
    public List<ImageFile> getTaskImageFileList() {
        List<ImageFile> temp = new ArrayList<>();
        if (mTaskPicList != null) {
            for (TaskPic taskPic : mTaskPicList) {
                temp.add(new ImageFile("", taskPic.getUrl()));
            }
        }
        return temp;
    }

    public void setTaskPicList(List<TaskPic> taskPicList) {
        mTaskPicList = taskPicList;
    }

    public String getTaskType() {
        return mTaskType;
    }

    public void setTaskType(String taskType) {
        mTaskType = taskType;
    }

    public Long getUrgeNum() {
        return mUrgeNum;
    }

    public void setUrgeNum(Long urgeNum) {
        mUrgeNum = urgeNum;
    }

    public String getVoiceAnalysis() {
        return mVoiceAnalysis;
    }

    public void setVoiceAnalysis(String voiceAnalysis) {
        mVoiceAnalysis = voiceAnalysis;
    }

    public String getVoiceUrl() {
        return mVoiceUrl;
    }

    public void setVoiceUrl(String voiceUrl) {
        mVoiceUrl = voiceUrl;
    }

    public String getTypeID() {
        return mTypeID;
    }

    public void setTypeID(String typeID) {
        mTypeID = typeID;
    }
}
