/*
 * Lets the user pick a hospital. It loads the full list with a getHospitalList request, shows it
 * in a RecyclerView, and filters it as the search text changes. mHospitalList keeps the full list
 * while the adapter shows the current filtered view. Clicking an item stores the choice in the
 * shared GlobalData and closes the screen.
 */
package com.norvavel.develop.logic.view.bluetoothsetting;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.base.BaseActivity;
import com.norvavel.develop.logic.databinding.ActivityChooseHospitalBinding;
import com.norvavel.develop.logic.utils.rxutils.RxUtil;
import com.norvavel.develop.logic.view.bluetoothsetting.adapter.HospitalAdapter;
import com.norvavel.develop.logic.view.bluetoothsetting.adapter.LineItemDecoration;
import com.norvavel.develop.transport.data.pojo.GlobalData;
import com.norvavel.develop.transport.data.pojo.http.BaseObserver;
import com.norvavel.develop.transport.data.pojo.http.RequestParams;
import com.norvavel.develop.transport.data.pojo.task.Hospital;
import com.norvavel.develop.transport.data.remote.BluetoothHttpService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ChooseHospitalActivity extends BaseActivity {

    private HospitalAdapter mAdapter;
    /**
     * Null until the response arrives, so any typing before then changes nothing.
     */
    private List<Hospital> mHospitalList;

    @Inject
    BluetoothHttpService mHttpService;
    @Inject
    GlobalData mGlobalData;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityChooseHospitalBinding bind = DataBindingUtil.setContentView(this, R.layout.activity_choose_hospital);
        // The only click handler bound in this layout closes the screen.
        bind.setClick(v -> finish());
        bind.rvHospital.addItemDecoration(new LineItemDecoration(this, 12));
        bind.rvHospital.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new HospitalAdapter();
        bind.rvHospital.setAdapter(mAdapter);
        RequestParams params = new RequestParams.Builder("getHospitalList").build();
        mHttpService.getHospitalList(params.getParams())
                .compose(RxUtil.applyUnitaryTransformer(this))
                .subscribe(new BaseObserver<List<Hospital>>() {
                    @Override
                    public void onNext(List<Hospital> value) {
                        // The full list is shown as loaded; text already typed in the search box
                        // is not applied to it.
                        mHospitalList = value;
                        mAdapter.setData(value);
                    }
                });
        bind.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mHospitalList != null) {
                    // Empty text restores the full list.
                    if (TextUtils.isEmpty(s)) {
                        mAdapter.setData(mHospitalList);
                    } else {
                        List<Hospital> hospitalList = new ArrayList<>();
                        // The match is a case-sensitive substring test: "Cent" matches "Central"
                        // but not "central".
                        for (Hospital value : mHospitalList)
                            if (value.getOrgName().contains(s))
                                hospitalList.add(value);
                        mAdapter.setData(hospitalList);
                    }
                }
            }
        });
        // The selection is written to GlobalData for the calling screen to read after this one
        // finishes; the click subscription is tied to this activity's lifecycle.
        mAdapter.itemClick().compose(bindToLifecycle()).subscribe(h -> {
            mGlobalData.setHospital(h);
            finish();
        });
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, ChooseHospitalActivity.class);
        context.startActivity(starter);
    }
}
