/*
 * Main screen with bottom tabs. It stacks the subclass's fragments and a MineFragment in one
 * container and shows one of them at a time. onCreate adds every page hidden, shows the first, and
 * then hands the binding to the subclass's init. Checking a radio button hides all pages and shows
 * the one that matches that button. The class also binds and unbinds a cloud push account, and it
 * gives Dagger the fragment injector that child fragments use.
 */
package com.norvavel.develop.logic.base;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.blankj.utilcode.util.LogUtils;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.databinding.ActivityMainBinding;
import com.norvavel.develop.logic.view.users.MineFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.List;

import javax.inject.Inject;

public abstract class BaseMainActivity extends BaseActivity implements HasSupportFragmentInjector {


    @Inject
    DispatchingAndroidInjector<Fragment> mFragmentDispatchingAndroidInjector;

    /**
     * Both fields are filled once in onCreate. The tab listener reads them when it fires, not when
     * it is registered.
     */
    private List<Fragment> mFragmentList;
    private MineFragment mMineFragment;

    /**
     * 绑定推送账号
     *
     * @param account
     */
    protected void bindPushAccount(String account) {
        // The push service reports the result asynchronously. Both outcomes are only logged, and a
        // failure logs the second callback argument.
        PushServiceFactory.getCloudPushService().bindAccount(account, new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                LogUtils.e("bindAccountSucc:" + s);
            }

            @Override
            public void onFailed(String s, String s1) {
                LogUtils.e("bindAccountFa:" + s1);
            }
        });
    }


    protected void unbindPushAccount() {
        // The unbind result is ignored: both callbacks are empty.
        PushServiceFactory.getCloudPushService().unbindAccount(new CommonCallback() {
            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void onFailed(String s, String s1) {

            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActivityMainBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // The listener is registered before the page fields are set. This works because it only
        // reads them later, on a check change.
        initEvent(binding);
        mFragmentList = getFragmentList();
        mMineFragment = getMineFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Pages restored with a saved state are replaced by the new ones, which the tab listener knows.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.fl_main_fragment_container) {
                fragmentTransaction.remove(fragment);
            }
        }
        for (Fragment fragment : mFragmentList) {
            // Each page is added and hidden in the same transaction, so after the commit exactly
            // one page is visible.
            fragmentTransaction.add(R.id.fl_main_fragment_container, fragment).hide(fragment);
        }
        fragmentTransaction.add(R.id.fl_main_fragment_container, mMineFragment).hide(mMineFragment);
        // The first page is the default, so getFragmentList must return at least one fragment, or
        // get(0) throws.
        fragmentTransaction.show(mFragmentList.get(0));
        fragmentTransaction.commit();
        // commit only schedules the transaction, so when init runs the pages may not be attached
        // yet.
        init(binding);

        // A list of two pages shows the second tab and its divider. A list of one hides them, so
        // index 1 can never be requested.
        if (mFragmentList.size() > 1) {
            binding.rbWuye.setVisibility(View.VISIBLE);
            binding.radioSecondLine.setVisibility(View.VISIBLE);
        } else {
            binding.rbWuye.setVisibility(View.GONE);
            binding.radioSecondLine.setVisibility(View.GONE);
        }

    }


    private void initEvent(ActivityMainBinding binding) {
        binding.rgBottom.setOnCheckedChangeListener((group, checkedId) -> {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // Every page is hidden first, so a tab switch never leaves two pages showing at once.
            for (Fragment fragment : mFragmentList) {
                fragmentTransaction.hide(fragment);
            }

            fragmentTransaction.hide(mMineFragment);

            // For a checked id that is none of the three buttons, nothing is committed, so the
            // hides are dropped and the current page stays visible.
            if (checkedId == R.id.rb_homepage) {
                fragmentTransaction.show(mFragmentList.get(0)).commit();
            } else if (checkedId == R.id.rb_wuye) {
                fragmentTransaction.show(mFragmentList.get(1)).commit();
            } else if (checkedId == R.id.rb_mine) {
                fragmentTransaction.show(mMineFragment).commit();

            }
        });

    }

    protected abstract List<Fragment> getFragmentList();

    protected abstract MineFragment getMineFragment();

    protected abstract void init(ActivityMainBinding binding);

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return mFragmentDispatchingAndroidInjector;
    }
}
