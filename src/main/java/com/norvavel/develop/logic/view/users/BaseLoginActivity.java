/*
 * Drives the login screen and leaves subclasses to decide what happens after a successful login.
 * The layout is bound to the shared user model from GlobalData, so the account and password fields
 * write straight into it, and one click handler routes the login button and the two agreement
 * links. A successful login stores the bearer token both in the static ApiPath field and in
 * preferences, records the two server URLs the response supplies, and saves the data type list and
 * the first sub-user into GlobalData. It then starts an area list fetch in the background and
 * calls loginSuccess. The first launch also shows the agreement dialog once.
 */
package com.norvavel.develop.logic.view.users;

import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.base.BaseActivity;
import com.norvavel.develop.logic.databinding.ActivityLoginBinding;
import com.norvavel.develop.logic.utils.rxutils.RxUtil;
import com.norvavel.develop.transport.data.pojo.GlobalData;
import com.norvavel.develop.transport.data.pojo.UserPojo;
import com.norvavel.develop.transport.data.pojo.http.BaseObserver;
import com.norvavel.develop.transport.data.pojo.http.RequestParams;
import com.norvavel.develop.transport.data.pojo.http.pojo.LoginResult;
import com.norvavel.develop.transport.data.pojo.room.Area;
import com.norvavel.develop.transport.data.remote.ApiPath;
import com.norvavel.develop.transport.data.remote.UserService;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * Subclasses only supply loginSuccess; validation, the request and storing the session all happen
 * here first.
 */
public abstract class BaseLoginActivity extends BaseActivity {

    /**
     * Preference key for the first-launch flag; getBoolean defaults to true, so a missing key
     * counts as a first launch.
     */
    public static final String FIRST_ENTER = "first_enter";
    @Inject
    GlobalData mGlobalData;
    @Inject
    UserService mUserService;
    @Inject
    SharedPreferences mSharedPreferences;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The user model bound here is the same one login() reads from GlobalData.
        ActivityLoginBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        binding.setUser(mGlobalData.getUser());
        binding.setVersion("1.2.7");
        initEvent(binding);
        // The flag is cleared right after the dialog is shown rather than when it is closed, so
        // leaving the screen with the dialog still open will not show it again.
        boolean firstEnter = mSharedPreferences.getBoolean(FIRST_ENTER, true);
        if (firstEnter) {
            UserAgreeDialog dialog = new UserAgreeDialog(BaseLoginActivity.this);
            dialog.show();
            mSharedPreferences.edit().putBoolean(FIRST_ENTER, false).apply();
        }
    }

    private void initEvent(ActivityLoginBinding binding) {
        // One listener serves every clickable view and dispatches by view id; an id that matches
        // no branch does nothing.
        binding.setClick(v -> {
                    int id = v.getId();
                    if (id == R.id.btn_login) {
                        //登录
                        login();
                    } else if (id == R.id.btn_privacy) {
                        //隐私协议
                        WebViewActivity.start(this,
                                "https://docs.example/privacy.html");
                    } else if (id == R.id.btn_agreement) {
                        //用户协议
                        WebViewActivity.start(this,
                                "https://docs.example/agreement.html");
                    }
                }
        );
    }

    /**
     * The account is checked before the password, and only the first missing field is reported;
     * the progress indicator is shown only after both checks pass, so an early return leaves
     * nothing to dismiss.
     */
    private void login() {
        if (!mGlobalData.getUser().hasAccount()) {
            ToastUtils.showShort(R.string.please_input_account);
            return;
        }

        if (!mGlobalData.getUser().hasPwd()) {
            ToastUtils.showShort(R.string.please_input_pwd);
            return;
        }

        showProgress();

        //账号密码已经通过双向绑定赋值
        mGlobalData.getUser()
                .login()
                .compose(RxUtil.applyUnitaryTransformer(this))
                .subscribe(new BaseObserver<LoginResult>() {
                    // Progress is dismissed first, so the empty-list path and the success path
                    // both hide it.
                    @Override
                    public void onNext(LoginResult result) {
                        dismissProgress();
                        // A null or empty sub-user list ends the login here: no token, URL or user
                        // is stored and loginSuccess is not called.
                        if (result.getSonUserList() == null || result.getSonUserList().size() == 0) {
                            ToastUtils.showLong("登录失败，没有用户信息，请联系管理员");
                            return;
                        }

                        //默认使用第一个用户登录
                        UserPojo userPojo = result.getSonUserList().get(0);

                        //保存当前的token，获取数据时使用
                        ApiPath.TOKEN = "Bearer " + userPojo.getToken();

                        // The stored value includes the prefix; for example, a token "abc" is
                        // saved as "Bearer abc", the same string kept in ApiPath.TOKEN.
                        SharedPreferences.Editor edit = mSharedPreferences.edit();
                        edit.putString("token", ApiPath.TOKEN);
                        edit.apply();

                        //数据上传的URL，动态获取
                        ApiPath.DATA_UPLOAD = result.getReportTaskUrl();
                        //获取基础数据的URL，动态获取
                        ApiPath.COMMON_URL = userPojo.getRequestUrl();

                        //保存数据类型列表
                        mGlobalData.setDataTypeList(result.getDataTypeList());

                        //保存用户信息
                        mGlobalData.getUser().setUser(userPojo);

                        //获取区域列表
                        getBaseInfo();

                        // getBaseInfo has only been started at this point, so loginSuccess may run
                        // before the area list is set in GlobalData.
                        loginSuccess(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // BaseObserver's handling runs before the progress indicator is hidden.
                        super.onError(t);
                        dismissProgress();
                    }
                });
    }

    /**
     * Called only after the token and URLs are stored. It subscribes on the io scheduler without
     * the activity transformer used by login(), and only onNext is overridden, so a failure is
     * left to BaseObserver's default handling and leaves the area list unchanged.
     */
    private void getBaseInfo() {
        RequestParams requestParams = new RequestParams.Builder("getTaskSeatClass")
                .build();
        mUserService.getArea(requestParams.getParams())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<List<Area>>() {
                    @Override
                    public void onNext(List<Area> value) {
                        mGlobalData.setAreaList(value);
                    }
                });
    }

    /**
     * 登录成功
     *
     * @param result 登录返回的数据
     */
    protected abstract void loginSuccess(LoginResult result);

}
