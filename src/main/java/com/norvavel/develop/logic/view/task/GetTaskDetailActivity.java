/*
 * Shows one transport task's detail screen and lets the carrier add photos, scan codes and a
 * signature to its start and end seats, then save them. onCreate wires the two lists and the tab
 * bar, then getData fetches the task and setValue fills the views, picks a tab and starts a
 * per-second countdown. setSeatDetail makes one seat the edit target (saveSeatItem) and rebuilds
 * both lists from it; the photo, scan, signature and delete callbacks all write into that seat.
 * saveTask checks the signed seats, uploads local images, sets their remote URLs, posts the seats
 * and reloads the task on success.
 */
package com.norvavel.develop.logic.view.task;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.base.BaseActivity;
import com.norvavel.develop.logic.base.titlecontroller.DefaultTitleController;
import com.norvavel.develop.logic.base.widget.CustomDividerItemDecoration;
import com.norvavel.develop.logic.base.widget.DefaultGridItemDecoration;
import com.norvavel.develop.logic.base.widget.wheelview.OneRowWheelView;
import com.norvavel.develop.logic.databinding.ActivityGetTaskDetailV2Binding;
import com.norvavel.develop.logic.utils.rxutils.RxUtil;
import com.norvavel.develop.logic.view.bluetoothsetting.QRCodeScanActivity;
import com.norvavel.develop.logic.view.homepage.adapter.NoScrollLinearManager;
import com.norvavel.develop.logic.view.task.adapter.TakePhotoAdapter;
import com.norvavel.develop.logic.view.task.adapter.TaskScanResultAdapter;
import com.norvavel.develop.logic.view.users.CreateTaskLoginActivity;
import com.norvavel.develop.transport.data.pojo.GlobalData;
import com.norvavel.develop.transport.data.pojo.http.BaseObserver;
import com.norvavel.develop.transport.data.pojo.http.FileUploadHelper;
import com.norvavel.develop.transport.data.pojo.http.RequestParams;
import com.norvavel.develop.transport.data.pojo.room.IPickerData;
import com.norvavel.develop.transport.data.pojo.task.ImageFile;
import com.norvavel.develop.transport.data.pojo.task.ScanCodeResult;
import com.norvavel.develop.transport.data.pojo.task.Seat;
import com.norvavel.develop.transport.data.pojo.task.Task;
import com.norvavel.develop.transport.data.pojo.task.TaskGoodsInfo;
import com.norvavel.develop.transport.data.remote.ApiPath;
import com.norvavel.develop.transport.data.remote.TaskService;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * Screen state lives in the fields below and is rebuilt from the server each time getData
 * succeeds, including after every save.
 */
public class GetTaskDetailActivity extends BaseActivity {

    /**
     * Intent extra holding the task id; when it is absent, getData reads the id from the JSON map
     * stored under EXTRA_MAP instead.
     */
    public static final String KEY_TASK_ID = "taskId";
    public static final String EXTRA_MAP = "extraMap";
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult; only
     * RESULT_OK results are handled there.
     */
    public static final int SCAN_REQUEST_CODE = 101;
    public static final int SIGN_REQUEST_CODE = 222;
    private static final int REQUEST_TAKE_PHOTO_CODE = 333;

    @Inject
    GlobalData mGlobalData;
    @Inject
    TaskService mTaskService;
    @Inject
    FileUploadHelper mUploadHelper;
    @Inject
    Gson mGson;
    /**
     * Start seat chosen in the wheel picker; it defaults to the first start seat when the task
     * loads.
     */
    private Seat selectStartSeatItem;
    private Task mTask;
    /**
     * Seat the screen currently shows and edits; every photo, scan, signature and delete callback
     * writes into this object, so setSeatDetail must have set it before those callbacks run.
     */
    private Seat saveSeatItem;
    private TakePhotoAdapter mTaskImageAdapter;
    private ActivityGetTaskDetailV2Binding mBinding;
    private OneRowWheelView startSeatWheelView;
    private TaskScanResultAdapter scanResultAdapter;
    private RxPermissions mRxPermissions;
    /**
     * Guards sendOverTab so it is added to the tab bar once, even though setValue runs again after
     * each save.
     */
    private boolean isAdd;
    /**
     * Subscription of the running countdown; it is disposed before a new one starts so reloads do
     * not stack timers.
     */
    private Disposable mDisposable;
    /**
     * Output URI of the last camera capture, kept between takePhoto and onActivityResult, which
     * copies the image from it.
     */
    private Uri mUri;
    private TabLayout.Tab receiptGoodsTab;
    private TabLayout.Tab sendOverTab;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no token the login screen is started, but the setup below still runs.
        if (TextUtils.isEmpty(ApiPath.TOKEN)) {
            CreateTaskLoginActivity.start(this);
        }
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_get_task_detail_v2);
        mBinding.setTitle(new DefaultTitleController(getString(R.string.task_detail)));
        mBinding.setUser(mGlobalData.getUser().getUser());
        mBinding.rvImage.addItemDecoration(new DefaultGridItemDecoration(15));
        mBinding.rvImage.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The adapter starts empty; setSeatDetail fills it once the task arrives.
        mTaskImageAdapter = new TakePhotoAdapter(new ArrayList<>());
        mBinding.rvImage.setAdapter(mTaskImageAdapter);
        mBinding.rvScanResult.setLayoutManager(new NoScrollLinearManager(this));
        mBinding.rvScanResult.addItemDecoration(new CustomDividerItemDecoration());
        scanResultAdapter = new TaskScanResultAdapter();
        mBinding.rvScanResult.setAdapter(scanResultAdapter);

        // Only the receipt tab is attached here; sendOverTab is created now but attached later by
        // setValue for some task statuses.
        receiptGoodsTab = mBinding.rgTaskStatus.newTab().setText(R.string.receipt_goods);
        mBinding.rgTaskStatus.addTab(receiptGoodsTab);
        sendOverTab = mBinding.rgTaskStatus.newTab().setText(R.string.send_over);
        mRxPermissions = new RxPermissions(this);
        // Listeners are attached before getData so they exist when the first response fills the
        // views.
        initEvent();
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener added in initEvent, an anonymous class that holds a reference to
        // this activity.
        mBinding.rgTaskStatus.clearOnTabSelectedListeners();
    }

    private void initEvent() {

        // An item whose local path is the literal "add" is the placeholder tile that setSeatDetail
        // puts first; tapping it opens the camera, while tapping any other tile previews its
        // remote URL when present, else its local file.
        mTaskImageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if ("add".equals(mTaskImageAdapter.getData().get(position).getLocalPath())) {
                takePhoto();
            } else {
                ImageFile imageFile = mTaskImageAdapter.getData().get(position);
                String url;
                if (!TextUtils.isEmpty(imageFile.getRemoteUrl())) {
                    url = imageFile.getRemoteUrl();
                } else {
                    url = imageFile.getLocalPath();
                }
                PhotoActivity.start(GetTaskDetailActivity.this, url);
            }
        });
        // Deletion is routed by origin: tiles with a remote URL came from the seat's pic URL list,
        // the rest from its local image file list.
        mTaskImageAdapter.setDeleteClick(result -> {
            if (!TextUtils.isEmpty(result.getRemoteUrl())) {
                saveSeatItem.removePicUrl(result.getRemoteUrl());
            } else {
                saveSeatItem.removeImageFile(result);
            }
        });
        // All buttons are ignored until getData has stored a task.
        mBinding.setClick(v -> {
            if (mTask == null) {
                return;
            }
            int id = v.getId();
            if (id == R.id.btn_commit) {
                saveTask();
            } else if (id == R.id.btn_scan) {
                // Camera permission is requested before the scanner starts; a denial does nothing.
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions.request(Manifest.permission.CAMERA)
                        .subscribe(aBoolean -> {
                            if (aBoolean) {
                                QRCodeScanActivity.startScanTask(GetTaskDetailActivity.this, mTask.getTaskId(), SCAN_REQUEST_CODE);
                            }
                        });
            } else if (id == R.id.btn_click_to_sign) {
                SignActivity.startForResult(this, SIGN_REQUEST_CODE);
            } else if (id == R.id.sp_start_location) {
                if (startSeatWheelView != null) {
                    startSeatWheelView.showAtLocation(getWindow().getDecorView());
                }
            }
        });
        // The receipt tab shows the chosen start seat and the other tab the task's end seat; both
        // reload the lists through setSeatDetail.
        mBinding.rgTaskStatus.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (mTask != null) {
                    if (tab.equals(receiptGoodsTab)) {
                        if (selectStartSeatItem != null) {
                            setSeatDetail(selectStartSeatItem);
                        }
                    } else {
                        setSeatDetail(mTask.getEndSeat());
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Removed rows that are TaskGoodsInfo come from the seat's goods info list, other rows
        // from its scanned results; the count label is refreshed afterwards.
        scanResultAdapter.setDeleteClick(result -> {
            if (result instanceof TaskGoodsInfo) {
                saveSeatItem.removeGoodsInfo((TaskGoodsInfo) result);
            } else {
                saveSeatItem.removeGoodsResult(result);
            }
            setScanCodeNum();
        });
    }

    /**
     * Creates a uniquely named .jpg under the app cache images folder and hands its URI to the
     * camera app; from Android N a FileProvider content URI is used, since plain file URIs cannot
     * be shared with other apps there.
     */
    private void takePhoto() {
        mRxPermissions
                .request(Manifest.permission.CAMERA)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        String path = PathUtils.getExternalAppCachePath() + File.separator + "images" + File.separator;
                        String fileName = UUID.randomUUID().toString();
                        File file = new File(path, fileName + ".jpg");
                        // mkdirs is needed on first use, when the images folder does not exist
                        // yet.
                        if (!file.getParentFile().exists()) {
                            file.getParentFile().mkdirs();
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            mUri = FileProvider.getUriForFile(GetTaskDetailActivity.this, "com.brirera.develop.transport.utilcode.provider", file);
                        } else {
                            mUri = Uri.fromFile(file);
                        }

                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
                        startActivityForResult(intent, REQUEST_TAKE_PHOTO_CODE);
                    }
                });
    }


    /**
     * Validates, uploads and saves all seats. Local photos of every seat are queued for upload,
     * but only seats carrying a signature image are checked and have that signature queued. Any
     * failed check shows a toast and returns before any upload starts.
     */
    private void saveTask() {
        List<ImageFile> uploadList = new ArrayList<>();
        List<Seat> startSeatList = mTask.getStartSeatList();
        for (Seat seat : startSeatList) {
            uploadList.addAll(seat.getImageFileList());
            if (seat.getSignImageFile() != null) {
                if (!seat.getSeatId().equals(selectStartSeatItem.getSeatId())) {

                }
                // When the task's scan code is "2", a signed start seat needs at least one goods
                // info entry or scan result.
                if (("2".equals(mTask.getScanCode())) && (seat.getGoodsInfoList() == null || seat.getGoodsInfoList().size() == 0) && (seat.getGoodsResultList().size() == 0)) {
                    ToastUtils.showShort("起点" + seat.getDepaName() + "请扫码");
                    return;
                }
                // A signed seat must have at least one photo, either already uploaded as a pic URL
                // or taken locally.
                if(seat.getPicUrlList().size() == 0 && seat.getImageFileList().size() == 0) {
                    ToastUtils.showShort("起点" + seat.getDepaName() + "请添加图片");
                    return;
                }
                uploadList.add(seat.getSignImageFile());
            }
        }
        // The end seat follows the same photo rule, without the scan check.
        Seat endSeat = mTask.getEndSeat();
        uploadList.addAll(endSeat.getImageFileList());

        if (endSeat.getSignImageFile() != null) {
            if(endSeat.getPicUrlList().size() == 0 && endSeat.getImageFileList().size() == 0) {
                ToastUtils.showShort("终点" + endSeat.getDepaName() + "请添加图片");
                return;
            }
            uploadList.add(endSeat.getSignImageFile());
        }

        // Progress stays shown through upload and save; it is dismissed in the upload error
        // handler or in requestSaveTaskDetail.
        showProgress();
        //保存的时候要上传图片
        uploadTaskImage(uploadList)
                .compose(RxUtil.applyUnitaryTransformer(GetTaskDetailActivity.this))
                .subscribe(new Observer<List<ImageFile>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<ImageFile> imageFiles) {
                        // Runs after uploadTaskImage has set remote URLs on the queued ImageFile
                        // objects.
                        for (Seat seat : startSeatList) {
                            seat.processCommitData();
                        }
                        endSeat.processEndCommitData();
                        requestSaveTaskDetail(startSeatList, endSeat);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failed upload is shown; the task is not saved.
                        ToastUtils.showLong(R.string.trans_request_failed_tip, t.getMessage());
                        dismissProgress();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the task id with all start seats and the end seat. On success the task is fetched
     * again so the screen shows the saved state; on failure BaseObserver's handling runs before
     * progress is hidden.
     */
    private void requestSaveTaskDetail(List<Seat> startSeatList, Seat endSeat) {
        RequestParams params = new RequestParams
                .Builder("saveTaskCarrier")
                .addDataParam("taskId", mTask.getTaskId())
                .addDataParam("startSeats", startSeatList)
                .addDataParam("endSeat", endSeat)
                .build();
        mTaskService
                .saveTaskDetail(params.getParams())
                .compose(RxUtil.applyUnitaryTransformer(this))
                .subscribe(new BaseObserver<JSONObject>() {
                    @Override
                    public void onNext(JSONObject value) {
                        dismissProgress();
                        getData();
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
        if (resultCode == RESULT_OK) {
            // Scan results arrive as a JSON array in the "result" extra. They are merged with the
            // adapter's rows through a HashSet, so rows are not doubled as far as ScanCodeResult
            // equality goes, and row order is not kept; the new results are also added to the
            // current seat.
            if (requestCode == SCAN_REQUEST_CODE && data != null) {
                String result = data.getStringExtra("result");
                List<ScanCodeResult> list = mGson
                        .fromJson(result, new TypeToken<List<ScanCodeResult>>() {
                        }.getType());
                List<ScanCodeResult> dataList = scanResultAdapter.getDataList();
                Set<ScanCodeResult> resultSet = new HashSet<>(dataList);
                resultSet.addAll(list);
                List<ScanCodeResult> resultList = new ArrayList<>(resultSet);
                scanResultAdapter.setData(resultList);
                setScanCodeNum();
                saveSeatItem.goodsResultAddAll(list);
            } else if (requestCode == SIGN_REQUEST_CODE && data != null) {
                // The signature file path comes in the "local_path" extra; if the file exists it
                // is shown at once and attached to the current seat, and saveTask uploads it
                // later.
                String path = data.getStringExtra("local_path");
                File image = new File(path);
                if (image.exists()) {
                    mBinding.imgSignName.setVisibility(View.VISIBLE);
                    mBinding.signNameVg.setSelected(true);
                    Glide.with(this).load(image).into(mBinding.imgSignName);
                    if (saveSeatItem != null) {
                        saveSeatItem.setSignImageFile(new ImageFile(path));
                    }
                }
            } else {
                // Any OK result not matched above is treated as the camera capture: the image at
                // mUri is saved through ChoosePhotoPopupWindow and a non-empty resulting path is
                // added to both the photo list and the current seat. Progress is hidden on error
                // or on completion.
                showProgress();
                ChoosePhotoPopupWindow.saveImage(this, mUri)
                        .compose(RxUtil.applyUnitaryTransformer(GetTaskDetailActivity.this))
                        .subscribe(s -> {
                            if (!TextUtils.isEmpty(s)) {
                                ImageFile file = new ImageFile(s);
                                mTaskImageAdapter.addData(file);
                                saveSeatItem.addImageFile(file);
                            }
                        }, throwable -> {
                            dismissProgress();
                            throwable.printStackTrace();
                            ToastUtils.showShort(R.string.save_image_failed);
                        }, this::dismissProgress);

            }
        }
    }

    /**
     * Reads the task id, preferring KEY_TASK_ID; for example an EXTRA_MAP of {"taskId":"T1"}
     * yields T1. The response replaces mTask and the binding's task, then setValue redraws the
     * screen.
     */
    private void getData() {
        showProgress();
        String taskID = getIntent().getStringExtra(KEY_TASK_ID);
        if (TextUtils.isEmpty(taskID)) {
            String extraMap = getIntent().getStringExtra(EXTRA_MAP);
            taskID = (String) mGson
                    .fromJson(extraMap, Map.class).get("taskId");
        }
        RequestParams params = new RequestParams
                .Builder("getTaskCarrier")
                .addDataParam("taskId", taskID)
                .build();
        mTaskService.getTaskClass(params.getParams())
                .compose(RxUtil.applyUnitaryTransformer(this))
                .subscribe(new BaseObserver<Task>() {
                    @Override
                    public void onNext(Task value) {
                        dismissProgress();
                        mTask = value;
                        mBinding.setTask(value);
                        setValue(value);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        dismissProgress();
                    }
                });
    }

    /**
     * Redraws the screen from a fresh task. Statuses 6 and 7 add the send-over tab. The urgent,
     * cold storage and scan tags show only when their value is "2".
     */
    private void setValue(Task value) {
        if (value.getStatus() == 6 || value.getStatus() == 7) {
            if (!isAdd) {
                isAdd = true;
                mBinding.rgTaskStatus.addTab(sendOverTab);
            }
        }
        mBinding.ivUrgent.setVisibility("2".equals(value.getTaskType()) ? View.VISIBLE : View.GONE);
        mBinding.tagColdStorage.setVisibility("2".equals(value.getColdStorage()) ? View.VISIBLE : View.GONE);
        mBinding.tagScan.setVisibility("2".equals(value.getScanCode()) ? View.VISIBLE : View.GONE);
        mBinding.vScanBg.setVisibility(!"2".equals(value.getScanCode()) ? View.GONE : View.VISIBLE);
        mBinding.tvEndLocation.setText(value.getEndSeat().getDepaName());
        List<Seat> startSeatList = value.getStartSeatList();
        // Fills the start seat picker first so the receipt tab already shows a seat; selecting a
        // tab that is already selected does not fire onTabSelected, so setSeatDetail is called
        // directly here and for the end seat below.
        setStartSeatValue(startSeatList);
        Seat endSeat = value.getEndSeat();
        endSeat.copyList2Temp();
        // An end seat with a sign URL opens on the send-over tab showing that seat; otherwise the
        // receipt tab is selected.
        if (TextUtils.isEmpty(value.getEndSeat().getSignUrl())) {
            receiptGoodsTab.select();
        } else {
            sendOverTab.select();
            setSeatDetail(value.getEndSeat());
        }

        // For status 7 no countdown runs: a positive finishOverTimeSecond hides the timer and the
        // bottom bar, while zero or less shows the overdue minutes. Other statuses restart the
        // countdown below.
        if (value.getStatus() == 7) {
            if (mDisposable != null) {
                mDisposable.dispose();
            }
            long finishOverTimeSecond = value.getFinishOverTimeSecond();
            if (finishOverTimeSecond > 0) {
                mBinding.tvTimeout.setVisibility(View.INVISIBLE);
                mBinding.llBottom.setVisibility(View.INVISIBLE);
            } else {
                setTimeout(finishOverTimeSecond);
            }
        } else {
            // overTimeSecond must be parsed before setTimeout and the ticker read it.
            value.parseOverTime();
            setTimeout(value.getOverTimeSecond());
            if (mDisposable != null) {
                mDisposable.dispose();
            }
            // countdown refreshed every second
            Observable
                    .interval(0, 1, TimeUnit.SECONDS)
                    .compose(RxUtil.applyUnitaryTransformer(this))
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Stored here so the next setValue call can cancel this ticker.
                            mDisposable = d;
                        }

                        @Override
                        public void onNext(Long aLong) {
                            long time = value.getOverTimeSecond() - aLong;
                            setTimeout(time);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        }


    }

    /**
     * A null or empty list leaves the picker and the selection untouched. Otherwise each seat
     * copies its lists to temp state, the first seat becomes selected and shown, and the wheel
     * picker is built over all start seats.
     */
    private void setStartSeatValue(List<Seat> startSeatList) {
        if (startSeatList == null || startSeatList.size() == 0) {
            return;
        }

        for (Seat seat : startSeatList) {
            seat.copyList2Temp();
        }
        selectStartSeatItem = startSeatList.get(0);
        mBinding.spStartLocation.setText(selectStartSeatItem.getDepaName());
        setSeatDetail(selectStartSeatItem);
        List<IPickerData> dataList = new ArrayList<>(startSeatList);

        // A pick updates the label; on the receipt tab it shows the new seat, otherwise it
        // redisplays saveSeatItem, the end seat, whose goods rows are filtered by
        // selectStartSeatItem.
        startSeatWheelView = new OneRowWheelView(this, this, dataList, data -> {
            if (data instanceof Seat) {
                selectStartSeatItem = (Seat) data;
                mBinding.spStartLocation.setText(selectStartSeatItem.getDepaName());
                if (receiptGoodsTab.isSelected()) {
                    setSeatDetail(selectStartSeatItem);
                } else {
                    setSeatDetail(saveSeatItem);
                }
            }
        });
    }


    /**
     * Makes item the seat being edited and rebuilds the photo and scan lists from it. Remote
     * pictures become ImageFile entries with an empty local path, placed after the local files.
     */
    private void setSeatDetail(Seat item) {
        saveSeatItem = item;
        List<String> picUrlList = item.getPicUrlList();
        List<ImageFile> taskImageFileList = new ArrayList<>(item.getImageFileList());
        for (String s : picUrlList) {
            taskImageFileList.add(new ImageFile("", s));
        }
        // No sign URL means the seat is still editable. A task status below 4 hides the commit,
        // scan and sign buttons; otherwise the "add" placeholder goes to index 0 and the buttons
        // are shown, with scan hidden on the send-over tab.
        if (TextUtils.isEmpty(item.getSignUrl())) {
            mTaskImageAdapter.setCanDelete(true);
            scanResultAdapter.setCanDelete(true);
            if (mTask.getStatus() < 4) {
                mBinding.btnCommit.setVisibility(View.GONE);
                mBinding.btnScan.setVisibility(View.INVISIBLE);
                mBinding.btnClickToSign.setVisibility(View.GONE);
            } else {
                taskImageFileList.add(0, new ImageFile("add"));
                mBinding.btnCommit.setVisibility(View.VISIBLE);
                if (sendOverTab.isSelected()) {
                    mBinding.btnScan.setVisibility(View.INVISIBLE);
                } else {
                    mBinding.btnScan.setVisibility(View.VISIBLE);
                }
                mBinding.btnClickToSign.setVisibility(View.VISIBLE);
            }
            if (item.getSignImageFile() != null) {
                Glide.with(this).load(item.getSignImageFile().getLocalPath()).into(mBinding.imgSignName);
                mBinding.signNameVg.setSelected(true);
                mBinding.imgSignName.setVisibility(View.VISIBLE);
            } else {
                mBinding.signNameVg.setSelected(false);
                mBinding.imgSignName.setVisibility(View.INVISIBLE);
            }
        } else {
            // A seat with a sign URL is read-only: deletes are disabled, the action buttons
            // hidden, and the stored signature is loaded from its URL.
            mTaskImageAdapter.setCanDelete(false);
            scanResultAdapter.setCanDelete(false);
            mBinding.btnCommit.setVisibility(View.GONE);
            mBinding.btnScan.setVisibility(View.INVISIBLE);
            mBinding.btnClickToSign.setVisibility(View.GONE);
            mBinding.imgSignName.setVisibility(View.VISIBLE);
            mBinding.signNameVg.setSelected(true);
            Glide.with(this).load(item.getSignUrl()).into(mBinding.imgSignName);
        }
        mTaskImageAdapter.setNewData(taskImageFileList);

        // Rows start from the scanned results. Goods info is appended in full on the receipt tab;
        // on the send-over tab only entries of the current start seat are added, and the adapter
        // learns whether the seat is signed.
        List<ScanCodeResult> goodsResultList = new ArrayList<>(item.getGoodsResultList());
        if (item.getGoodsInfoList() != null) {
            boolean sendOver = sendOverTab.isSelected();
            scanResultAdapter.setSendOver(sendOver);
            if (sendOver) {
                scanResultAdapter.setTaskComplete(!TextUtils.isEmpty(item.getSignUrl()));
                processEndSeatScanResult(item, goodsResultList);
            } else {
                goodsResultList.addAll(item.getGoodsInfoList());
            }
        }
        scanResultAdapter.setData(goodsResultList);
        setScanCodeNum();
    }

    /**
     * Uses the picked start seat, else the task's first start seat; with no start seats nothing is
     * added. Goods info entries match when their taskSeatId equals that seat's taskSeatId.
     */
    private void processEndSeatScanResult(Seat item, List<ScanCodeResult> goodsResultList) {
        Seat startSeat = null;
        if (selectStartSeatItem == null) {
            if (mTask.getStartSeatList().size() > 0) {
                startSeat = mTask.getStartSeatList().get(0);
            }
        } else {
            startSeat = selectStartSeatItem;
        }
        if (startSeat != null) {
            for (int i = 0; i < item.getGoodsInfoList().size(); i++) {
                TaskGoodsInfo taskGoodsInfo = item.getGoodsInfoList().get(i);
                if (taskGoodsInfo.getTaskSeatId().equals(startSeat.getTaskSeatId())) {
                    goodsResultList.add(taskGoodsInfo);
                }
            }
        }
    }

    /**
     * The send-over tab shows the task's own scan summary text; the receipt tab counts the rows
     * now in the adapter.
     */
    private void setScanCodeNum() {
        if (sendOverTab.isSelected()) {
            mBinding.tvQrcodeNum.setText(mTask.getScanInfo());
        } else {
            mBinding.tvQrcodeNum.setText("扫码：" + scanResultAdapter.getDataList().size() + "条");
        }
    }


    /**
     * Positive seconds show as minutes and seconds, so 125 gives 2 and 5. Zero or less shows the
     * overdue time in whole minutes, so -125 gives 2, and hides the bottom bar.
     */
    private void setTimeout(long second) {
        if (second <= 0) {
            long abs = Math.abs(second);
            long timeoutMinute = (abs) / 60L;
            mBinding.tvTimeout.setText("超时：" + timeoutMinute + "分钟");
            mBinding.tvTimeout.setVisibility(View.VISIBLE);
            mBinding.llBottom.setVisibility(View.INVISIBLE);
        } else {
            mBinding.tvTimeout.setVisibility(View.GONE);
            mBinding.llBottom.setVisibility(View.VISIBLE);
            int minute = (int) (second / 60L);
            int onlySecond = (int) (second % 60L);
            mBinding.tvMinute.setText(String.valueOf(minute));
            mBinding.tvSecond.setText(String.valueOf(onlySecond));
        }
    }

    /**
     * Uploads only files that have a local path, no remote URL and are not the "add" placeholder.
     * With nothing to upload it emits an empty list at once.
     */
    private Observable<List<ImageFile>> uploadTaskImage(List<ImageFile> uploadFiles) {
        List<Observable<Pair<String, String>>> uploadImageList = new ArrayList<>();
        for (ImageFile datum : uploadFiles) {
            if (TextUtils.isEmpty(datum.getRemoteUrl()) && !TextUtils.isEmpty(datum.getLocalPath()) && !datum.getLocalPath().equals("add")) {
                uploadImageList.add(mUploadHelper.upload(GetTaskDetailActivity.this, datum.getLocalPath(), "1"));
            }
        }
        if (uploadImageList.isEmpty()) {
            return Observable.just(new ArrayList<>());
        } else {
            // each upload emits (localPath, remoteUrl); map remote urls back onto the files
            return Observable.combineLatestDelayError(uploadImageList, strings -> {
                for (Object o : strings) {
                    Pair<String, String> pair = (Pair<String, String>) o;
                    for (ImageFile datum : uploadFiles) {
                        if (datum.getLocalPath().equals(pair.first)) {
                            datum.setRemoteUrl(pair.second);
                        }
                    }
                }
                return uploadFiles;
            });
        }
    }


    /**
     * Opens the detail screen for taskID from an activity context.
     */
    public static void start(Context context, String taskID) {
        Intent starter = new Intent(context, GetTaskDetailActivity.class);
        starter.putExtra(KEY_TASK_ID, taskID);
        context.startActivity(starter);
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK, which Android requires when an activity is started from a
     * context that is not an activity.
     */
    public static void startNewTask(Context context, String taskID) {
        Intent starter = new Intent(context, GetTaskDetailActivity.class);
        starter.putExtra(KEY_TASK_ID, taskID);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

}
