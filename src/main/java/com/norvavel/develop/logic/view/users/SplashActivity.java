/*
 * Shows the splash layout, waits one second, then asks the server whether the stored token is
 * still valid. On success it copies the token, upload URL, request URL and data types from the
 * result into ApiPath and the shared GlobalData. It then starts a background area-list fetch and
 * opens MainActivity. On any error it opens CreateTaskLoginActivity instead. Either way the splash
 * activity finishes itself.
 */
package com.norvavel.develop.logic.view.users;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.base.BaseActivity;
import com.norvavel.develop.logic.utils.rxutils.RxUtil;
import com.norvavel.develop.logic.view.homepage.MainActivity;
import com.norvavel.develop.transport.data.pojo.GlobalData;
import com.norvavel.develop.transport.data.pojo.UserPojo;
import com.norvavel.develop.transport.data.pojo.http.BaseObserver;
import com.norvavel.develop.transport.data.pojo.http.RequestParams;
import com.norvavel.develop.transport.data.pojo.room.Area;
import com.norvavel.develop.transport.data.remote.ApiPath;
import com.norvavel.develop.transport.data.remote.UserService;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity {

    @Inject UserService mUserService;
    @Inject SharedPreferences mSharedPreferences;
    @Inject GlobalData mGlobalData;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Loads the saved token into ApiPath before the check starts; with nothing saved it
        // becomes an empty string.
        ApiPath.TOKEN = mSharedPreferences.getString("token", "");

        // The one-second timer keeps the splash on screen; its tick value is ignored and only
        // triggers the token check.
        Observable.timer(1000, TimeUnit.MILLISECONDS)
                .flatMap(aLong -> {
                    RequestParams params = new RequestParams.Builder("checkUserToken").build();
                    return mUserService.checkUserToken(params.getParams());
                })
                .compose(RxUtil.applyUnitaryTransformer(this))
                .subscribe(result -> {
                    // Takes the first sub-user. An empty list throws here, and RxJava sends an
                    // exception from this callback to the error callback, so the user lands on the
                    // login screen.
                    UserPojo userPojo = result.getSonUserList().get(0);

                    // Replaces the plain stored token with a "Bearer "-prefixed one from the
                    // response.
                    ApiPath.TOKEN = "Bearer " +userPojo.getToken();
                    ApiPath.DATA_UPLOAD = result.getReportTaskUrl();
                    ApiPath.COMMON_URL = userPojo.getRequestUrl();

                    mGlobalData.setDataTypeList(result.getDataTypeList());
                    mGlobalData.getUser().setUser(userPojo);
                    // The fetch is asynchronous, so the area list can still be null when
                    // MainActivity starts.
                    getBaseInfo();

                    MainActivity.start(this);
                    finish();
                }, throwable -> {
                    CreateTaskLoginActivity.start(this);
                    finish();
                });
    }

    /**
     * Fetches the area list on an io thread and stores it in GlobalData when it arrives; only
     * onNext is overridden, so other callbacks keep BaseObserver's behaviour.
     */
    private void getBaseInfo() {
        RequestParams requestParams = new RequestParams.Builder("getTaskSeatClass").build();

        mUserService.getArea(requestParams.getParams())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<List<Area>>() {
                    @Override
                    public void onNext(List<Area> value) {
                        mGlobalData.setAreaList(value);
                    }
                });
    }

}
