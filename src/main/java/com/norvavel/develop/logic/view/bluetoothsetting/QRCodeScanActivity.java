/*
 * Reads barcodes with the camera and acts in one of three modes chosen by the launching intent.
 * With FOR_RESULT, the first code is returned as the result. With a SCAN_TASK id, each new code is
 * sent to the task service, and the returned goods are collected and handed back as JSON when the
 * screen finishes. With neither, the code is reported as a device UUID together with the user's
 * app id. The scanner view is started, shown, stopped and released following the activity
 * lifecycle, and after handled codes it is restarted with a one-second delay.
 */
package com.norvavel.develop.logic.view.bluetoothsetting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.base.BaseActivity;
import com.norvavel.develop.logic.base.titlecontroller.DefaultTitleController;
import com.norvavel.develop.logic.databinding.ActivityTestScanBinding;
import com.norvavel.develop.logic.utils.rxutils.SchedulersCompat;
import com.norvavel.develop.transport.data.pojo.GlobalData;
import com.norvavel.develop.transport.data.pojo.UserPojo;
import com.norvavel.develop.transport.data.pojo.http.BaseObserver;
import com.norvavel.develop.transport.data.pojo.http.RequestParams;
import com.norvavel.develop.transport.data.pojo.task.ScanCodeResult;
import com.norvavel.develop.transport.data.remote.BluetoothHttpService;
import com.norvavel.develop.transport.data.remote.TaskService;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;

public class QRCodeScanActivity extends BaseActivity implements QRCodeView.Delegate {
    private ActivityTestScanBinding mBinding;
    private static final String TAG = QRCodeScanActivity.class.getSimpleName();

    /**
     * Set from the intent in onCreate. In onScanQRCodeSuccess, FOR_RESULT takes precedence over
     * SCAN_TASK.
     */
    private boolean isForResult;
    public static final String FOR_RESULT = "for_result";
    public static final String SCAN_TASK = "scan_task";
    private String scanTaskId;
    /**
     * Goods accepted in scan-task mode. This list is both the duplicate filter and the payload
     * that finish() returns.
     */
    private List<ScanCodeResult> resultList;

    @Inject GlobalData mGlobalData;
    @Inject BluetoothHttpService mBluetoothHttpService;
    @Inject TaskService taskService;
    @Inject Gson gson;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_test_scan);

        mBinding.setTitle(new DefaultTitleController(getString(R.string.scan_qrcode)));
        mBinding.zbarview.setDelegate(this);
        // Decoding is limited to the scan box and to the four formats below. TRY_HARDER asks ZXing
        // to spend more effort per frame, and text is read as UTF-8.
        mBinding.zbarview.getScanBoxView().setOnlyDecodeScanBoxArea(true);
        mBinding.zbarview.changeToScanBarcodeStyle();

        List<BarcodeFormat> formatList = new ArrayList<>();
        formatList.add(BarcodeFormat.CODABAR);
        formatList.add(BarcodeFormat.UPC_A);
        formatList.add(BarcodeFormat.EAN_13);
        formatList.add(BarcodeFormat.CODE_128);
        Map<DecodeHintType, Object> hintMap = new EnumMap<>(DecodeHintType.class);
        hintMap.put(DecodeHintType.POSSIBLE_FORMATS, formatList);
        hintMap.put(DecodeHintType.TRY_HARDER, true);
        hintMap.put(DecodeHintType.CHARACTER_SET, "utf-8");

        mBinding.zbarview.setType(BarcodeType.CUSTOM, hintMap);

        // A missing FOR_RESULT extra gives false and a missing SCAN_TASK gives null; together
        // these select the location-report mode.
        isForResult = getIntent().getBooleanExtra(FOR_RESULT, false);
        scanTaskId = getIntent().getStringExtra(SCAN_TASK);
        resultList = new ArrayList<>();
    }

    @Override protected void onStart() {
        super.onStart();
        // Spotting starts in onStart and the camera stops in onStop, so leaving and returning to
        // the screen restarts the scan.
        mBinding.zbarview.startSpot();
    }

    @Override protected void onResume() {
        super.onResume();
        mBinding.zbarview.showScanRect();
    }

    @Override protected void onStop() {
        mBinding.zbarview.stopCamera();
        super.onStop();
    }

    @Override protected void onDestroy() {
        mBinding.zbarview.onDestroy();
        super.onDestroy();
    }

    @Override public void finish() {
        // Only a non-empty list sets a result here. In FOR_RESULT mode the list stays empty, so
        // the raw code already set by onScanQRCodeSuccess is kept. A task scan with no accepted
        // codes leaves the result unset, which Android delivers as RESULT_CANCELED.
        if (resultList.size() > 0) {
            Intent intent = new Intent();
            intent.putExtra("result", gson.toJson(resultList));
            setResult(RESULT_OK, intent);
        }

        super.finish();
    }

    @Override public void onScanQRCodeSuccess(String result) {
        Log.i(TAG, "result:" + result);

        if (isForResult) {
            Intent intent = new Intent();
            intent.putExtra("result", result);
            setResult(RESULT_OK, intent);
            finish();
        } else if (!TextUtils.isEmpty(scanTaskId)) {

            // Skip codes that were already scanned in this session
            for (ScanCodeResult codeResult : resultList) {
                if (result.equals(codeResult.getCode())) {
                    ToastUtils.showShort("重复扫码");
                    mBinding.zbarview.postDelayed(() -> mBinding.zbarview.startSpot(), 1000);
                    return;
                }
            }

            showProgress();
            RequestParams params = new RequestParams.Builder()
                .addParam("requestType", "getGoodInfoByCode")
                .addDataParam("taskId", scanTaskId)
                .addDataParam("code", result)
                .build();
            taskService.getGoodInfoByCode(params.getParams())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new BaseObserver<ScanCodeResult>() {
                    @Override public void onNext(ScanCodeResult scanCodeResult) {
                        dismissProgress();
                        // Marked with status 1 before it is saved; the whole object, status
                        // included, is what finish() serialises.
                        scanCodeResult.setStatus(1);
                        ToastUtils.showShort("扫码保存成功");
                        resultList.add(scanCodeResult);
                        mBinding.zbarview.postDelayed(() -> mBinding.zbarview.startSpot(), 1000);
                    }

                    // Spotting resumes after 1000 ms on failure as on success. Only successes
                    // enter the list, so a failed code can be scanned again.
                    @Override public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgress();
                        mBinding.zbarview.postDelayed(() -> mBinding.zbarview.startSpot(), 1000);
                    }
                });
        } else {
            uploadLocation(result);
        }
    }

    private void uploadLocation(String result) {
        // appID stays empty when there is no user. In that case nothing is sent, no progress is
        // shown, and this method does not restart spotting.
        UserPojo user = mGlobalData.getUser().getUser();
        String appID = "";
        if (user != null) {
            appID = String.valueOf(user.getAppId());
        }
        if (!TextUtils.isEmpty(appID)) {
            showProgress();
            // taskId is sent empty, and the scanned text goes as deviceUuid.
            RequestParams params = new RequestParams.Builder()
                .addParam("requestType", "reportTask")
                .addDataParam("taskId", "")
                .addDataParam("deviceUuid", result)
                .addDataParam("appId", appID)
                .build();
            mBluetoothHttpService.reportTasks(params.getParams())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new BaseObserver<JSONObject>() {
                    @Override public void onNext(JSONObject jsonObject) {
                        dismissProgress();
                        ToastUtils.showShort("上报位置成功");
                        // A successful report closes the screen. resultList is empty in this mode,
                        // so finish() sets no result.
                        finish();
                    }

                    @Override public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgress();
                        // The scanner spots again, so the code can be scanned anew.
                        mBinding.zbarview.postDelayed(() -> mBinding.zbarview.startSpot(), 1000);
                    }
                });
        }
    }

    @Override public void onCameraAmbientBrightnessChanged(boolean isDark) {
        String tipText = mBinding.zbarview.getScanBoxView().getTipText();
        // While dark, the tip is appended at most once; when light again, the text is cut at its
        // first occurrence. For example, a tip "Scan" becomes "Scan" plus this line when dark and
        // returns to "Scan" afterwards.
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                mBinding.zbarview.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                mBinding.zbarview.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override public void onScanQRCodeOpenCameraError() {
        Log.e(TAG, "打开相机出错");
    }

    /**
     * A plain start runs the location-report mode.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, QRCodeScanActivity.class);
        context.startActivity(starter);
    }

    /**
     * Scan-task mode; the caller receives the JSON list under "result" in onActivityResult.
     */
    public static void startScanTask(Activity context, String taskID, int requestCode) {
        Intent starter = new Intent(context, QRCodeScanActivity.class);
        starter.putExtra(SCAN_TASK, taskID);
        context.startActivityForResult(starter, requestCode);
    }

    /**
     * Single-scan mode; the raw code comes back under "result".
     */
    public static void startForResult(Activity context, int requestCode) {
        Intent starter = new Intent(context, QRCodeScanActivity.class);
        starter.putExtra(FOR_RESULT, true);
        context.startActivityForResult(starter, requestCode);
    }
}
