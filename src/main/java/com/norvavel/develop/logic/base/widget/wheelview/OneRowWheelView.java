/*
 * A bottom popup, as wide as the screen and a third of its height, that lists picker items in a
 * paged recycler list; tapping a row passes that item to the IOneSelectDone callback and closes
 * the popup. The constructor clears every item's selection flag before the list is shown. For more
 * pages, the caller registers a load listener with setLoadMoreListener, asks nextPage for the page
 * number to fetch, and then hands the results to addData.
 */
package com.norvavel.develop.logic.base.widget.wheelview;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.ScreenUtils;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.base.widget.recyclerviewhelper.EndlessRecyclerOnScrollListener;
import com.norvavel.develop.logic.databinding.PopupOneWheelViewBinding;
import com.norvavel.develop.logic.utils.rxutils.RxUtil;
import com.norvavel.develop.logic.view.bluetoothsetting.adapter.LineItemDecoration;
import com.norvavel.develop.transport.data.pojo.room.IPickerData;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class OneRowWheelView extends PopupWindow{

    private final PopupOneWheelViewBinding mBinding;
    private final WheelViewFirstAdapter mFirstAdapter;
    /**
     * Read by the confirm button handler, which acts only when this is non-null.
     */
    private IPickerData pickerData;
    private IOneSelectDone mSelectDone;
    private final LifecycleProvider<ActivityEvent> mLifecycleProvider;

    public OneRowWheelView(Context context, LifecycleProvider<ActivityEvent> lifecycleProvider, List<IPickerData> data, IOneSelectDone selectDone) {
        // Width is the full screen width; height is one third of the screen height.
        super(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight() / 3);
        this.mLifecycleProvider = lifecycleProvider;
        this.mSelectDone = selectDone;
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popup_one_wheel_view, null, false);
        setContentView(mBinding.getRoot());
        // Setting a background together with outside-touchable lets a tap outside the popup
        // dismiss it.
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);

        mFirstAdapter = new WheelViewFirstAdapter();
        // Clears flags left over from an earlier use, so no row starts out highlighted.
        for (IPickerData datum : data) {
            datum.setSelect(false);
        }
        mFirstAdapter.setData(data);
        mBinding.rvArea.setLayoutManager(new LinearLayoutManager(context));
        mBinding.rvArea.addItemDecoration(new LineItemDecoration(context, 8));
        mBinding.rvArea.setAdapter(mFirstAdapter);

        // Cancel only dismisses. Confirm reports pickerData and dismisses, and does nothing while
        // pickerData is null.
        mBinding.setClick(v -> {
           int id = v.getId();
           if (id == R.id.btn_cancel) {
               dismiss();
           } else if (id == R.id.btn_confirm && pickerData != null) {
               mSelectDone.done(pickerData);
               dismiss();
           }
        });

        clickObserver();
    }

    public void setLoadMoreListener(EndlessRecyclerOnScrollListener.OnLoadListener onLoadListener) {
        if(mBinding != null){
            mBinding.rvArea.setOnLoadListener(onLoadListener);
        }
    }

    /**
     * Returns the page number the list's own paging state gives for the next request.
     */
    public int nextPage() {
        return mBinding.rvArea.nextPage();
    }

    /**
     * Appends the rows, then ends the loading state; isEnd tells the list whether more pages may
     * still be requested.
     */
    public void addData(List<IPickerData> moreDataList, boolean isEnd) {
        mFirstAdapter.addData(moreDataList);
        mBinding.rvArea.loadComplete(isEnd);
    }

    private void clickObserver(){
        // Each row tap from the adapter is passed to the callback, and the popup closes. The
        // stream is composed with the transformer built from the lifecycle provider.
        mFirstAdapter.itemClick().compose(RxUtil.applyUnitaryTransformer(mLifecycleProvider)).subscribe(iPickerData -> {
            if(iPickerData != null) {
                mSelectDone.done(iPickerData);
                dismiss();
            }
        });
    }


    /**
     * Anchors the popup to the bottom of the window that holds the given view, with no offset.
     */
    public void showAtLocation(View view){
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    public interface IOneSelectDone{

        void done(IPickerData data);
    }

}
