/*
 * Captures a handwritten signature. The clean button clears the sign view. Confirm, once the view
 * has been touched, saves the drawing to a randomly named file in the app cache and returns its
 * absolute path under LOCAL_PATH with RESULT_OK. The caller starts the screen with startForResult
 * and reads that path in onActivityResult.
 */
package com.norvavel.develop.logic.view.task;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.base.BaseActivity;
import com.norvavel.develop.logic.base.titlecontroller.DefaultTitleController;
import com.norvavel.develop.logic.databinding.ActivitySignBinding;
import com.norvavel.develop.transport.data.pojo.GlobalData;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import javax.inject.Inject;

public class SignActivity extends BaseActivity {

    public static final String LOCAL_PATH = "local_path";

    @Inject
    GlobalData globalData;

    private ActivitySignBinding mBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_sign);
        mBinding.setTitle(new DefaultTitleController("请在空白处手写签名"));
        mBinding.signView.setBackColor(getResources().getColor(R.color.logic_white));
        mBinding.setClick(v -> {
            int id = v.getId();
            if (id == R.id.btn_clean) {
                mBinding.signView.clear();
            } else if (id == R.id.btn_confirm) {
                // getTouched guards against saving a blank pad; without any stroke the user is
                // only told to sign.
                if(mBinding.signView.getTouched()) {
                    try {
                        File cacheDir = getCacheDir();
                        // A random UUID name keeps successive signatures from overwriting one
                        // another in the cache directory.
                        File sign = new File(cacheDir, UUID.randomUUID().toString());
                        mBinding.signView.save(sign.getAbsolutePath(), true, 10);
                        Intent intent = new Intent();
                        intent.putExtra(LOCAL_PATH, sign.getAbsolutePath());
                        setResult(RESULT_OK, intent);
                        finish();
                    } catch (IOException e) {
                        e.printStackTrace();
                        ToastUtils.showShort("保存签名失败，请退出重试");
                    }
                } else {
                    ToastUtils.showShort("请签名");
                }
            }
        });
    }

    public static void startForResult(Activity context, int requestCode) {
        Intent starter = new Intent(context, SignActivity.class);
        context.startActivityForResult(starter, requestCode);
    }
}
