/*
 * Shows the user's profile page and handles its actions. initView sets the title, loads the
 * avatar, shows the Bluetooth settings row only for role type "1", and installs one click handler
 * that opens device settings, the user info screen or the agreement pages, or asks to confirm
 * logout. Logging out clears the token in memory and in preferences, clears the user in
 * GlobalData, finishes the host activity, posts a LogoutEvent and opens the login screen. onResume
 * binds the user again each time.
 */
package com.norvavel.develop.logic.view.users;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.base.BaseFragment;
import com.norvavel.develop.logic.base.titlecontroller.DefaultTitleController;
import com.norvavel.develop.logic.base.widget.DialogUtils;
import com.norvavel.develop.logic.databinding.FragmentMineBinding;
import com.norvavel.develop.logic.view.bluetoothsetting.DeviceListActivity;
import com.norvavel.develop.transport.data.pojo.GlobalData;
import com.norvavel.develop.transport.data.remote.ApiPath;
import com.norvavel.develop.transport.utils.rxbus.RxBus;
import com.norvavel.develop.transport.utils.rxbus.event.LogoutEvent;

import javax.inject.Inject;

public class MineFragment extends BaseFragment<FragmentMineBinding> {
    /**
     * Kept from initView so onResume can rebind the user; onResume dereferences it, so initView
     * must have run first.
     */
    private FragmentMineBinding binding;

    @Inject
    GlobalData mGlobalData;
    @Inject
    SharedPreferences mSharedPreferences;

    /**
     * The arguments bundle is empty; the fragment reads its data from GlobalData.
     */
    public static MineFragment newInstance() {

        Bundle args = new Bundle();

        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * BaseFragment inflates this layout and passes the resulting binding to initView.
     */
    @Override
    protected int getContentView() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView(FragmentMineBinding binding) {
        this.binding = binding;

        binding.setTitle(new DefaultTitleController(getString(R.string.logic_mine), false, false));

        binding.setClick(
                v -> {
                    if (v.getId() == R.id.ll_bluetooth_setting) {
                        //蓝牙设置
                        DeviceListActivity.start(getActivity());
                    } else if (v.getId() == R.id.ll_logout) {
                        // Logout runs only from the dialog's confirm action. The token is emptied
                        // in memory and in preferences and the user is cleared before the activity
                        // finishes, the LogoutEvent is posted and the login screen opens.
                        DialogUtils.display(getActivity(), "提示", "确认退出登录吗？", (dialog, which) -> {
                            //退出登录

                            //清除当前的token
                            ApiPath.TOKEN = "";

                            SharedPreferences.Editor edit = mSharedPreferences.edit();
                            edit.putString("token", ApiPath.TOKEN);
                            edit.apply();

                            mGlobalData.getUser().setUser(null);

                            getActivity().finish();

                            RxBus.getInstance().send(new LogoutEvent());

                            CreateTaskLoginActivity.start(getActivity());
                        });
                    } else if (v.getId() == R.id.btn_privacy) {
                        //隐私协议
                        WebViewActivity.start(getActivity(),
                                "https://docs.example/privacy.html");
                    } else if (v.getId() == R.id.btn_agreement) {
                        //用户协议
                        WebViewActivity.start(getActivity(),
                                "https://docs.example/agreement.html");
                    } else if (v.getId() == R.id.ll_user_info_setting) {
                        //修改用户信息
                        ChangeInfoActivity.start(getActivity());
                    }
                }
        );

        // getUser().getUser() is dereferenced here without a null check, so this needs a logged-in
        // user.
        Glide.with(getActivity())
                .load(mGlobalData.getUser().getUser().getHeadImgUrl())
                .into(binding.civAvatar);

        // "1".equals also handles a null role type, which hides the row like any other value.
        if ("1".equals(mGlobalData.getUser().getUser().getRoleType())) {
            binding.llBluetoothSetting.setVisibility(View.VISIBLE);
        } else {
            binding.llBluetoothSetting.setVisibility(View.GONE);
        }

    }

    /**
     * Rebinding on each resume makes the page show the current state of the shared user, including
     * changes made on other screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        binding.setUser(mGlobalData.getUser());
    }
}
