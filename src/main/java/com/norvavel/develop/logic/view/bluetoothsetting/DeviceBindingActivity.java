/*
 * Lets the user bind a tag device to a location. Scanned Bluetooth devices arrive over RxBus and
 * fill a selectable list, a paged location picker is filled from the server, and a type picker is
 * built from the global data type list. Every choice is stored on one DeviceBindingBean that the
 * layout binding displays, so each change to it is followed by invalidateAll to redraw. The bind
 * buttons check the bean in a fixed order, send a "bindPatrolpos" request and close the activity
 * on success.
 */
package com.norvavel.develop.logic.view.bluetoothsetting;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.base.BaseActivity;
import com.norvavel.develop.logic.base.titlecontroller.DefaultTitleController;
import com.norvavel.develop.logic.base.widget.wheelview.OneRowWheelView;
import com.norvavel.develop.logic.bluetooth.TransportBluetoothManager;
import com.norvavel.develop.logic.databinding.ActivityDeviceBindingBinding;
import com.norvavel.develop.logic.utils.rxutils.RxUtil;
import com.norvavel.develop.logic.view.bluetoothsetting.adapter.BluetoothRecyclerAdapter;
import com.norvavel.develop.logic.view.bluetoothsetting.adapter.LineItemDecoration;
import com.norvavel.develop.transport.data.pojo.BindingLocation;
import com.norvavel.develop.transport.data.pojo.DeviceBindingBean;
import com.norvavel.develop.transport.data.pojo.GlobalData;
import com.norvavel.develop.transport.data.pojo.TransportBluetoothDevice;
import com.norvavel.develop.transport.data.pojo.bluetoothpojo.BluetoothRefreshEvent;
import com.norvavel.develop.transport.data.pojo.http.BaseObserver;
import com.norvavel.develop.transport.data.pojo.http.HttpPageResult;
import com.norvavel.develop.transport.data.pojo.http.RequestParams;
import com.norvavel.develop.transport.data.pojo.http.pojo.DataItem;
import com.norvavel.develop.transport.data.pojo.http.pojo.DataItemType;
import com.norvavel.develop.transport.data.pojo.room.IPickerData;
import com.norvavel.develop.transport.data.remote.BluetoothHttpService;
import com.norvavel.develop.transport.utils.HexUtils;
import com.norvavel.develop.transport.utils.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

public class DeviceBindingActivity extends BaseActivity {

    /**
     * Intent extra key for a serialized DeviceBindingBean; when it is absent, as with start(),
     * onCreate creates an empty bean instead.
     */
    public static final String EXTRA_DEVICE = "device";

    @Inject
    TransportBluetoothManager mManager;
    @Inject
    BluetoothHttpService mHttpService;
    @Inject
    GlobalData mGlobalData;

    private ActivityDeviceBindingBinding mBinding;
    private BluetoothRecyclerAdapter mAdapter;
    private OneRowWheelView mLocationSelectView;
    /**
     * The one bean that collects the device, type and location choices and is bound to the layout.
     * A refresh event replaces it entirely, so handlers must read this field each time rather than
     * keep their own reference.
     */
    private DeviceBindingBean mBindingBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_device_binding);
        mBinding.setTitle(new DefaultTitleController(getActivityTitle()));
        // Null when the extra is missing, which the next check covers.
        mBindingBean = (DeviceBindingBean) getIntent().getSerializableExtra(EXTRA_DEVICE);
        if (mBindingBean == null) {
            mBindingBean = new DeviceBindingBean();
        }
        // Builds a 16-character id before HexUtils converts it. For example, a random UUID such as
        // 123e4567-e89b-12d3-a456-426614174000 loses its four hyphens to give 32 hex characters,
        // and the first 16, 123e4567e89b12d3, are kept. Only the bind-without-device path sends
        // this value as deviceUuid.
        String uuid = UUID.randomUUID().toString()
                .replaceAll("-", "")
                .substring(0, 16);
        mBindingBean.setUuid(HexUtils.stringToHex(uuid));
        mBinding.setDevice(mBindingBean);
        mBinding.rvDevices.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvDevices.addItemDecoration(new LineItemDecoration(this, 18));
        mAdapter = new BluetoothRecyclerAdapter();
        mBinding.rvDevices.setAdapter(mAdapter);
        // The location picker is created once with an empty list and filled page by page. Its
        // callback copies the chosen item's id and name into the bean and redraws the binding.
        mLocationSelectView = new OneRowWheelView(this, this, new ArrayList<>(), data -> {
            mBindingBean.setLocationID(data.getID());
            mBindingBean.setLocationName(data.getName());
            mBinding.invalidateAll();
        });
        // When the picker asks for more, the next page is loaded and appended to what it already
        // holds.
        mLocationSelectView.setLoadMoreListener(this::getLocationList);
        // The first page is requested at once so the picker has data before it is opened.
        getLocationList();
        initEvent(mBinding);
    }

    protected String getActivityTitle() {
        return getString(R.string.device_bind);
    }

    /**
     * Requests one page of locations for the current hospital org with an empty title filter. The
     * page number comes from the picker's nextPage, and the results go back to that same picker.
     */
    private void getLocationList() {
        RequestParams params = new RequestParams.Builder("getPatrolposPage")
                .setPage(mLocationSelectView.nextPage())
                .addDataParam("title", "")
                .addDataParam("orgId", mGlobalData.getHospitalOrgID())
                .build();
        mHttpService.getBindingLocation(params.getParams())
                .compose(RxUtil.applyUnitaryTransformer(this))
                .subscribe(new BaseObserver<HttpPageResult<BindingLocation>>() {
                    @Override
                    public void onNext(HttpPageResult<BindingLocation> value) {
                        List<BindingLocation> locationList = value.getRecords();
                        List<IPickerData> dataList = new ArrayList<>();
                        // A null record list counts as an empty page, but the end flag is still
                        // passed on so the picker knows whether to ask for more.
                        if (locationList != null) {
                            dataList.addAll(locationList);
                        }
                        mLocationSelectView.addData(dataList, value.isEnd());
                    }
                });
    }

    private void initEvent(ActivityDeviceBindingBinding binding) {
        //监听扫描回调事件
        RxBus.getInstance().observer(TransportBluetoothDevice.class)
                .compose(RxUtil.applyUnitaryTransformer(this))
                .subscribe(bluetoothDevice -> {
                    // The same device can be reported by more than one scan event, so a device is
                    // added only when the adapter does not already contain it.
                    if (!mAdapter.contains(bluetoothDevice)) {
                        mAdapter.addData(bluetoothDevice);
                    }
                });

        // A refresh empties the device list and starts over with a blank bean, given a new uuid as
        // in onCreate and set on the binding.
        RxBus.getInstance().observer(BluetoothRefreshEvent.class)
                .compose(RxUtil.applyUnitaryTransformer(this))
                .subscribe(bluetoothRefreshEvent -> {
                    mAdapter.setData(new ArrayList<>());
                    mBindingBean = new DeviceBindingBean();
                    mBindingBean.setUuid(HexUtils.stringToHex(
                            UUID.randomUUID().toString().replaceAll("-", "").substring(0, 16)));
                    // The binding must be given the new object because the field no longer points
                    // to the bean it held; the old selections are dropped with it.
                    mBinding.setDevice(mBindingBean);
                    mBinding.invalidateAll();
                });

        mAdapter.itemClick()
                .compose(bindToLifecycle())
                .subscribe(transportBluetoothDevice -> {
                    //修改选中状态
                    for (TransportBluetoothDevice device : mAdapter.getDataList()) {
                        device.setSelect(false);
                    }
                    transportBluetoothDevice.setSelect(true);
                    mBindingBean.setBluetoothDevice(transportBluetoothDevice);
                    mAdapter.notifyDataSetChanged();
                    mBinding.invalidateAll();
                });

        // One listener serves every clickable view and dispatches by view id; ids not listed here
        // are ignored.
        binding.setClick(v -> {
            if (v.getId() == R.id.btn_scan) {
                // Empties the shown list so later scan events fill it afresh; the device already
                // stored on the bean is not cleared here.
                mAdapter.setData(new ArrayList<>());
            } else if (v.getId() == R.id.btn_bind) {
                // The checks run in this order, device then type then location, so only the first
                // missing choice is reported.
                if (mBindingBean.getBluetoothDevice() == null) {
                    ToastUtils.showShort(R.string.please_select_device);
                } else if (TextUtils.isEmpty(mBindingBean.getTypeID())) {
                    ToastUtils.showShort(R.string.please_select_type);
                } else if (TextUtils.isEmpty(mBindingBean.getLocationID())) {
                    ToastUtils.showShort(R.string.please_select_location);
                } else {
                    showProgress();
                    // mid falls back to an empty string when unset. The uuid, Bluetooth address,
                    // name and power all come from the selected scan result.
                    RequestParams params = new RequestParams.Builder("bindPatrolpos")
                            .addDataParam("mid", TextUtils.isEmpty(mBindingBean.getMid()) ? "" : mBindingBean.getMid())
                            .addDataParam("id", mBindingBean.getLocationID())
                            .addDataParam("deviceUuid", mBindingBean.getBluetoothDevice().getUuid())
                            .addDataParam("type", mBindingBean.getTypeID())
                            .addDataParam("address", mBindingBean.getBluetoothDevice().getDevice().getAddress())
                            .addDataParam("electric", mBindingBean.getBluetoothDevice().getPower())
                            .addDataParam("deviceName", mBindingBean.getBluetoothDevice().getDevice().getName())
                            .build();
                    mHttpService.getBindingLocation(params.getParams())
                            .compose(RxUtil.applyUnitaryTransformer(this))
                            .subscribe(new BaseObserver<HttpPageResult<BindingLocation>>() {
                                @Override
                                public void onNext(HttpPageResult<BindingLocation> value) {
                                    // On success the progress dialog is closed and the activity
                                    // finishes, returning to the caller.
                                    dismissProgress();
                                    ToastUtils.showShort("绑定成功");
                                    finish();
                                }

                                @Override
                                public void onError(Throwable t) {
                                    // Base error handling runs first, then the progress dialog is
                                    // closed so the screen can be used again.
                                    super.onError(t);
                                    dismissProgress();
                                }
                            });
                }
            } else if (v.getId() == R.id.tv_bind_type) {
                // Takes the items of the first data type whose key is TAG_TYPE; if none matches,
                // the picker opens empty.
                List<DataItem> dataItems = new ArrayList<>();
                for (DataItemType dataItemType : mGlobalData.getDataTypeList()) {
                    if (dataItemType.getDataTypeKey().equals("TAG_TYPE")) {
                        dataItems.addAll(dataItemType.getDataItemList());
                        break;
                    }
                }
                List<IPickerData> dataList = new ArrayList<>();
                dataList.addAll(dataItems);
                // A new type picker is built on each click, so it reflects the current global type
                // list.
                OneRowWheelView oneRowWheelView = new OneRowWheelView(this, this, dataList, data -> {
                    mBindingBean.setTypeID(data.getID());
                    mBindingBean.setTypeName(data.getName());
                    mBinding.invalidateAll();
                });
                oneRowWheelView.showAtLocation(getWindow().getDecorView());
            } else if (v.getId() == R.id.edt_location) {
                if (mLocationSelectView != null) {
                    // Shows the shared location picker with whatever pages have loaded so far.
                    mLocationSelectView.showAtLocation(getWindow().getDecorView());
                } else {
                    ToastUtils.showShort("请稍等，正在获取数据");
                }
            } else if (v.getId() == R.id.btn_bind_without_device) {
                // Same order as the device path minus the device check: type first, then location.
                if (TextUtils.isEmpty(mBindingBean.getTypeID())) {
                    ToastUtils.showShort(R.string.please_select_type);
                } else if (TextUtils.isEmpty(mBindingBean.getLocationID())) {
                    ToastUtils.showShort(R.string.please_select_location);
                } else {
                    showProgress();
                    // Sends the bean's own generated uuid as deviceUuid, with fixed strings for
                    // address, power and name in place of scan data.
                    RequestParams params = new RequestParams.Builder("bindPatrolpos")
                            .addDataParam("mid", TextUtils.isEmpty(mBindingBean.getMid()) ? "" : mBindingBean.getMid())
                            .addDataParam("id", mBindingBean.getLocationID())
                            .addDataParam("deviceUuid", mBindingBean.getUuid())
                            .addDataParam("type", mBindingBean.getTypeID())
                            .addDataParam("address", "二维码展示")
                            .addDataParam("electric", "99")
                            .addDataParam("deviceName", "无设备录入")
                            .build();
                    mHttpService.getBindingLocation(params.getParams())
                            .compose(RxUtil.applyUnitaryTransformer(this))
                            .subscribe(new BaseObserver<HttpPageResult<BindingLocation>>() {
                                @Override
                                public void onNext(HttpPageResult<BindingLocation> value) {
                                    dismissProgress();
                                    ToastUtils.showShort("绑定成功");
                                    finish();
                                }

                                @Override
                                public void onError(Throwable t) {
                                    super.onError(t);
                                    dismissProgress();
                                }
                            });
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Starts the screen without the device extra, so onCreate uses a new empty bean.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, DeviceBindingActivity.class);
        context.startActivity(starter);
    }

}
