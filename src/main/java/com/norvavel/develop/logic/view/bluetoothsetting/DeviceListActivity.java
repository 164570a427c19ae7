/*
 * Lists the devices bound in the currently chosen hospital and opens the hospital chooser, the
 * binding screen and the register screen. The list is reloaded in every onResume, so returning
 * from any of those screens refreshes it, but only once GlobalData holds a hospital. Each request
 * fetches only the first page of up to 50 entries and replaces the adapter's data. Tapping an
 * entry opens its detail screen.
 */
package com.norvavel.develop.logic.view.bluetoothsetting;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.base.BaseActivity;
import com.norvavel.develop.logic.base.titlecontroller.DefaultTitleController;
import com.norvavel.develop.logic.databinding.ActivityDeviceListBinding;
import com.norvavel.develop.logic.utils.rxutils.RxUtil;
import com.norvavel.develop.logic.view.bluetoothsetting.adapter.BindLocationAdapter;
import com.norvavel.develop.transport.data.pojo.GlobalData;
import com.norvavel.develop.transport.data.pojo.http.BaseObserver;
import com.norvavel.develop.transport.data.pojo.http.RequestParams;
import com.norvavel.develop.transport.data.pojo.http.result.DeviceBindLocationResult;
import com.norvavel.develop.transport.data.remote.BluetoothHttpService;

import javax.inject.Inject;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * 设备管理列表
 */
public class DeviceListActivity extends BaseActivity {

    @Inject
    BluetoothHttpService mHttpService;
    @Inject
    GlobalData mGlobalData;

    private ActivityDeviceListBinding mBinding;
    private BindLocationAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_device_list);
        // Only the title is set here; loading waits for onResume so that it runs after a hospital
        // has been chosen.
        mBinding.setTitle(new DefaultTitleController(getResources().getString(R.string.device_binding_title)));
        mBinding.rvDevices.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BindLocationAdapter();
        mBinding.rvDevices.setAdapter(mAdapter);
        initEvent(mBinding);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without a hospital, the label is left unchanged and no request is made.
        if (mGlobalData.getHospital() != null) {
            mBinding.tvChooseHospital.setText(mGlobalData.getHospital().getOrgName());
            getList();
        }
    }

    /**
     * Always asks for page 1 with size 50, so entries past the first 50 are not loaded.
     */
    private void getList() {
        //获取列表信息
        RequestParams params = new RequestParams.Builder("getBindDevicePage")
                .addDataParam("current", 1)
                .addDataParam("size", 50)
                .addDataParam("orgId", mGlobalData.getHospitalOrgID())
                .build();
        mHttpService.getBluetoothBindLocation(params.getParams())
                .compose(RxUtil.applyUnitaryTransformer(this))
                .subscribe(new BaseObserver<Response<DeviceBindLocationResult>>() {
                    @Override
                    public void onNext(Response<DeviceBindLocationResult> value) {
                        // Replaces the whole list with the response data. An HTTP error status
                        // carries no body and is reported as an error instead.
                        if (value.isSuccessful()) {
                            mAdapter.setData(value.body().getDataList());
                        } else {
                            // Goes through this same observer's onError, so the failure gets the
                            // same handling as other request errors.
                            onError(new HttpException(value));
                        }
                    }
                });
    }

    private void initEvent(ActivityDeviceListBinding binding) {
        // Each tapped item is passed unchanged to BindDeviceDetailActivity.
        mAdapter.itemClick()
                .compose(RxUtil.applyUnitaryTransformer(this))
                .subscribe(bluetoothBindingLocation -> {
                    BindDeviceDetailActivity.start(this, bluetoothBindingLocation);
                });

        binding.setClick(v -> {
            if (v.getId() == R.id.tv_choose_hospital) {
                ChooseHospitalActivity.start(this);
            } else if (v.getId() == R.id.iv_bind) {
                // Binding and registering both need a hospital; the binding screen, for one,
                // filters its locations by the hospital org id.
                if (mGlobalData.getHospital() == null) {
                    ToastUtils.showShort(R.string.please_choose_hospital);
                } else {
                    DeviceBindingActivity.start(this);
                }
            } else if (v.getId() == R.id.iv_entry) {
                if (mGlobalData.getHospital() == null) {
                    ToastUtils.showShort(R.string.please_choose_hospital);
                } else {
                    DeviceRegisterActivity.start(this);
                }
            }
        });
    }

    /**
     * Starts the list screen with no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, DeviceListActivity.class);
        context.startActivity(starter);
    }

}
