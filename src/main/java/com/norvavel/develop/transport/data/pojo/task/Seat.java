/*
 * Seat of a task, parsed by Gson. It carries the server's picture URLs and goods entries along
 * with transient working state: local images, a signature image and scanned goods. Before a
 * submit, it rebuilds the server-facing lists from a snapshot plus that state. The expected order
 * is copyList2Temp after loading, then edits through the add/remove methods, then
 * processCommitData or processEndCommitData. Because the rebuild always starts from the snapshot,
 * running it twice does not duplicate entries.
 */
package com.norvavel.develop.transport.data.pojo.task;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.norvavel.develop.transport.data.pojo.room.IPickerData;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 座位实体类
 */
public class Seat implements IPickerData {

    /**
     * The JSON key is "seatName"; getName, getDepaName and toString all return this value.
     */
    @SerializedName("seatName")
    private String mDepaName;

    @SerializedName("seatId")
    private String mSeatId;

    @SerializedName("status")
    private Long mStatus;

    @SerializedName("taskId")
    private String mTaskId;

    @SerializedName("taskSeatId")
    private String mTaskSeatId;

    @SerializedName("type")
    private int mType;

    @SerializedName("taskItemInfoList")
    private List<TaskGoodsInfo> goodsInfoList;

    /**
     * Transient snapshot of the server goods list taken by copyList2Temp; it is the base that
     * processCommitData rebuilds from.
     */
    private transient List<TaskGoodsInfo> goodsInfoListTemp;

    @SerializedName("signUrl")
    private String signUrl;

    @SerializedName("pic")
    private List<String> picUrlList;

    private transient List<String> picUrlListTemp;

    //本地照片
    private transient List<ImageFile> imageFileList = new ArrayList<>();

    private transient ImageFile signImageFile;

    /**
     * Transient, starts empty, and is replaced by a new list on every goodsResultAddAll, so
     * references obtained earlier from the getter go stale.
     */
    private transient List<ScanCodeResult> goodsResultList = new ArrayList<>();

    private boolean select;

    /**
     * Throws NullPointerException if either server list is null. It must run before removePicUrl,
     * removeGoodsInfo or the process methods, because those read the snapshots.
     */
    public void copyList2Temp() {
        picUrlListTemp = new ArrayList<>(picUrlList);
        goodsInfoListTemp = new ArrayList<>(goodsInfoList);
    }

    public List<ImageFile> getImageFileList() {
        return imageFileList;
    }

    public void setImageFileList(List<ImageFile> imageFileList) {
        this.imageFileList = imageFileList;
    }

    public void removeImageFile(ImageFile imageFile) {
        imageFileList.remove(imageFile);
    }

    public void addImageFile(ImageFile imageFile) {
        imageFileList.add(imageFile);
    }

    public List<ScanCodeResult> getGoodsResultList() {
        return goodsResultList;
    }

    public void removeGoodsResult(ScanCodeResult scanCodeResult) {
        goodsResultList.remove(scanCodeResult);
    }

    /**
     * Merges the lists through a HashSet, so duplicates are dropped by ScanCodeResult's equals and
     * hashCode and the original order is lost; a null argument leaves the list untouched.
     */
    public void goodsResultAddAll(List<ScanCodeResult> scanCodeResultList) {
        if (scanCodeResultList != null) {
            Set<ScanCodeResult> set = new HashSet<>(goodsResultList);
            set.addAll(scanCodeResultList);
            goodsResultList = new ArrayList<>(set);
        }
    }

    public ImageFile getSignImageFile() {
        return signImageFile;
    }

    public void setSignImageFile(ImageFile signImageFile) {
        this.signImageFile = signImageFile;
    }

    public String getSignUrl() {
        return signUrl;
    }

    public void setSignUrl(String signUrl) {
        this.signUrl = signUrl;
    }

    public List<String> getPicUrlList() {
        return picUrlList;
    }

    public void setPicUrlList(List<String> picUrlList) {
        this.picUrlList = picUrlList;
    }

    /**
     * Removes the URL from both the live list and the snapshot, so it does not come back on the
     * next rebuild.
     */
    public void removePicUrl(String url) {
        picUrlList.remove(url);
        picUrlListTemp.remove(url);
    }

    public List<TaskGoodsInfo> getGoodsInfoList() {
        return goodsInfoList;
    }

    /**
     * Like removePicUrl, it removes the entry from both lists; matching uses TaskGoodsInfo.equals,
     * which also compares taskItemInfoId.
     */
    public void removeGoodsInfo(TaskGoodsInfo goodsInfo) {
        goodsInfoList.remove(goodsInfo);
        goodsInfoListTemp.remove(goodsInfo);
    }

    public void setGoodsInfoList(List<TaskGoodsInfo> goodsInfoList) {
        this.goodsInfoList = goodsInfoList;
    }

    public String getDepaName() {
        return mDepaName;
    }

    public void setDepaName(String depaName) {
        mDepaName = depaName;
    }

    public String getSeatId() {
        return mSeatId;
    }

    public void setSeatId(String seatId) {
        mSeatId = seatId;
    }

    public Long getStatus() {
        return mStatus;
    }

    public void setStatus(Long status) {
        mStatus = status;
    }

    public String getTaskId() {
        return mTaskId;
    }

    public void setTaskId(String taskId) {
        mTaskId = taskId;
    }

    public String getTaskSeatId() {
        return mTaskSeatId;
    }

    public void setTaskSeatId(String taskSeatId) {
        mTaskSeatId = taskSeatId;
    }

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        mType = type;
    }

    /**
     * Returns the seat name only and can return null.
     */
    @Override
    public String toString() {
        return mDepaName;
    }

    /**
     * Rebuilds goodsInfoList in place as the snapshot followed by one TaskGoodsInfo for each scan
     * result. For example, 2 snapshot items and 3 scans give 5 entries. goodsInfoList must be
     * non-null.
     */
    public void processCommitData() {
        processSignPic();
        goodsInfoList.clear();
        if (goodsInfoListTemp != null) {
            goodsInfoList.addAll(goodsInfoListTemp);
        }

        for (ScanCodeResult result : goodsResultList) {
            goodsInfoList.add(new TaskGoodsInfo(result.getCode(), result.getNum(), result.getStatus()));
        }
    }

    private void processSignPic() {
        // An existing signature URL is kept; otherwise it takes the signature image's remote URL,
        // or an empty string when there is no signature image.
        if (TextUtils.isEmpty(signUrl)) {
            signUrl = signImageFile == null ? "" : signImageFile.getRemoteUrl();
        }

        // Clears and refills the same list object in place, so picUrlList must be non-null.
        picUrlList.clear();
        if (picUrlListTemp != null) {
            picUrlList.addAll(picUrlListTemp);
        }

        // Adds only real uploaded images: entries holding the placeholder path are skipped, and so
        // are images with no remote URL yet.
        for (ImageFile imageFile : imageFileList) {
            if (!ImageFile.KEY_ADD.equals(imageFile.getLocalPath())
                    && !TextUtils.isEmpty(imageFile.getRemoteUrl())) {
                picUrlList.add(imageFile.getRemoteUrl());
            }
        }
    }

    /**
     * Rebuilds only the signature and pictures, leaving goodsInfoList as it is.
     */
    public void processEndCommitData() {
        processSignPic();
    }

    @Override
    public String getID() {
        return mSeatId;
    }

    @Override
    public String getName() {
        return mDepaName;
    }

    @Override
    public boolean isSelect() {
        return select;
    }

    @Override
    public void setSelect(boolean select) {
        this.select = select;
    }
}
