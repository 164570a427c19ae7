/*
 * Shows a task's photos in a four-column grid and uploads the new ones to that task. onCreate
 * reads the task number, class name and id from the launching intent. It seeds the adapter with
 * the pending photos GlobalData keeps for that task, then appends the pictures the server already
 * holds. Photos picked through the chooser arrive in onActivityResult, where they are stored in
 * GlobalData and appended to the grid. Upload sends each local-only photo through
 * FileUploadHelper, writes the returned URLs back onto the items, and submits every remote URL in
 * one addOrUpdateTaskPic request; on success the pending list is cleared and the grid is rebuilt.
 */
package com.norvavel.develop.logic.view.task;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Pair;

import com.blankj.utilcode.util.ToastUtils;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.base.BaseActivity;
import com.norvavel.develop.logic.base.titlecontroller.DefaultTitleController;
import com.norvavel.develop.logic.base.widget.DefaultGridItemDecoration;
import com.norvavel.develop.logic.databinding.ActivityTakeTaskPhotoBinding;
import com.norvavel.develop.logic.utils.rxutils.RxUtil;
import com.norvavel.develop.logic.utils.rxutils.SchedulersCompat;
import com.norvavel.develop.logic.view.task.adapter.TakePhotoAdapter;
import com.norvavel.develop.transport.data.pojo.GlobalData;
import com.norvavel.develop.transport.data.pojo.http.BaseObserver;
import com.norvavel.develop.transport.data.pojo.http.FileUploadHelper;
import com.norvavel.develop.transport.data.pojo.http.RequestBase;
import com.norvavel.develop.transport.data.pojo.http.RequestParams;
import com.norvavel.develop.transport.data.pojo.task.ImageFile;
import com.norvavel.develop.transport.data.pojo.task.TaskPic;
import com.norvavel.develop.transport.data.remote.TaskService;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;

public class TakeTaskPhotoActivity extends BaseActivity {

    /**
     * Intent extra keys: start writes the extras under these names and onCreate reads them back.
     */
    public static final String KEY_NO = "no";
    public static final String KEY_CLASS_NAME = "class_name";
    public static final String KEY_TASK_ID = "task_id";
    @Inject
    GlobalData mGlobalData;
    @Inject
    FileUploadHelper mUploadHelper;
    @Inject
    TaskService mTaskService;
    private ActivityTakeTaskPhotoBinding mBinding;
    private ChoosePhotoPopupWindow mPhotoPopupWindow;
    private TakePhotoAdapter mAdapter;
    /**
     * Task id taken from the intent; it keys both the GlobalData photo list and every server
     * request.
     */
    private String mTaskId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_take_task_photo);
        mBinding.setTitle(new DefaultTitleController(getString(R.string.take_photo_to_update)));
        mBinding.setNo(getIntent().getStringExtra(KEY_NO));
        mBinding.setClassName(getIntent().getStringExtra(KEY_CLASS_NAME));
        mTaskId = getIntent().getStringExtra(KEY_TASK_ID);
        List<ImageFile> photoList = mGlobalData.getPhotoList(mTaskId);
        // The adapter gets its own copy, so items added to the grid later do not change the list
        // GlobalData returned.
        mAdapter = new TakePhotoAdapter(new ArrayList<>(photoList));
        mBinding.rvPhoto.setLayoutManager(new GridLayoutManager(this, 4));
        mBinding.rvPhoto.addItemDecoration(new DefaultGridItemDecoration(12));
        mBinding.rvPhoto.setAdapter(mAdapter);
        mPhotoPopupWindow = new ChoosePhotoPopupWindow(this);
        initEvent();
        getRemotePicList();
    }

    private void getRemotePicList() {
        RequestBase params = new RequestParams.Builder("getTaskPicList")
                .addDataParam("taskId", mTaskId)
                .build().getParams();
        mTaskService.getTaskPicList(params)
                .compose(RxUtil.applyUnitaryTransformer(this))
                .subscribe(new BaseObserver<List<TaskPic>>() {
                    @Override
                    public void onNext(List<TaskPic> value) {
                        // Server pictures are appended after the pending local ones and never
                        // replace them; each is wrapped as an ImageFile built from an empty string
                        // and the server URL.
                        for (TaskPic taskPic : value) {
                            ImageFile file = new ImageFile("", taskPic.getUrl());
                            mAdapter.addData(file);
                        }
                    }
                });
    }

    private void initEvent() {
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Position 0 opens the photo chooser. Any other item opens PhotoActivity, using its
            // server URL if it has one and otherwise its local path, which covers photos not yet
            // uploaded.
            if (position == 0) {
                mPhotoPopupWindow.show();
            } else {
                ImageFile imageFile = mAdapter.getData().get(position);
                String url;
                if (!TextUtils.isEmpty(imageFile.getRemoteUrl())) {
                    url = imageFile.getRemoteUrl();
                } else {
                    url = imageFile.getLocalPath();
                }
                PhotoActivity.start(this, url);
            }
        });
        mBinding.setClick(v -> {
            int id = v.getId();
            // Saving needs no work here: onActivityResult already added each picked photo to
            // GlobalData, so the next onCreate for this task restores them.
            if (id == R.id.btn_save_temp) {
                ToastUtils.showShort(R.string.save_picture_temp_success);
                finish();
            } else if (id == R.id.btn_upload) {
                uploadTaskImage();
            }
        });
    }

    private void uploadTaskImage() {
        showProgress();
        List<Observable<Pair<String, String>>> uploadImageList = new ArrayList<>();
        /*按个上传照片*/
        for (ImageFile datum : mAdapter.getData()) {
            // Only photos with a local path and no remote URL are queued, so server pictures and
            // the "add" entry are skipped.
            if (TextUtils.isEmpty(datum.getRemoteUrl()) && !TextUtils.isEmpty(datum.getLocalPath())
                    && !datum.getLocalPath().equals("add")) {
                uploadImageList.add(mUploadHelper.upload(this, datum.getLocalPath(), "1"));
            }
        }
        // Nothing to upload: combineLatest would complete without emitting
        if (uploadImageList.isEmpty()) {
            dismissProgress();
            return;
        }
        /*上传完成后添加图片*/
        Observable.combineLatestDelayError(uploadImageList, strings -> {
            for (Object o : strings) {
                Pair<String, String> pair = (Pair<String, String>) o;
                for (ImageFile datum : mAdapter.getData()) {
                    if (datum.getLocalPath().equals(pair.first)) {
                        datum.setRemoteUrl(pair.second);
                    }
                }
            }
            List<Map<String, Object>> urls = new ArrayList<>();
            for (ImageFile datum : mAdapter.getData()) {
                if (!TextUtils.isEmpty(datum.getRemoteUrl())) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("url", datum.getRemoteUrl());
                    urls.add(map);
                }
            }
            return urls;
        }).flatMap(urls -> {
            RequestBase params = new RequestParams.Builder("addOrUpdateTaskPic")
                    .addDataParam("taskId", mTaskId)
                    .addDataParam("picUrls", urls)
                    .build().getParams();
            return mTaskService.addOrUpdateTaskPic(params);
        }).compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new BaseObserver<JSONObject>() {
                    @Override
                    public void onNext(JSONObject value) {
                        // Skips the UI updates if the activity is already finishing when the
                        // response arrives.
                        if (!isFinishing()) {
                            dismissProgress();
                            ToastUtils.showShort(R.string.image_upload_success);
                            // The pending photos are now on the server, so the stored list is
                            // cleared, the grid is rebuilt from it, and the server list is fetched
                            // again to fill the grid.
                            mGlobalData.clearPhotoList(mTaskId);
                            mAdapter.setNewData(new ArrayList<>(mGlobalData.getPhotoList(mTaskId)));
                            getRemotePicList();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        dismissProgress();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Progress is shown for every result, cancelled ones included; it is hidden when the
        // chooser's stream completes or fails.
        showProgress();
        mPhotoPopupWindow.onActivityResult(requestCode, resultCode, data)
                .compose(RxUtil.applyUnitaryTransformer(this))
                .subscribe(s -> {
                    // An empty result adds nothing to GlobalData or the grid.
                    if (!TextUtils.isEmpty(s)) {
                        mGlobalData.addPhoto(mTaskId, s);
                        mAdapter.addData(new ImageFile(s));
                    }
                }, throwable -> {
                    dismissProgress();
                    throwable.printStackTrace();
                }, this::dismissProgress);
    }

    public static void start(Context context, String no, String className, String taskID) {
        Intent starter = new Intent(context, TakeTaskPhotoActivity.class);
        starter.putExtra(KEY_NO, no);
        starter.putExtra(KEY_CLASS_NAME, className);
        starter.putExtra(KEY_TASK_ID, taskID);
        context.startActivity(starter);
    }
}
