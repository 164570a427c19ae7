/*
 * Shared in-memory state for the session: the current User, the area list, the data item types,
 * the chosen hospital, per-task photo lists and a signature image path. Other classes set and read
 * these values; nothing here is persisted. Photo lists are kept per task id and start with an
 * "add" placeholder entry, so a task with one real photo holds two entries.
 */
package com.norvavel.develop.transport.data.pojo;

import com.norvavel.develop.transport.data.pojo.http.pojo.DataItemType;
import com.norvavel.develop.transport.data.pojo.room.Area;
import com.norvavel.develop.transport.data.pojo.task.Hospital;
import com.norvavel.develop.transport.data.pojo.task.ImageFile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class GlobalData {

    public static final String BIND_TYPE_DATA_KEY = "TAG_TYPE";

    public static final String PRIVACY_URL = "https://ps.company.example/privacy.html";
    public static final String AGREEMENT_URL = "https://ps.company.example/agreement.html";

    private User mUser;
    private List<Area> mAreaList;
    private List<DataItemType> dataTypeList;
    private Hospital mHospital;

    public void setHospital(Hospital hospital) {
        this.mHospital = hospital;
    }

    public Hospital getHospital() {
        return mHospital;
    }

    /**
     * Returns an empty string rather than null when no hospital has been set.
     */
    public String getHospitalOrgID() {
        return mHospital == null ? "" : mHospital.getOrgId();
    }

    public List<DataItemType> getDataTypeList() {
        return dataTypeList;
    }

    public void setDataTypeList(List<DataItemType> dataTypeList) {
        this.dataTypeList = dataTypeList;
    }

    @Inject
    public GlobalData(User user) {
        mUser = user;
        // The photo map is created here, so the photo methods work right after construction.
        photoMap = new HashMap<>();
    }

    public User getUser() {
        return mUser;
    }

    public void setUser(User user) {
        mUser = user;
    }

    public List<Area> getAreaList() {
        return mAreaList;
    }

    public void setAreaList(List<Area> areaList) {
        mAreaList = areaList;
    }

    private HashMap<String, List<ImageFile>> photoMap;
    public void addPhoto(String taskId, String photoPath) {
        addPhoto(taskId, new ImageFile(photoPath));
    }
    /**
     * The first photo for a task creates its list with the placeholder, so after one call the list
     * is [add, file].
     */
    public void addPhoto(String taskId, ImageFile file) {
        if (photoMap.containsKey(taskId)) {
            photoMap.get(taskId).add(file);
        } else {
            List<ImageFile> imageFiles = initList(taskId);
            imageFiles.add(file);
        }
    }

    // Every photo list starts with an "add" placeholder entry
    private List<ImageFile> initList(String taskId) {
        List<ImageFile> photoPathList = new ArrayList<>();
        photoPathList.add(new ImageFile("add"));
        photoMap.put(taskId, photoPathList);
        return photoPathList;
    }

    /**
     * For an unknown task id this returns a new placeholder-only list that is not stored in the
     * map, so items added to that list are not kept.
     */
    public List<ImageFile> getPhotoList(String taskId) {
        List<ImageFile> fileList = photoMap.get(taskId);
        if (fileList == null) {
            fileList = new ArrayList<>();
            fileList.add(new ImageFile("add"));
        }
        return fileList;
    }

    /**
     * Leaves the task with a fresh placeholder-only list rather than no entry at all.
     */
    public void clearPhotoList(String taskId) {
        photoMap.remove(taskId);
        initList(taskId);
    }

    private String signImagePath;
    public void setSignImage(String absolutePath) {
        this.signImagePath = absolutePath;
    }
    public String getSignImagePath() {
        return this.signImagePath;
    }
}
