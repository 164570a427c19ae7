/*
 * A two-level picker popup, half the screen high. The left list holds the entries given to the
 * constructor. Tapping one stores its ID and requests a page of rooms for it from UserService, and
 * the results fill the right list. When the user's role type is "2", the right list is in
 * one-choose mode: a tap reports that room at once and the confirm button is hidden. Otherwise
 * taps toggle rooms, and confirm reports every toggled room as ChooseSeat objects.
 * setSelectCallback must be called before any selection, because mSelectDone is called without a
 * null check.
 */
package com.norvavel.develop.logic.base.widget.wheelview;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.ScreenUtils;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.databinding.PopupSimpleWheelViewBinding;
import com.norvavel.develop.logic.utils.rxutils.RxUtil;
import com.norvavel.develop.logic.utils.rxutils.SchedulersCompat;
import com.norvavel.develop.transport.data.pojo.GlobalData;
import com.norvavel.develop.transport.data.pojo.http.BaseObserver;
import com.norvavel.develop.transport.data.pojo.http.HttpPageResult;
import com.norvavel.develop.transport.data.pojo.http.RequestParams;
import com.norvavel.develop.transport.data.pojo.room.ChooseSeat;
import com.norvavel.develop.transport.data.pojo.room.IPickerData;
import com.norvavel.develop.transport.data.pojo.room.Room;
import com.norvavel.develop.transport.data.remote.UserService;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.ArrayList;
import java.util.List;

public class SimpleWheelView extends PopupWindow {

    private WheelSelectDone mSelectDone;
    private final WheelViewFirstAdapter mFirstAdapter;
    private final WheelViewSecondAdapter mSecondAdapter;
    private final PopupSimpleWheelViewBinding mBinding;
    /**
     * ID of the left-list entry last tapped; load-more requests use it and do nothing while it is
     * empty.
     */
    private String mDataID;
    private UserService mUserService;
    private final LifecycleProvider mLifecycleProvider;
    private GlobalData mGlobalData;

    @SuppressWarnings("unchecked")
    public SimpleWheelView(Context context, LifecycleProvider lifecycleProvider, GlobalData globalData, List<IPickerData> data, UserService userService){
        super(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight() / 2);
        this.mLifecycleProvider = lifecycleProvider;
        this.mGlobalData = globalData;
        this.mUserService = userService;
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popup_simple_wheel_view, null, false);
        setContentView(mBinding.getRoot());

        // The listeners read the adapters only when they fire, so they can be registered before
        // the adapter fields are assigned below.
        initEvent(mBinding);

        mFirstAdapter = new WheelViewFirstAdapter();
        mBinding.rvArea.setLayoutManager(new LinearLayoutManager(context));
        mBinding.rvArea.setAdapter(mFirstAdapter);

        mSecondAdapter = new WheelViewSecondAdapter();
        try {
            // Any exception here, such as a missing user, is printed and skipped. The adapter then
            // stays in multi-select mode, and the confirm button keeps the visibility set in the
            // layout.
            boolean oneChoose = "2".equals(mGlobalData.getUser().getUser().getRoleType());
            if(oneChoose){
                mBinding.btnConfirm.setVisibility(View.INVISIBLE);
            } else {
                mBinding.btnConfirm.setVisibility(View.VISIBLE);
            }
            mSecondAdapter.setOneChoose(oneChoose);
        } catch (Exception e){
            e.printStackTrace();
        }
        mBinding.rvRoom.setLayoutManager(new LinearLayoutManager(context));
        mBinding.rvRoom.setAdapter(mSecondAdapter);

        mFirstAdapter.setData(data);

        clickObserver();
    }

    private void initEvent(PopupSimpleWheelViewBinding binding) {
        binding.setClick(v -> {
            if(v.getId() == R.id.btn_cancel){
                dismiss();
            } else if (v.getId() == R.id.btn_confirm){
                // Builds one selected ChooseSeat for each room whose flag is set; if none is set,
                // the callback gets an empty list.
                List<IPickerData> dataList = mSecondAdapter.getDataList();
                List<ChooseSeat> rooms = new ArrayList<>();
                for (IPickerData pickerData : dataList) {
                    if(pickerData.isSelect()){
                        ChooseSeat seat = new ChooseSeat(pickerData.getID(), pickerData.getName());
                        seat.setSelect(true);
                        rooms.add(seat);
                    }
                }
                mSelectDone.done(rooms);
                dismiss();
            }
        });

        // Loads further room pages only after a left-list entry has been chosen.
        mBinding.rvRoom.setOnLoadListener(() -> {
            if(!TextUtils.isEmpty(mDataID)){
                getRoomList(mDataID, mBinding.rvRoom.nextPage());
            }
        });
    }

    public void setSelectCallback(WheelSelectDone done){
        mSelectDone = done;
    }

    private void clickObserver(){
        mFirstAdapter.itemClick().compose(RxUtil.applyUnitaryTransformer(mLifecycleProvider)).subscribe(iPickerData -> {
            // Paging is reset before nextPage is asked, so the response counts as a first page and
            // replaces the previous entry's rooms instead of being appended to them.
            mBinding.rvRoom.resetPage();
            mDataID = iPickerData.getID();
            getRoomList(mDataID, mBinding.rvRoom.nextPage());
        });

        // The second adapter emits only in one-choose mode, so this path always reports exactly
        // one room.
        mSecondAdapter.itemClick().compose(RxUtil.applyUnitaryTransformer(mLifecycleProvider)).subscribe(iPickerData -> {
            List<ChooseSeat> rooms = new ArrayList<>();
            ChooseSeat seat = new ChooseSeat(iPickerData.getID(), iPickerData.getName());
            seat.setSelect(true);
            rooms.add(seat);
            mSelectDone.done(rooms);
            dismiss();
        });
    }

    private void getRoomList(String id, int page){
        // Requests the given page of rooms, filtered by the left entry's ID sent as seatCode.
        RequestParams params = new RequestParams.Builder("getTaskSeatPage")
                .addDataParam("seatCode", id)
                .setPage(page)
                .build();
        mUserService.getRoom(params.getParams()).compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new BaseObserver<HttpPageResult<Room>>() {
                    @Override
                    public void onNext(HttpPageResult<Room> value) {
                        // A response that arrives after the popup was closed is dropped.
                        if(isShowing()) {
                            List<IPickerData> data = new ArrayList<>();
                            // Copied into a List of IPickerData because the adapter is typed on
                            // the interface, not on Room.
                            data.addAll(value.getRecords());
                            if(mBinding.rvRoom.isFirst()) {
                                mSecondAdapter.setData(data);
                            } else {
                                mSecondAdapter.addData(data);
                            }
                            // Ends the loading state; the page's isEnd value decides whether
                            // load-more may fire again.
                            mBinding.rvRoom.loadComplete(value.isEnd());
                        }
                    }
                });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        List<IPickerData> dataList = mFirstAdapter.getDataList();
        for (IPickerData data : dataList) {
            data.setSelect(false);
        }
    }

    public interface WheelSelectDone{
        void done(List<ChooseSeat> rooms);
    }
}
