/*
 * Lets the logged-in user change their name and sex, or deregister their account. onCreate reads
 * the current UserPojo from GlobalData into a field and fills the form with it. A switch keeps the
 * sex code up to date, and each action runs only after a confirmation dialog; deregistering needs
 * two. A successful update writes the new values into the held UserPojo. A successful
 * deregistration clears the token in memory and in preferences, clears the user in GlobalData and
 * opens the login screen through startClear.
 */
package com.norvavel.develop.logic.view.users;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.base.BaseActivity;
import com.norvavel.develop.logic.base.titlecontroller.DefaultTitleController;
import com.norvavel.develop.logic.base.widget.DialogUtils;
import com.norvavel.develop.logic.databinding.ActivityChangeInfoBinding;
import com.norvavel.develop.logic.utils.rxutils.RxUtil;
import com.norvavel.develop.transport.data.pojo.GlobalData;
import com.norvavel.develop.transport.data.pojo.UserPojo;
import com.norvavel.develop.transport.data.pojo.http.BaseObserver;
import com.norvavel.develop.transport.data.pojo.http.RequestParams;
import com.norvavel.develop.transport.data.remote.ApiPath;
import com.norvavel.develop.transport.data.remote.UserService;

import javax.inject.Inject;

import org.json.JSONObject;

public class ChangeInfoActivity extends BaseActivity {

    @Inject
    GlobalData globalData;
    @Inject
    UserService userService;
    @Inject
    SharedPreferences sharedPreferences;

    /**
     * user is set once in onCreate and is used by the request builders and the success callbacks.
     */
    private ActivityChangeInfoBinding binding;
    private UserPojo user;
    /**
     * Sex code sent to the server: "0" while the switch is checked, "1" while it is not; it starts
     * as the user's stored value and may still be null if the switch never changes.
     */
    private String sex;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_info);
        binding.setTitle(new DefaultTitleController(getString(R.string.user_info_change)));
        user = globalData.getUser().getUser();
        binding.edtUsername.setText(user.getName());

        // The listener is registered before setChecked below, so if that call changes the switch
        // it also rewrites sex to "0" or "1".
        binding.sexSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        sex = "0";
                    } else {
                        sex = "1";
                    }
                }
        );
        sex = user.getSex();
        binding.sexSwitch.setChecked("0".equals(sex));

        // The update runs only after the user confirms in the dialog.
        binding.btnChangeUser.setOnClickListener(v ->
                DialogUtils.display(ChangeInfoActivity.this, "提示", "确认修改吗？", (dialog, which) -> {
                    dialog.dismiss();
                    update();
                })
        );

        // The second confirmation dialog opens only from the first dialog's confirm action, and
        // cancel() runs only from the second.
        binding.btnCancelUser.setOnClickListener(v ->
                DialogUtils.display(ChangeInfoActivity.this, "警告", "注销用户后将无法再登录此应用，确认注销吗？", (dialog, which) -> {
                    dialog.dismiss();
                    DialogUtils.display(ChangeInfoActivity.this, "警告", "确认注销吗？", (secondDialog, secondWhich) -> {
                        secondDialog.dismiss();
                        cancel();
                    });
                })
        );

    }

    /**
     * An empty name stops the update with a toast and sends no request. The phone number sent is
     * the login account from GlobalData, not a form field.
     */
    private void update() {
        String value = binding.edtUsername.getText().toString();
        if (TextUtils.isEmpty(value)) {
            ToastUtils.showShort("请输入用户名称");
            return;
        }

        // A null sex is sent as "1", which is the unchecked-switch code.
        RequestParams params = new RequestParams.Builder("updateUser")
                .addDataParam("centralUserId", user.getCenterUserId())
                .addDataParam("realName", value)
                .addDataParam("sex", sex == null ? "1" : sex)
                .addDataParam("phoneNum", globalData.getUser().getAccount())
                .build();

        userService.updateUser(params.getParams())
                .compose(RxUtil.applyUnitaryTransformer(this))
                .subscribe(new BaseObserver<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        ToastUtils.showShort("修改成功");
                        // The held UserPojo is changed only after the server succeeds, so a failed
                        // request leaves the old name and sex in memory.
                        user.setSex(sex);
                        user.setName(value);
                    }
                });

    }

    /**
     * Sends only the central user id, using the cancelUser method name through the same service
     * call that update() uses.
     */
    private void cancel() {
        RequestParams params = new RequestParams.Builder("cancelUser")
                .addDataParam("centralUserId", user.getCenterUserId())
                .build();

        userService.updateUser(params.getParams())
                .compose(RxUtil.applyUnitaryTransformer(this))
                .subscribe(new BaseObserver<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        ToastUtils.showShort("注销成功");

                        //清除当前的token
                        ApiPath.TOKEN = "";

                        // The stored token is overwritten with the emptied value, so the
                        // preference no longer holds the old bearer token.
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        edit.putString("token", ApiPath.TOKEN);
                        edit.apply();

                        // The shared user is cleared before the login screen opens.
                        globalData.getUser().setUser(null);

                        CreateTaskLoginActivity.startClear(ChangeInfoActivity.this);

                    }
                });
    }

    /**
     * Needs no extras because the screen reads everything from GlobalData.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, ChangeInfoActivity.class);
        context.startActivity(starter);
    }
}
