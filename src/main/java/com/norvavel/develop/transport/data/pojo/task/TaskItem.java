/*
 * Holds one task record that Gson reads from the JSON keys named in the annotations. It also holds
 * client-side fields that have no key: two cached colored seat texts, a playing flag and a local
 * voice path. processSeatStr turns the plain startSeat and endSeat texts into
 * SpannableStringBuilder copies, coloring each department name that has type 2 in the matching
 * seat list. The two span getters return null until processSeatStr has run. The status stays an
 * integer code, and getStatusStr maps it to text through CommonUtils.
 */
package com.norvavel.develop.transport.data.pojo.task;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.google.gson.annotations.SerializedName;
import com.norvavel.develop.transport.utils.CommonUtils;

import java.util.List;

public class TaskItem{

	@SerializedName("finishTime")
	private String finishTime;

	@SerializedName("voiceAnalysis")
	private String voiceAnalysis;

	@SerializedName("acceptTime")
	private String acceptTime;

	@SerializedName("controlTime")
	private String controlTime;

	@SerializedName("className")
	private String className;

	@SerializedName("grabTime")
	private String grabTime;

	@SerializedName("voiceUrl")
	private String voiceUrl;

	@SerializedName("launchTime")
	private String launchTime;

	@SerializedName("taskType")
	private String taskType;

	@SerializedName("startSeat")
	private String startSeat;

	@SerializedName("endSeat")
	private String endSeat;

	@SerializedName("taskCode")
	private String taskCode;

	@SerializedName("urgeNum")
	private int urgeNum;

	@SerializedName("overtime")
	private String overtime;

	@SerializedName("taskId")
	private String taskId;

	/**
	 * Integer status code, kept as received from the JSON.
	 */
	@SerializedName("status")
	private int status;

	/**
	 * Seat entries whose department names are colored inside startSeat by setSeatColor when their
	 * type is 2.
	 */
	@SerializedName("startSeatList")
	private List<Seat> mStartSeatList;

	/**
	 * Seat entries checked the same way against endSeat.
	 */
	@SerializedName("endSeatList")
	private List<Seat> mEndSeatList;

	@SerializedName("executorName")
	private String executorName;

	//申请任务备注信息
	@SerializedName("remarks")
	private String mRemarks;

	//扫码信息
	@SerializedName("scanCode")
	private String scanCode;

	@SerializedName("coldStorage")
	private String coldStorage;

	@SerializedName("type")
	private String mType;

	/**
	 * Built from endSeat by processSeatStr and kept afterwards; it is null until then.
	 */
	private SpannableStringBuilder mEndSeatSpan;

	/**
	 * Built from startSeat by processSeatStr, together with the end span.
	 */
	private SpannableStringBuilder mStartSeatSpan;

	/**
	 * Client-side flag changed only through setPlaying; no JSON key is named for it.
	 */
	private boolean isPlaying;

	/**
	 * Client-side path set through setVoiceLocalPath, held apart from the server's voiceUrl.
	 */
	private String voiceLocalPath;

	public String getRemarks() {
		return mRemarks;
	}

	public void setRemarks(String remarks) {
		mRemarks = remarks;
	}

	public String getScanCode() {
		return scanCode;
	}

	public void setScanCode(String scanCode) {
		this.scanCode = scanCode;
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

	public SpannableStringBuilder getEndSeatSpan() {
		return mEndSeatSpan;
	}

	public SpannableStringBuilder getStartSeatSpan() {
		return mStartSeatSpan;
	}

	/**
	 * Builds both spans only while at least one is still null, and then rebuilds both, so later
	 * calls do nothing. If startSeat, endSeat or the seat lists change after the first call, the
	 * old spans stay in place, because no setter here resets them. Call this before reading
	 * getStartSeatSpan or getEndSeatSpan.
	 */
	public void processSeatStr(){
		if (mStartSeatSpan == null || mEndSeatSpan == null) {
			mStartSeatSpan = new SpannableStringBuilder(startSeat);
			setSeatColor(mStartSeatList, startSeat, mStartSeatSpan);
			mEndSeatSpan = new SpannableStringBuilder(endSeat);
			setSeatColor(mEndSeatList, endSeat, mEndSeatSpan);
		}
	}

	/**
	 * For each seat of type 2 whose department name appears in seatStr, colors only the first
	 * occurrence of that name with #6dacf3. Seats of other types, and names absent from the text,
	 * stay uncolored, and a null list leaves the span plain. Example: for seatStr "Ward A, Lab B"
	 * and a type 2 seat "Lab B", start is 8, and characters 8 to 12 are colored.
	 */
	private void setSeatColor(List<Seat> seatList, String seatStr, SpannableStringBuilder seatSpan) {
		if (seatList != null) {
			for (int i = 0; i < seatList.size(); i++) {
				Seat seat = seatList.get(i);
				// This is -1 when the name is absent; the contains check below keeps that value
				// from reaching setSpan.
				int start = seatStr.indexOf(seat.getDepaName());
				if (seat.getType() == 2 && seatStr.contains(seat.getDepaName())) {
					// INCLUSIVE_INCLUSIVE makes text inserted at either edge of the name take the
					// color too.
					seatSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#6dacf3")), start, start + seat.getDepaName().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
				}
			}
		}
	}

	public List<Seat> getStartSeatList() {
		return mStartSeatList;
	}

	public void setStartSeatList(List<Seat> startSeatList) {
		mStartSeatList = startSeatList;
	}

	public List<Seat> getEndSeatList() {
		return mEndSeatList;
	}

	public void setEndSeatList(List<Seat> endSeatList) {
		mEndSeatList = endSeatList;
	}

	public boolean isPlaying() {
		return isPlaying;
	}

	public void setPlaying(boolean playing) {
		isPlaying = playing;
	}

	public String getVoiceLocalPath() {
		return voiceLocalPath;
	}

	public void setVoiceLocalPath(String voiceLocalPath) {
		this.voiceLocalPath = voiceLocalPath;
	}

	public void setFinishTime(String finishTime){
		this.finishTime = finishTime;
	}

	public String getFinishTime(){
		return finishTime;
	}

	public void setVoiceAnalysis(String voiceAnalysis){
		this.voiceAnalysis = voiceAnalysis;
	}

	public String getVoiceAnalysis(){
		return voiceAnalysis;
	}

	public void setAcceptTime(String acceptTime){
		this.acceptTime = acceptTime;
	}

	public String getAcceptTime(){
		return acceptTime;
	}

	public void setControlTime(String controlTime){
		this.controlTime = controlTime;
	}

	public String getControlTime(){
		return controlTime;
	}

	public void setClassName(String className){
		this.className = className;
	}

	public String getClassName(){
		return className;
	}

	public void setGrabTime(String grabTime){
		this.grabTime = grabTime;
	}

	public String getGrabTime(){
		return grabTime;
	}

	public void setVoiceUrl(String voiceUrl){
		this.voiceUrl = voiceUrl;
	}

	public String getVoiceUrl(){
		return voiceUrl;
	}

	public void setLaunchTime(String launchTime){
		this.launchTime = launchTime;
	}

	public String getLaunchTime(){
		return launchTime;
	}

	public void setTaskType(String taskType){
		this.taskType = taskType;
	}

	public String getTaskType(){
		return taskType;
	}

	public void setStartSeat(String startSeat){
		this.startSeat = startSeat;
	}

	public String getStartSeat(){
		return startSeat;
	}

	public void setEndSeat(String endSeat){
		this.endSeat = endSeat;
	}

	public String getEndSeat(){
		return endSeat;
	}

	public void setTaskCode(String taskCode){
		this.taskCode = taskCode;
	}

	public String getTaskCode(){
		return taskCode;
	}

	public void setUrgeNum(int urgeNum){
		this.urgeNum = urgeNum;
	}

	public int getUrgeNum(){
		return urgeNum;
	}

	public void setOvertime(String overtime){
		this.overtime = overtime;
	}

	public String getOvertime(){
		return overtime;
	}

	public void setTaskId(String taskId){
		this.taskId = taskId;
	}

	public String getTaskId(){
		return taskId;
	}

	public void setStatus(int status){
		this.status = status;
	}

	/**
	 * Gives display text by passing the integer status to CommonUtils.getTaskStatusString.
	 */
	public String getStatusStr(){
		return CommonUtils.getTaskStatusString(status);
	}

	public int getStatus(){
		return status;
	}

	public String getExecutorName() {
		return executorName;
	}

	public void setExecutorName(String executorName) {
		this.executorName = executorName;
	}

	/**
	 * Lists only the string and number fields from finishTime through status. It leaves out the
	 * seat lists, remarks, scan code, cold storage, type, executor name and the client-side
	 * fields.
	 */
	@Override
 	public String toString(){
		return 
			"TaskItem{" + 
			"finishTime = '" + finishTime + '\'' + 
			",voiceAnalysis = '" + voiceAnalysis + '\'' + 
			",acceptTime = '" + acceptTime + '\'' + 
			",controlTime = '" + controlTime + '\'' + 
			",className = '" + className + '\'' + 
			",grabTime = '" + grabTime + '\'' + 
			",voiceUrl = '" + voiceUrl + '\'' + 
			",launchTime = '" + launchTime + '\'' + 
			",taskType = '" + taskType + '\'' + 
			",startSeat = '" + startSeat + '\'' + 
			",endSeat = '" + endSeat + '\'' + 
			",taskCode = '" + taskCode + '\'' + 
			",urgeNum = '" + urgeNum + '\'' + 
			",overtime = '" + overtime + '\'' + 
			",taskId = '" + taskId + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
